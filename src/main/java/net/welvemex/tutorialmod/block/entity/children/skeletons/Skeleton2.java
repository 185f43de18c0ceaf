/*
 * Skeleton with no overrides, behaving as a vanilla Skeleton under whatever entity type it is
 * given.
 */
package net.welvemex.tutorialmod.block.entity.children.skeletons;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.monster.Skeleton;
import net.minecraft.world.level.Level;

public class Skeleton2 extends Skeleton {

    public Skeleton2(EntityType<? extends Skeleton> type, Level level) {
        super(type, level);
    }
}
