/*
 * Minecart item that places carts of the given type and passes it straight to MinecartItem with no
 * other changes.
 */
package net.welvemex.tutorialmod.block.minecarts.minecartItems;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.vehicle.AbstractMinecart;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.MinecartItem;

public class MinecartItem2 extends MinecartItem {

    public MinecartItem2(EntityType<? extends AbstractMinecart> type, Item.Properties properties) {
        super(type, properties);
    }
}
