// Stand-in for Minecraft (not the real game): a dropped item stack lying in the world; players walking into it pick it up.
package net.minecraft.world.entity.item;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class ItemEntity extends Entity {
    private ItemStack item = ItemStack.EMPTY;
    private int age;
    private int pickupDelay;

    public ItemEntity(EntityType<? extends ItemEntity> type, Level level) { super(type, level); }

    public ItemEntity(Level level, double x, double y, double z, ItemStack stack) {
        this(EntityType.ITEM, level);
        setPos(x, y, z);
        this.item = stack;
    }

    public ItemStack getItem() { return item; }
    public void setItem(ItemStack stack) { this.item = stack; }
    public void setPickUpDelay(int ticks) { this.pickupDelay = ticks; }

    @Override
    public void tick() {
        super.tick();
        // Counts down every tick here, while vanilla never counts down a delay of 32767, which
        // bars pickup for good.
        if (pickupDelay > 0) pickupDelay--;
        if (item.isEmpty() || ++age >= 6000) { discard(); return; }
        if (!level().isClientSide() && pickupDelay == 0) {
            for (Player p : level().getEntitiesOfClass(Player.class, getBoundingBox().inflate(1.0, 0.5, 1.0), Player::isAlive)) {
                playerTouch(p);
                if (isRemoved()) break;
            }
        }
    }

    public void playerTouch(Player player) {
        if (level().isClientSide() || pickupDelay > 0 || player.isSpectator()) return;
        player.getInventory().add(item);
        if (item.isEmpty()) discard();
    }
}
