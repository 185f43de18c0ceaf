// Stand-in for Minecraft (not the real game): the consumables vanilla items use.
package net.minecraft.world.item.component;

import java.util.List;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;

public final class Consumables {
    private Consumables() {}

    public static final Consumable DEFAULT_FOOD = Consumable.DEFAULT_FOOD;
    /**
     * Same as DEFAULT_FOOD in this stub, unlike the game's drink, which has its own animation and
     * sound.
     */
    public static final Consumable DEFAULT_DRINK = Consumable.DEFAULT_DRINK;
    public static final Consumable GOLDEN_APPLE = new Consumable(1.6F, List.of(
            new MobEffectInstance(MobEffects.REGENERATION, 100, 1),
            new MobEffectInstance(MobEffects.ABSORPTION, 2400, 0)));
}
