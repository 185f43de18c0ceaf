/*
 * Builds the container menu for a golden chest and its subclasses: chest slots from an item
 * handler, then the player's inventory and hotbar. The public constructors take the block entity
 * directly or find it by a position read from a buffer, then cast it. Opening calls the chest's
 * startOpen and closing calls stopOpen.
 */
package net.welvemex.tutorialmod.screen.gui;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.ChestBlockEntity;
import net.minecraftforge.items.IItemHandler;
import net.minecraftforge.items.SlotItemHandler;
import net.welvemex.tutorialmod.block.entity.children.GoldenChestEntity;

public class GoldenChestMenu extends AbstractContainerMenu {
    private final ChestBlockEntity chest;
    private final int chestSlots;

    public GoldenChestMenu(int pContainerId, Inventory inv, FriendlyByteBuf extraData) {
        this(pContainerId, inv, inv.player.level().getBlockEntity(extraData.readBlockPos()));
    }

    public GoldenChestMenu(int pContainerId, Inventory inv, BlockEntity entity) {
        // Throws ClassCastException if the entity is not a GoldenChestEntity, for example when the
        // position holds another block.
        this(ModMenuTypes.GOLDEN_CHEST_MENU.get(), pContainerId, inv, (GoldenChestEntity) entity, ((GoldenChestEntity) entity).inventory);
    }

    // Chest slots in rows of nine, the player's inventory and hotbar below them (as in a vanilla chest)
    protected GoldenChestMenu(MenuType<?> type, int pContainerId, Inventory inv, ChestBlockEntity chest, IItemHandler items) {
        super(type, pContainerId);
        this.chest = chest;
        this.chestSlots = items.getSlots();
        chest.startOpen(inv.player);

        for (int i = 0; i < chestSlots; i++) {
            // Worked example: slot 10 is column 1, row 1, so x = 8 + 18 = 26 and y = 18 + 18 = 36.
            this.addSlot(new SlotItemHandler(items, i, 8 + i % 9 * 18, 18 + i / 9 * 18));
        }
        // E.g. 27 chest slots give 31 + 3 * 18 = 85 for the player grid, and the hotbar sits 58
        // lower at 143.
        int inventoryY = 31 + chestSlots / 9 * 18;
        for (int row = 0; row < 3; row++) {
            for (int col = 0; col < 9; col++) {
                // Inventory indexes 9 to 35 are the main grid; 0 to 8, added after it, are the
                // hotbar.
                this.addSlot(new Slot(inv, col + row * 9 + 9, 8 + col * 18, inventoryY + row * 18));
            }
        }
        for (int col = 0; col < 9; col++) {
            this.addSlot(new Slot(inv, col, 8 + col * 18, inventoryY + 58));
        }
    }

    @Override
    public ItemStack quickMoveStack(Player pPlayer, int pIndex) {
        Slot slot = this.slots.get(pIndex);
        if (!slot.hasItem()) {
            return ItemStack.EMPTY;
        }
        ItemStack stack = slot.getItem();
        ItemStack copy = stack.copy();
        // Menu slots below chestSlots are the chest: a shift-clicked chest stack goes to the
        // player slots, filled from the end; any other stack goes into the chest from the start.
        boolean moved = pIndex < chestSlots
                ? this.moveItemStackTo(stack, chestSlots, this.slots.size(), true)
                : this.moveItemStackTo(stack, 0, chestSlots, false);
        if (!moved) {
            return ItemStack.EMPTY;
        }
        if (stack.isEmpty()) {
            slot.setByPlayer(ItemStack.EMPTY);
        } else {
            slot.setChanged();
        }
        return copy;
    }

    @Override
    public boolean stillValid(Player pPlayer) {
        return chest.stillValid(pPlayer);
    }

    @Override
    public void removed(Player pPlayer) {
        super.removed(pPlayer);
        chest.stopOpen(pPlayer);
    }
}
