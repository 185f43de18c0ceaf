// Stand-in for Minecraft (not the real game): a particle drawn as one quad.
package net.minecraft.client.particle;

import net.minecraft.client.multiplayer.ClientLevel;

public abstract class SingleQuadParticle extends Particle {
    protected float quadSize = 0.1F;
    protected float alpha = 1;

    protected SingleQuadParticle(ClientLevel level, double x, double y, double z) { super(level, x, y, z); }
    protected SingleQuadParticle(ClientLevel level, double x, double y, double z, double xd, double yd, double zd) { super(level, x, y, z, xd, yd, zd); }
}
