// Stand-in for Minecraft (not the real game): the vanilla status effects the mod uses.
package net.minecraft.world.effect;

import net.minecraft.core.Holder;

public final class MobEffects {
    private MobEffects() {}

    public static final Holder<MobEffect> SPEED = of("speed", MobEffectCategory.BENEFICIAL, 0x33EBFF);
    public static final Holder<MobEffect> REGENERATION = of("regeneration", MobEffectCategory.BENEFICIAL, 0xCD5CAB);
    public static final Holder<MobEffect> FIRE_RESISTANCE = of("fire_resistance", MobEffectCategory.BENEFICIAL, 0xFF9900);
    public static final Holder<MobEffect> LEVITATION = of("levitation", MobEffectCategory.HARMFUL, 0xCEFFFF);
    public static final Holder<MobEffect> SATURATION = of("saturation", MobEffectCategory.BENEFICIAL, 0xF82423);
    public static final Holder<MobEffect> ABSORPTION = of("absorption", MobEffectCategory.BENEFICIAL, 0x2552A5);
    public static final Holder<MobEffect> POISON = of("poison", MobEffectCategory.HARMFUL, 0x87A363);

    /**
     * Each holder is direct and belongs to no registry, so unlike the game's holders it has no
     * key.
     */
    private static Holder<MobEffect> of(String name, MobEffectCategory category, int color) {
        return Holder.direct(new MobEffect(category, color, name));
    }
}
