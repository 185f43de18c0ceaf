// Stand-in for Minecraft (not the real game): a plain bush on soil.
package net.minecraft.world.level.block;

public class BushBlock extends VegetationBlock {
    public BushBlock(Properties properties) {
        super(properties);
    }
}
