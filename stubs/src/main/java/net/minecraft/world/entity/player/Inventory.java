// Stand-in for Minecraft (not the real game): a player's 36 slots (0-8 the hotbar), armour (36-39) and offhand (40).
package net.minecraft.world.entity.player;

import net.minecraft.core.NonNullList;
import net.minecraft.network.chat.Component;
import net.minecraft.world.Container;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

public class Inventory implements Container {
    public static final int INVENTORY_SIZE = 36;
    private static final EquipmentSlot[] EQUIPMENT = {EquipmentSlot.FEET, EquipmentSlot.LEGS, EquipmentSlot.CHEST, EquipmentSlot.HEAD, EquipmentSlot.OFFHAND};

    public final NonNullList<ItemStack> items = NonNullList.withSize(INVENTORY_SIZE, ItemStack.EMPTY);
    private final NonNullList<ItemStack> equipment = NonNullList.withSize(EQUIPMENT.length, ItemStack.EMPTY);
    public final Player player;
    private int selected;

    public Inventory(Player player) { this.player = player; }

    public Component getDisplayName() { return Component.translatable("container.inventory"); }
    public Component getName() { return getDisplayName(); }

    public ItemStack getSelectedItem() { return items.get(selected); }
    public ItemStack setSelectedItem(ItemStack stack) { return items.set(selected, stack); }

    ItemStack getEquipment(EquipmentSlot slot) {
        for (int i = 0; i < EQUIPMENT.length; i++) if (EQUIPMENT[i] == slot) return equipment.get(i);
        return ItemStack.EMPTY;
    }

    void setEquipment(EquipmentSlot slot, ItemStack stack) {
        for (int i = 0; i < EQUIPMENT.length; i++) if (EQUIPMENT[i] == slot) equipment.set(i, stack);
    }

    @Override public int getContainerSize() { return items.size() + equipment.size(); }

    @Override
    public boolean isEmpty() {
        for (ItemStack s : items) if (!s.isEmpty()) return false;
        for (ItemStack s : equipment) if (!s.isEmpty()) return false;
        return true;
    }

    @Override
    public ItemStack getItem(int slot) {
        if (slot >= 0 && slot < items.size()) return items.get(slot);
        int e = slot - items.size();
        return e >= 0 && e < equipment.size() ? equipment.get(e) : ItemStack.EMPTY;
    }

    @Override
    public void setItem(int slot, ItemStack stack) {
        if (slot >= 0 && slot < items.size()) items.set(slot, stack);
        else if (slot - items.size() >= 0 && slot - items.size() < equipment.size()) equipment.set(slot - items.size(), stack);
    }

    @Override
    public ItemStack removeItem(int slot, int amount) {
        ItemStack s = getItem(slot);
        return s.isEmpty() ? ItemStack.EMPTY : s.split(amount);
    }

    @Override
    public ItemStack removeItemNoUpdate(int slot) {
        ItemStack s = getItem(slot);
        setItem(slot, ItemStack.EMPTY);
        return s;
    }

    public void removeItem(ItemStack stack) {
        for (int i = 0; i < getContainerSize(); i++) if (getItem(i) == stack) { setItem(i, ItemStack.EMPTY); return; }
    }

    public int getFreeSlot() {
        for (int i = 0; i < items.size(); i++) if (items.get(i).isEmpty()) return i;
        return -1;
    }

    public int countItem(Item item) {
        int n = 0;
        for (int i = 0; i < getContainerSize(); i++) if (getItem(i).is(item)) n += getItem(i).getCount();
        return n;
    }

    public boolean contains(ItemStack stack) {
        for (int i = 0; i < getContainerSize(); i++) if (!getItem(i).isEmpty() && ItemStack.isSameItemSameComponents(getItem(i), stack)) return true;
        return false;
    }

    /** Puts the stack in: first onto matching stacks, then into free slots. False (with the rest left in the stack) when it doesn't all fit. */
    public boolean add(ItemStack stack) { return add(-1, stack); }

    /**
     * Returns false whenever any of the stack is left over, even if part went in, while vanilla
     * returns true once any of it fits and treats the whole stack as taken for a player with
     * infinite materials, as in creative.
     */
    public boolean add(int slot, ItemStack stack) {
        if (stack.isEmpty()) return false;
        if (slot >= 0) {
            // A filled slot refuses the stack here, while vanilla tops it up when the stacks
            // match.
            if (!items.get(slot).isEmpty()) return false;
            items.set(slot, stack.copyAndClear());
            return true;
        }
        if (stack.isStackable()) {
            // Matching stacks are filled in slot order from 0, while vanilla tries the selected
            // slot and then the offhand first.
            for (int i = 0; i < items.size() && !stack.isEmpty(); i++) {
                ItemStack there = items.get(i);
                if (!there.isEmpty() && ItemStack.isSameItemSameComponents(there, stack) && there.getCount() < there.getMaxStackSize()) {
                    int m = Math.min(there.getMaxStackSize() - there.getCount(), stack.getCount());
                    there.grow(m);
                    stack.shrink(m);
                }
            }
        }
        while (!stack.isEmpty()) {
            int free = getFreeSlot();
            if (free < 0) return false;
            items.set(free, stack.split(Math.min(stack.getCount(), stack.getMaxStackSize())));
        }
        return true;
    }

    /** Throws every stack out at the player. */
    public void dropAll() {
        for (int i = 0; i < getContainerSize(); i++) {
            ItemStack s = getItem(i);
            if (!s.isEmpty()) {
                player.drop(s, true, false);
                setItem(i, ItemStack.EMPTY);
            }
        }
    }

    @Override
    public void clearContent() {
        for (int i = 0; i < getContainerSize(); i++) setItem(i, ItemStack.EMPTY);
    }

    @Override
    public boolean stillValid(Player player) { return player.isAlive(); }
}
