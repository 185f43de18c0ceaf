// Stand-in for Minecraft (not the real game): how long an item takes to consume and the effects it gives.
package net.minecraft.world.item.component;

import java.util.List;
import net.minecraft.world.effect.MobEffectInstance;

public record Consumable(float consumeSeconds, List<MobEffectInstance> effects) {
    public static final Consumable DEFAULT_FOOD = new Consumable(1.6F, List.of());
    public static final Consumable DEFAULT_DRINK = new Consumable(1.6F, List.of());

    public int consumeTicks() { return (int) (consumeSeconds * 20.0F); }
}
