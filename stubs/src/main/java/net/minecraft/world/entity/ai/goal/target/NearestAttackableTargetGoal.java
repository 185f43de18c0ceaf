// Stand-in for Minecraft (not the real game): targets the nearest entity of a class within follow distance.
package net.minecraft.world.entity.ai.goal.target;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;

public class NearestAttackableTargetGoal<T extends LivingEntity> extends TargetGoal {
    protected final Class<T> targetType;

    public NearestAttackableTargetGoal(Mob mob, Class<T> targetType, boolean mustSee) {
        super(mob, mustSee);
        this.targetType = targetType;
    }

    @Override
    public boolean canUse() {
        // Searches on every call and ignores mustSee, while vanilla by default searches about one
        // call in ten and checks sight.
        findTarget();
        return targetMob != null;
    }

    protected void findTarget() {
        double d = getFollowDistance();
        targetMob = null;
        double best = d * d;
        for (T e : mob.level().getEntitiesOfClass(targetType, mob.getBoundingBox().inflate(d, 4.0, d), this::canAttack)) {
            double sq = mob.distanceToSqr(e);
            if (sq <= best) {
                best = sq;
                targetMob = e;
            }
        }
    }

    @Override
    public void start() { mob.setTarget(targetMob); }
}
