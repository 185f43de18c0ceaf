// Stand-in for Minecraft (not the real game): a living entity with goals and a target.
package net.minecraft.world.entity;

import javax.annotation.Nullable;
import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.GoalSelector;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;

public abstract class Mob extends LivingEntity {
    public final GoalSelector goalSelector = new GoalSelector();
    public final GoalSelector targetSelector = new GoalSelector();
    @Nullable private LivingEntity target;

    protected Mob(EntityType<? extends Mob> type, Level level) {
        super(type, level);
        if (level != null && !level.isClientSide()) registerGoals();
    }

    protected void registerGoals() {}

    public static AttributeSupplier.Builder createMobAttributes() {
        return LivingEntity.createLivingAttributes().add(Attributes.FOLLOW_RANGE, 16.0).add(Attributes.ATTACK_KNOCKBACK);
    }

    /** Mobs spawn on something solid (spawners spawn anywhere). */
    public static boolean checkMobSpawnRules(EntityType<? extends Mob> type, LevelAccessor level, EntitySpawnReason reason, BlockPos pos, RandomSource random) {
        // Any block below other than air lets a mob spawn in this stub, while vanilla asks that
        // block's state whether it is a valid spawn for the type, which some solid blocks refuse.
        return reason == EntitySpawnReason.SPAWNER || !level.getBlockState(pos.below()).isAir();
    }

    @Nullable public LivingEntity getTarget() { return target; }
    public void setTarget(@Nullable LivingEntity target) { this.target = target; }

    @Override
    public void aiStep() {
        super.aiStep();
        if (!level().isClientSide()) {
            targetSelector.tick();
            goalSelector.tick();
            if (target != null && !target.isAlive()) target = null;
        }
    }
}
