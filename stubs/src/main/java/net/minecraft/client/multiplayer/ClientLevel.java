// Stand-in for Minecraft (not the real game): the client's level; in-process it shows the server level's blocks, time and weather.
package net.minecraft.client.multiplayer;

import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

public class ClientLevel extends Level {
    private final Level source;

    public ClientLevel(Level source) {
        super(source.dimension(), true);
        this.source = source;
    }

    @Override public BlockState getBlockState(BlockPos pos) { return source.getBlockState(pos); }
    @Override public BlockEntity getBlockEntity(BlockPos pos) { return source.getBlockEntity(pos); }
    @Override public long getGameTime() { return source.getGameTime(); }
    @Override public long getDayTime() { return source.getDayTime(); }
    @Override public boolean isRaining() { return source.isRaining(); }
    @Override public boolean isThundering() { return source.isThundering(); }
    @Override public void tick() { source.tickBlockEntities(this); }
    /**
     * This stub gives only 0 or 1, unlike Minecraft, which blends the previous and current rain
     * level by partialTick so rain fades in and out.
     */
    public float getRainLevel(float partialTick) { return source.isRaining() ? 1.0F : 0.0F; }

    @Override
    public void addParticle(ParticleOptions particle, double x, double y, double z, double dx, double dy, double dz) {
        Minecraft.getInstance().particleEngine.createParticle(particle, x, y, z, dx, dy, dz);
    }
}
