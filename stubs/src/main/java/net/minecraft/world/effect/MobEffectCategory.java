// Stand-in for Minecraft (not the real game): whether an effect helps or harms.
package net.minecraft.world.effect;

public enum MobEffectCategory { BENEFICIAL, HARMFUL, NEUTRAL }
