/*
 * Holds the key naming the custom flat level, which the teleporter compares with a player's
 * dimension and uses to look that level up.
 */
package net.welvemex.tutorialmod.dimension.registry;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.Level;

public class ModDimensions {
    public static final ResourceKey<Level> FLAT_DIMENSION =
            ResourceKey.create(
                    Registries.DIMENSION,
                    ResourceLocation.fromNamespaceAndPath("happyplantmod", "parallax2")
            );
}
