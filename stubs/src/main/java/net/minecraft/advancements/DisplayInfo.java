// Stand-in for Minecraft (not the real game): how an advancement is shown.
package net.minecraft.advancements;

import net.minecraft.network.chat.Component;

public record DisplayInfo(Component title, Component description) {
}
