// Stand-in for Minecraft (not the real game): the vanilla particle kinds, registered in Forge's particle registry.
package net.minecraft.core.particles;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

public final class ParticleTypes {
    public static final SimpleParticleType SOUL = register("soul");
    public static final SimpleParticleType RAIN = register("rain");

    private static SimpleParticleType register(String name) {
        SimpleParticleType t = new SimpleParticleType(false);
        ForgeRegistries.PARTICLE_TYPES.register(ResourceLocation.withDefaultNamespace(name), t);
        return t;
    }
}
