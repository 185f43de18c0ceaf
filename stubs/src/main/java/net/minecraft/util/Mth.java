// Stand-in for Minecraft (not the real game): math helpers.
package net.minecraft.util;

/**
 * Has no helpers in this stub, unlike Minecraft's Mth.
 */
public final class Mth {
}
