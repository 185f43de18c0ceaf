// Stand-in for Minecraft (not the real game): a chest's menu: rows of nine over a container, then the player's inventory.
package net.minecraft.world.inventory;

import net.minecraft.world.Container;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public class ChestMenu extends AbstractContainerMenu {
    private final Container container;
    private final int containerRows;

    public ChestMenu(MenuType<?> type, int id, Inventory playerInventory, int rows) {
        this(type, id, playerInventory, new SimpleContainer(9 * rows), rows);
    }

    public ChestMenu(MenuType<?> type, int id, Inventory playerInventory, Container container, int rows) {
        super(type, id);
        checkContainerSize(container, rows * 9);
        this.container = container;
        this.containerRows = rows;
        container.startOpen(playerInventory.player);
        for (int r = 0; r < rows; r++)
            for (int c = 0; c < 9; c++) addSlot(new Slot(container, c + r * 9, 8 + c * 18, 18 + r * 18));
        int top = (rows - 4) * 18;
        for (int r = 0; r < 3; r++)
            for (int c = 0; c < 9; c++) addSlot(new Slot(playerInventory, c + r * 9 + 9, 8 + c * 18, 103 + r * 18 + top));
        for (int c = 0; c < 9; c++) addSlot(new Slot(playerInventory, c, 8 + c * 18, 161 + top));
    }

    public static ChestMenu threeRows(int id, Inventory inv) { return new ChestMenu(MenuType.GENERIC_9x3, id, inv, 3); }
    public static ChestMenu threeRows(int id, Inventory inv, Container c) { return new ChestMenu(MenuType.GENERIC_9x3, id, inv, c, 3); }
    public static ChestMenu sixRows(int id, Inventory inv) { return new ChestMenu(MenuType.GENERIC_9x6, id, inv, 6); }
    public static ChestMenu sixRows(int id, Inventory inv, Container c) { return new ChestMenu(MenuType.GENERIC_9x6, id, inv, c, 6); }

    @Override
    public boolean stillValid(Player player) { return container.stillValid(player); }

    @Override
    public ItemStack quickMoveStack(Player player, int index) {
        return quickMove(index, containerRows * 9, 0, containerRows * 9);
    }

    @Override
    public void removed(Player player) {
        super.removed(player);
        container.stopOpen(player);
    }

    public int getRowCount() { return containerRows; }
}
