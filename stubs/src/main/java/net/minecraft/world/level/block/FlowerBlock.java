// Stand-in for Minecraft (not the real game): a flower carrying the effect of its suspicious stew.
package net.minecraft.world.level.block;

import net.minecraft.core.Holder;
import net.minecraft.world.effect.MobEffect;

public class FlowerBlock extends VegetationBlock {
    private final Holder<MobEffect> effect;
    private final float seconds;

    public FlowerBlock(Holder<MobEffect> effect, float seconds, Properties properties) {
        super(properties);
        this.effect = effect;
        this.seconds = seconds;
    }
}
