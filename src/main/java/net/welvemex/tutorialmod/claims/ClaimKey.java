/*
 * Map key made of a dimension and a chunk. The record supplies value-based equals and hashCode.
 */
package net.welvemex.tutorialmod.claims;

import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.ChunkPos;
import net.minecraft.world.level.Level;

public record ClaimKey(ResourceKey<Level> dimension, ChunkPos pos) {}
