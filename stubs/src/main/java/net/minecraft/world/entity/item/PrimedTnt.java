// Stand-in for Minecraft (not the real game): lit TNT; explodes when its fuse runs out.
package net.minecraft.world.entity.item;

import javax.annotation.Nullable;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

public class PrimedTnt extends Entity {
    private int fuse = 80;
    @Nullable private BlockState blockState;
    @Nullable private LivingEntity owner;

    public PrimedTnt(EntityType<? extends PrimedTnt> type, Level level) { super(type, level); }

    public PrimedTnt(Level level, double x, double y, double z, @Nullable LivingEntity owner) {
        this(EntityType.TNT, level);
        // New TNT starts still here, while vanilla gives it a small upward hop in a random
        // direction.
        setPos(x, y, z);
        this.owner = owner;
    }

    public void setFuse(int fuse) { this.fuse = fuse; }
    public int getFuse() { return fuse; }
    public void setBlockState(BlockState state) { this.blockState = state; }
    @Nullable public BlockState getBlockState() { return blockState; }
    @Nullable public LivingEntity getOwner() { return owner; }

    @Override
    public void tick() {
        super.tick();
        if (--fuse <= 0) {
            discard();
            if (!level().isClientSide()) explode();
        }
    }

    protected void explode() {
        level().explode(this, getX(), getY(0.0625), getZ(), 4.0F, Level.ExplosionInteraction.TNT);
    }
}
