/*
 * Keeps a static colour per block position, keyed by immutable positions so stored keys cannot
 * change. Any position that was never set reads as 0xFFFFFF.
 */
package net.welvemex.tutorialmod.block.uncommon.rgbblock;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.core.BlockPos;

public class ClientRGBData {
    private static final Map<BlockPos, Integer> COLORS = new HashMap<>();

    public static void set(BlockPos pos, int rgb) {
        COLORS.put(pos.immutable(), rgb);
    }

    public static int get(BlockPos pos) {
        return COLORS.getOrDefault(pos.immutable(), 0xFFFFFF);
    }
}
