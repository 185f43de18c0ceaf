/*
 * Boat entity with no behavior of its own; the item supplier is passed to Boat to decide what it
 * drops when broken.
 */
package net.welvemex.tutorialmod.block.entity.boat;

import java.util.function.Supplier;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.vehicle.Boat;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.Level;

public class IronBoat extends Boat {

    public IronBoat(EntityType<? extends Boat> type, Level level, Supplier<Item> dropItem) {
        super(type, level, dropItem);
    }
}
