// Stand-in for Forge (not the real game): a block sound type whose sounds are looked up when played (registry objects).
package net.minecraftforge.common.util;

import java.util.function.Supplier;

import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.level.block.SoundType;

public class ForgeSoundType extends SoundType {
    private final Supplier<SoundEvent> breakSound, stepSound, placeSound, hitSound, fallSound;

    public ForgeSoundType(float volume, float pitch, Supplier<SoundEvent> breakSound, Supplier<SoundEvent> stepSound,
                          Supplier<SoundEvent> placeSound, Supplier<SoundEvent> hitSound, Supplier<SoundEvent> fallSound) {
        super(volume, pitch, null, null, null, null, null);
        this.breakSound = breakSound; this.stepSound = stepSound; this.placeSound = placeSound; this.hitSound = hitSound; this.fallSound = fallSound;
    }

    public SoundEvent getBreakSound() { return breakSound.get(); }
    public SoundEvent getStepSound() { return stepSound.get(); }
    public SoundEvent getPlaceSound() { return placeSound.get(); }
    public SoundEvent getHitSound() { return hitSound.get(); }
    public SoundEvent getFallSound() { return fallSound.get(); }
}
