// Stand-in for Minecraft (not the real game): a particle kind without options; it is its own options.
package net.minecraft.core.particles;

public class SimpleParticleType extends ParticleType<SimpleParticleType> implements ParticleOptions {
    public SimpleParticleType(boolean overrideLimiter) { super(overrideLimiter); }

    public SimpleParticleType getType() { return this; }
}
