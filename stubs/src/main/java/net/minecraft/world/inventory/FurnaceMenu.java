// Stand-in for Minecraft (not the real game): a furnace's menu: input, fuel and result slots over the furnace, then the player's inventory.
package net.minecraft.world.inventory;

import net.minecraft.world.Container;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

/**
 * Input, fuel and take-only result are slots 0 to 2, then the player's inventory; shift-clicks
 * from the player go to input and fuel.
 */
public class FurnaceMenu extends AbstractContainerMenu {
    private final Container container;
    private final ContainerData data;

    public FurnaceMenu(int id, Inventory inventory) { this(id, inventory, new SimpleContainer(3), new SimpleContainerData(4)); }

    public FurnaceMenu(int id, Inventory inventory, Container container, ContainerData data) {
        super(MenuType.FURNACE, id);
        checkContainerSize(container, 3);
        this.container = container;
        this.data = data;
        addSlot(new Slot(container, 0, 56, 17));
        addSlot(new Slot(container, 1, 56, 53));
        addSlot(new Slot(container, 2, 116, 35) {
            @Override public boolean mayPlace(ItemStack stack) { return false; }
        });
        for (int r = 0; r < 3; r++)
            for (int c = 0; c < 9; c++) addSlot(new Slot(inventory, c + r * 9 + 9, 8 + c * 18, 84 + r * 18));
        for (int c = 0; c < 9; c++) addSlot(new Slot(inventory, c, 8 + c * 18, 142));
    }

    public boolean isLit() { return data.get(0) > 0; }

    @Override
    public boolean stillValid(Player player) { return container.stillValid(player); }

    @Override
    public ItemStack quickMoveStack(Player player, int index) {
        return quickMove(index, 3, 0, 2);
    }
}
