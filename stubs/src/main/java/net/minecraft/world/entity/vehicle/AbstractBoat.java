// Stand-in for Minecraft (not the real game): a boat, dropping its item when broken.
package net.minecraft.world.entity.vehicle;

import java.util.function.Supplier;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.Level;

public abstract class AbstractBoat extends VehicleEntity {
    private final Supplier<Item> dropItem;

    protected AbstractBoat(EntityType<? extends AbstractBoat> type, Level level, Supplier<Item> dropItem) {
        super(type, level);
        this.dropItem = dropItem;
    }

    @Override
    protected Item getDropItem() { return dropItem.get(); }
}
