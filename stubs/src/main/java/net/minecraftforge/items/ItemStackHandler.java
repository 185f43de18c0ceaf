// Stand-in for Forge (not the real game): an item inventory of slots, saved to NBT.
package net.minecraftforge.items;

import net.minecraft.core.HolderLookup;
import net.minecraft.core.NonNullList;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.nbt.NbtOps;
import net.minecraft.nbt.Tag;
import net.minecraft.world.item.ItemStack;

public class ItemStackHandler implements IItemHandlerModifiable {
    protected NonNullList<ItemStack> stacks;

    public ItemStackHandler(int size) { stacks = NonNullList.withSize(size, ItemStack.EMPTY); }

    public void setSize(int size) { stacks = NonNullList.withSize(size, ItemStack.EMPTY); }
    public int getSlots() { return stacks.size(); }
    public ItemStack getStackInSlot(int slot) { return stacks.get(slot); }

    public void setStackInSlot(int slot, ItemStack stack) {
        stacks.set(slot, stack);
        onContentsChanged(slot);
    }

    /**
     * This gives 99 here, unlike Forge's ItemStackHandler, which returns 64.
     */
    public int getSlotLimit(int slot) { return 99; }
    protected int getStackLimit(int slot, ItemStack stack) { return Math.min(getSlotLimit(slot), stack.getMaxStackSize()); }
    public boolean isItemValid(int slot, ItemStack stack) { return true; }

    public ItemStack extractItem(int slot, int amount, boolean simulate) {
        ItemStack existing = stacks.get(slot);
        if (amount <= 0 || existing.isEmpty()) return ItemStack.EMPTY;
        // The amount is capped only by the stack's count here, whereas Forge also caps it at the
        // item's maximum stack size.
        int n = Math.min(amount, existing.getCount());
        if (simulate) return existing.copyWithCount(n);
        ItemStack out = existing.split(n);
        if (existing.isEmpty()) stacks.set(slot, ItemStack.EMPTY);
        onContentsChanged(slot);
        return out;
    }

    public CompoundTag serializeNBT(HolderLookup.Provider provider) {
        ListTag items = new ListTag();
        for (int i = 0; i < stacks.size(); i++) {
            if (stacks.get(i).isEmpty()) continue;
            Tag t = ItemStack.CODEC.encodeStart(provider.createSerializationContext(NbtOps.INSTANCE), stacks.get(i)).getOrThrow();
            CompoundTag item = t instanceof CompoundTag c ? c : new CompoundTag();
            item.putInt("Slot", i);
            items.add(item);
        }
        CompoundTag tag = new CompoundTag();
        tag.put("Items", items);
        tag.putInt("Size", stacks.size());
        return tag;
    }

    public void deserializeNBT(HolderLookup.Provider provider, CompoundTag tag) {
        setSize(tag.getIntOr("Size", stacks.size()));
        for (Tag t : tag.getListOrEmpty("Items")) {
            if (!(t instanceof CompoundTag item)) continue;
            int slot = item.getIntOr("Slot", -1);
            if (slot >= 0 && slot < stacks.size()) stacks.set(slot, ItemStack.parse(provider, item).orElse(ItemStack.EMPTY));
        }
    }

    protected void onContentsChanged(int slot) {}
}
