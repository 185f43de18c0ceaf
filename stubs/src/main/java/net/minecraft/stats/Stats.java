// Stand-in for Minecraft (not the real game): the statistic types the mod awards.
package net.minecraft.stats;

import net.minecraft.world.level.block.Block;

public class Stats {
    public static final StatType<Block> BLOCK_MINED = new StatType<>("mined");
}
