/*
 * Iron golem subclass with no overrides, so it acts exactly like IronGolem under its own entity
 * type.
 */
package net.welvemex.tutorialmod.block.entity.children.golem;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.animal.IronGolem;
import net.minecraft.world.level.Level;

// Attributes: IronGolem.createAttributes(), inherited
public class RedStoneGolem extends IronGolem {

    public RedStoneGolem(EntityType<? extends IronGolem> type, Level level) {
        super(type, level);
    }
}
