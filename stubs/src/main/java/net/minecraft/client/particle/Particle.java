// Stand-in for Minecraft (not the real game): a client particle (position, motion, age).
package net.minecraft.client.particle;

import net.minecraft.client.multiplayer.ClientLevel;

public abstract class Particle {
    protected final ClientLevel level;
    protected double x, y, z, xd, yd, zd;
    protected int age, lifetime;
    protected float gravity;
    protected boolean removed, hasPhysics = true;

    protected Particle(ClientLevel level, double x, double y, double z) {
        this.level = level;
        this.x = x; this.y = y; this.z = z;
        this.lifetime = (int) (4.0F / (level.getRandom().nextFloat() * 0.9F + 0.1F));
    }

    protected Particle(ClientLevel level, double x, double y, double z, double xd, double yd, double zd) {
        this(level, x, y, z);
        this.xd = xd; this.yd = yd; this.zd = zd;
    }

    public void tick() {
        if (age++ >= lifetime) { remove(); return; }
        yd -= 0.04 * gravity;
        // Motion has no collision or friction here, unlike Minecraft, which collides with blocks
        // and damps the motion each tick.
        x += xd; y += yd; z += zd;
    }

    public abstract ParticleRenderType getRenderType();
    public void remove() { removed = true; }
    public boolean isAlive() { return !removed; }
    public double getX() { return x; }
    public double getY() { return y; }
    public double getZ() { return z; }
}
