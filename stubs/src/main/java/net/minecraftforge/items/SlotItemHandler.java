// Stand-in for Forge (not the real game): a menu slot that looks into an item handler.
package net.minecraftforge.items;

import net.minecraft.world.SimpleContainer;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;

public class SlotItemHandler extends Slot {
    private final IItemHandler handler;
    private final int index;

    public SlotItemHandler(IItemHandler handler, int index, int x, int y) {
        super(new SimpleContainer(0), index, x, y);
        this.handler = handler;
        this.index = index;
    }

    public ItemStack getItem() { return handler.getStackInSlot(index); }
    public void set(ItemStack stack) { ((IItemHandlerModifiable) handler).setStackInSlot(index, stack); setChanged(); }
    public void setChanged() {}
    public boolean mayPlace(ItemStack stack) { return !stack.isEmpty() && handler.isItemValid(index, stack); }
    public boolean mayPickup(Player player) { return !handler.extractItem(index, 1, true).isEmpty(); }
    public int getMaxStackSize() { return handler.getSlotLimit(index); }
    /**
     * The limit is read directly here, while Forge finds it by simulating an insert into the
     * handler.
     */
    public int getMaxStackSize(ItemStack stack) { return handler instanceof ItemStackHandler h ? h.getStackLimit(index, stack) : Math.min(getMaxStackSize(), stack.getMaxStackSize()); }
    public ItemStack remove(int amount) { return handler.extractItem(index, amount, false); }
}
