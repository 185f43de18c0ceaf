// Stand-in for Minecraft (not the real game): an advancement: optional parent and display, named criteria.
package net.minecraft.advancements;

import java.util.Optional;
import java.util.Set;
import net.minecraft.resources.ResourceLocation;

public record Advancement(Optional<ResourceLocation> parent, Optional<DisplayInfo> display, Set<String> criteria) {
}
