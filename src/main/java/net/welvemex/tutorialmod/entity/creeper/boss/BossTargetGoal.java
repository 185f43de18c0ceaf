/*
 * AI target goal that makes a mob pick the nearest player within a fixed 20-block range instead of
 * its follow-range attribute.
 */
package net.welvemex.tutorialmod.entity.creeper.boss;

import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.player.Player;

public class BossTargetGoal extends NearestAttackableTargetGoal<Player> {
    public BossTargetGoal(Mob mob) {
        // true requires line of sight.
        super(mob, Player.class, true);
    }

    @Override
    protected double getFollowDistance() {
        return 20.0D; // boss's detection range
    }
}
