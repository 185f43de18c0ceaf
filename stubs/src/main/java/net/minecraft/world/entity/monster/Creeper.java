// Stand-in for Minecraft (not the real game): a creeper: swells near its target and explodes.
package net.minecraft.world.entity.monster;

import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class Creeper extends Monster {
    private static final EntityDataAccessor<Integer> DATA_SWELL_DIR = SynchedEntityData.defineId(Creeper.class, EntityDataSerializers.INT);
    private static final EntityDataAccessor<Boolean> DATA_IS_POWERED = SynchedEntityData.defineId(Creeper.class, EntityDataSerializers.BOOLEAN);
    private static final EntityDataAccessor<Boolean> DATA_IS_IGNITED = SynchedEntityData.defineId(Creeper.class, EntityDataSerializers.BOOLEAN);
    private int oldSwell;
    private int swell;
    private int maxSwell = 30;
    private int explosionRadius = 3;

    public Creeper(EntityType<? extends Creeper> type, Level level) { super(type, level); }

    public static AttributeSupplier.Builder createAttributes() {
        return Monster.createMonsterAttributes().add(Attributes.MOVEMENT_SPEED, 0.25);
    }

    @Override
    protected void registerGoals() {
        targetSelector.addGoal(1, new NearestAttackableTargetGoal<>(this, Player.class, true));
    }

    @Override
    protected void defineSynchedData(SynchedEntityData.Builder builder) {
        super.defineSynchedData(builder);
        builder.define(DATA_SWELL_DIR, -1);
        builder.define(DATA_IS_POWERED, false);
        builder.define(DATA_IS_IGNITED, false);
    }

    /** Swells while ignited or told to; explodes when fully swollen. */
    @Override
    public void tick() {
        if (isAlive()) {
            oldSwell = swell;
            if (isIgnited()) setSwellDir(1);
            int dir = getSwellDir();
            swell += dir;
            if (swell < 0) swell = 0;
            if (swell >= maxSwell) {
                swell = maxSwell;
                explodeCreeper();
            }
        }
        super.tick();
    }

    /** Swells toward a target within three blocks, shrinks back otherwise. */
    @Override
    public void aiStep() {
        super.aiStep();
        if (!level().isClientSide() && !isIgnited()) {
            LivingEntity t = getTarget();
            // Shrinks once the target is three blocks off and ignores sight in this stub, while
            // vanilla's swell goal, once started, keeps swelling out to seven blocks while the
            // target stays in view.
            setSwellDir(t != null && t.isAlive() && distanceToSqr(t) < 9.0 ? 1 : -1);
        }
    }

    private void explodeCreeper() {
        if (level() instanceof ServerLevel serverLevel) {
            float f = isPowered() ? 2.0F : 1.0F;
            dead = true;
            // Vanilla also leaves a cloud of the creeper's active potion effects, which this stub
            // never does.
            serverLevel.explode(this, getX(), getY(), getZ(), explosionRadius * f, Level.ExplosionInteraction.MOB);
            discard();
        }
    }

    @Override
    protected void dropCustomDeathLoot(ServerLevel level, DamageSource source, boolean recentlyHit) {
        // No music disc or mob head drops here, unlike vanilla.
        super.dropCustomDeathLoot(level, source, recentlyHit);
    }

    public float getSwelling(float partialTicks) { return (oldSwell + (swell - oldSwell) * partialTicks) / (maxSwell - 2); }
    public int getSwellDir() { return entityData.get(DATA_SWELL_DIR); }
    public void setSwellDir(int dir) { entityData.set(DATA_SWELL_DIR, dir); }
    public boolean isPowered() { return entityData.get(DATA_IS_POWERED); }
    public boolean isIgnited() { return entityData.get(DATA_IS_IGNITED); }
}
