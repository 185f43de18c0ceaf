// Stand-in for Minecraft (not the real game): a goal that picks what a mob attacks.
package net.minecraft.world.entity.ai.goal.target;

import javax.annotation.Nullable;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.player.Player;

public abstract class TargetGoal extends Goal {
    protected final Mob mob;
    protected final boolean mustSee;
    @Nullable protected LivingEntity targetMob;

    public TargetGoal(Mob mob, boolean mustSee) {
        this.mob = mob;
        this.mustSee = mustSee;
    }

    protected double getFollowDistance() { return mob.getAttributeValue(Attributes.FOLLOW_RANGE); }

    protected boolean canAttack(LivingEntity target) {
        if (target == null || !target.isAlive() || target == mob) return false;
        return !(target instanceof Player p) || (!p.isCreative() && !p.isSpectator());
    }

    @Override
    public boolean canContinueToUse() {
        LivingEntity t = mob.getTarget();
        if (t == null) t = targetMob;
        // Sight and teams go unchecked in this stub, while vanilla drops a target unseen for too
        // long, or on the mob's own team.
        if (!canAttack(t)) return false;
        double d = getFollowDistance();
        return mob.distanceToSqr(t) <= d * d;
    }

    @Override
    public void stop() {
        mob.setTarget(null);
        targetMob = null;
    }
}
