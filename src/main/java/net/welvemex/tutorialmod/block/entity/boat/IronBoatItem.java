/*
 * Boat item that places entities of the given IronBoat type and otherwise behaves exactly like
 * BoatItem.
 */
package net.welvemex.tutorialmod.block.entity.boat;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.BoatItem;
import net.minecraft.world.item.Item;

public class IronBoatItem extends BoatItem {

    public IronBoatItem(EntityType<IronBoat> type, Item.Properties properties) {
        super(type, properties);
    }
}
