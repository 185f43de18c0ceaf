/*
 * Registers one simple particle type under the mod's namespace through a Forge deferred register,
 * which has to be attached to the mod event bus before it registers anything.
 */
package net.welvemex.tutorialmod.effects.particles;

import net.minecraft.core.particles.ParticleType;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModParticles {
    public static final DeferredRegister<ParticleType<?>> PARTICLES =
            DeferredRegister.create(ForgeRegistries.PARTICLE_TYPES, "happyplantmod");

    public static final RegistryObject<SimpleParticleType> HEART_RAIN =
            PARTICLES.register("heart_rain", () -> new SimpleParticleType(false));

}
