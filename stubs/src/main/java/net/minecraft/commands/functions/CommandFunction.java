// Stand-in for Minecraft (not the real game): a function file: its id and its command lines.
package net.minecraft.commands.functions;

import java.util.List;
import net.minecraft.resources.ResourceLocation;

public record CommandFunction<T>(ResourceLocation id, List<String> lines) {
}
