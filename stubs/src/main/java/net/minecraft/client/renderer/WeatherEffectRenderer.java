// Stand-in for Minecraft (not the real game): rain particles around the camera while it rains.
package net.minecraft.client.renderer;

import net.minecraft.client.Camera;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ParticleStatus;
import net.minecraft.util.RandomSource;
import net.minecraft.world.phys.Vec3;

public class WeatherEffectRenderer {
    public void tickRainParticles(ClientLevel level, Camera camera, int ticks, ParticleStatus particleStatus) {
        float rain = level.getRainLevel(1.0F);
        if (rain <= 0.0F) return;
        RandomSource random = level.getRandom();
        Vec3 cam = camera.getPosition();
        int count = (int) (100.0F * rain * rain) / (particleStatus == ParticleStatus.DECREASED ? 2 : 1);
        for (int i = 0; i < count; i++) {
            double x = cam.x + random.nextInt(21) - 10, z = cam.z + random.nextInt(21) - 10;
            // Drops go at camera height plus up to four blocks, not on the terrain surface as in
            // Minecraft.
            level.addParticle(ParticleTypes.RAIN, x, cam.y + random.nextDouble() * 4, z, 0.0, 0.0, 0.0);
        }
    }
}
