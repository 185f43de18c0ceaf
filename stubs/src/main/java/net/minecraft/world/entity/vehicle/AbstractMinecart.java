// Stand-in for Minecraft (not the real game): a minecart.
package net.minecraft.world.entity.vehicle;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;

public abstract class AbstractMinecart extends VehicleEntity {
    protected AbstractMinecart(EntityType<?> type, Level level) { super(type, level); }

    @Override
    protected Item getDropItem() { return Items.MINECART; }
}
