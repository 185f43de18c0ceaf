// Stand-in for Minecraft (not the real game): what a spawned particle is.
package net.minecraft.core.particles;

public interface ParticleOptions {
    ParticleType<?> getType();
}
