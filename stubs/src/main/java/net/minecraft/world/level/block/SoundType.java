// Stand-in for Minecraft (not the real game): the sounds a block makes (break, step, place, hit, fall).
package net.minecraft.world.level.block;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;

/**
 * Every constant here has volume and pitch 1.0 and new events named block.material.action.
 * Minecraft's constants use registered SoundEvents entries, some have other values (ANVIL has
 * volume 0.3), and volume and pitch are read through getVolume and getPitch.
 */
public class SoundType {
    public static final SoundType EMPTY = of("empty");
    public static final SoundType WOOD = of("wood");
    public static final SoundType GRAVEL = of("gravel");
    public static final SoundType GRASS = of("grass");
    public static final SoundType STONE = of("stone");
    public static final SoundType METAL = of("metal");
    public static final SoundType GLASS = of("glass");
    public static final SoundType WOOL = of("wool");
    public static final SoundType SAND = of("sand");
    public static final SoundType ANVIL = of("anvil");
    public static final SoundType SLIME_BLOCK = of("slime_block");
    public static final SoundType HONEY_BLOCK = of("honey_block");
    public static final SoundType CORAL_BLOCK = of("coral_block");
    public static final SoundType FUNGUS = of("fungus");
    public static final SoundType AMETHYST = of("amethyst_block");
    public static final SoundType SPONGE = of("sponge");
    public static final SoundType COPPER = of("copper");
    public static final SoundType CHERRY_LEAVES = of("cherry_leaves");
    public static final SoundType RESIN = of("resin");
    public static final SoundType IRON = of("iron");

    public final float volume;
    public final float pitch;
    private final SoundEvent breakSound, stepSound, placeSound, hitSound, fallSound;

    public SoundType(float volume, float pitch, SoundEvent breakSound, SoundEvent stepSound, SoundEvent placeSound,
                     SoundEvent hitSound, SoundEvent fallSound) {
        this.volume = volume;
        this.pitch = pitch;
        this.breakSound = breakSound;
        this.stepSound = stepSound;
        this.placeSound = placeSound;
        this.hitSound = hitSound;
        this.fallSound = fallSound;
    }

    private static SoundType of(String material) {
        return new SoundType(1.0F, 1.0F, event(material, "break"), event(material, "step"), event(material, "place"),
                event(material, "hit"), event(material, "fall"));
    }

    private static SoundEvent event(String material, String what) {
        return SoundEvent.createVariableRangeEvent(ResourceLocation.withDefaultNamespace("block." + material + "." + what));
    }

    public SoundEvent getBreakSound() { return breakSound; }
    public SoundEvent getStepSound() { return stepSound; }
    public SoundEvent getPlaceSound() { return placeSound; }
    public SoundEvent getHitSound() { return hitSound; }
    public SoundEvent getFallSound() { return fallSound; }
}
