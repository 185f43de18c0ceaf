/*
 * Slot that always shows the stack given at construction and refuses every placement; each
 * instance gets its own new nine-slot container.
 */
package net.welvemex.tutorialmod.tools.construct.axes.builder;

import net.minecraft.world.SimpleContainer;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;

public class DisplaySlot extends Slot {
    private final ItemStack display;

    public DisplaySlot(int index, int x, int y, ItemStack display) {
        super(new SimpleContainer(9), index, x, y);
        this.display = display;
    }

    @Override
    public boolean mayPlace(ItemStack s) {
        return false;
    }

    @Override
    public ItemStack getItem() {
        return display;
    }
}
