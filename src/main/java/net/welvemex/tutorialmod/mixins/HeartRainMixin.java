/*
 * Swaps rain particles for heart particles while HeartRainState.enabled is set. At the head of
 * tickRainParticles it spawns 20 heart particles around the camera each tick. It then cancels the
 * vanilla method, so no rain particles are ticked. When the flag is off, the particle setting is
 * MINIMAL, or the level is null, it returns early and vanilla rain runs unchanged.
 */
package net.welvemex.tutorialmod.mixins;

import net.minecraft.client.Camera;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.renderer.WeatherEffectRenderer;
import net.minecraft.server.level.ParticleStatus;
import net.minecraft.util.RandomSource;
import net.minecraft.world.phys.Vec3;
import net.welvemex.tutorialmod.effects.HeartRainState;
import net.welvemex.tutorialmod.effects.particles.ModParticles;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(WeatherEffectRenderer.class)
public class HeartRainMixin {

    @Inject(
            method = "tickRainParticles",
            at = @At("HEAD"),
            cancellable = true
    )
    private void replaceRainWithHearts(ClientLevel level, Camera camera, int ticks,
                                       ParticleStatus particleStatus, CallbackInfo ci) {

        if (level == null) return;
        // With the MINIMAL particle setting, neither hearts nor the cancel happen.
        if (particleStatus == ParticleStatus.MINIMAL) return;

        // HEART MODE
        if (!HeartRainState.enabled) return;

        RandomSource random = level.getRandom();
        Vec3 camPos = camera.getPosition();

        // Twenty per call, whatever the particle setting is above MINIMAL.
        int heartsPerTick = 20;
        for (int i = 0; i < heartsPerTick; i++) {
            // Horizontal offsets are Gaussian with a spread of 8 blocks, so about 95% of hearts
            // land within 16 blocks of the camera on each axis. Height is uniform from the camera
            // up to 5 blocks above it.
            double x = camPos.x + random.nextGaussian() * 8;
            double y = camPos.y + random.nextDouble() * 5;
            double z = camPos.z + random.nextGaussian() * 8;

            // Each heart starts moving straight down at 0.15 blocks per tick, with no sideways
            // speed.
            level.addParticle(ModParticles.HEART_RAIN.get(), x, y, z, 0, -0.15, 0);
        }

        // Cancelling stops the vanilla rain particle code for this tick; it is reached only when
        // hearts were spawned.
        ci.cancel();
    }
}
