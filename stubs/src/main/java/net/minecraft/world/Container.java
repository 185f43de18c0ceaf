// Stand-in for Minecraft (not the real game): a numbered set of item stacks.
package net.minecraft.world;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;

public interface Container {
    int getContainerSize();
    boolean isEmpty();
    ItemStack getItem(int slot);
    ItemStack removeItem(int slot, int amount);
    ItemStack removeItemNoUpdate(int slot);
    void setItem(int slot, ItemStack stack);
    default void setChanged() {}
    default boolean stillValid(Player player) { return true; }
    default void startOpen(Player player) {}
    default void stopOpen(Player player) {}
    default int getMaxStackSize() { return 99; }

    static boolean stillValidBlockEntity(BlockEntity be, Player player) { return stillValidBlockEntity(be, player, 4.0F); }

    /** The block entity is still in its level and the player is within reach of it. */
    static boolean stillValidBlockEntity(BlockEntity be, Player player, float distance) {
        Level level = be.getLevel();
        BlockPos pos = be.getBlockPos();
        if (level == null || level.getBlockEntity(pos) != be) return false;
        // Reach is a fixed 4 here, not the player's interaction range as in Minecraft.
        double r = distance + 4.0;
        return player.distanceToSqr(pos.getX() + 0.5, pos.getY() + 0.5, pos.getZ() + 0.5) <= r * r;
    }
    default void clearContent() { for (int i = 0; i < getContainerSize(); i++) setItem(i, ItemStack.EMPTY); }
}
