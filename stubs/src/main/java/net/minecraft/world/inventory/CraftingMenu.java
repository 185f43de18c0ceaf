// Stand-in for Minecraft (not the real game): the crafting table menu (3x3 grid and a result slot; no recipes are matched here).
package net.minecraft.world.inventory;

import net.minecraft.world.SimpleContainer;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.CraftingTableBlock;

/**
 * Slot 0 is the take-only result, 1 to 9 the grid, then the player's main inventory and hotbar;
 * closing puts grid items into the inventory or drops them.
 */
public class CraftingMenu extends AbstractContainerMenu {
    private final ContainerLevelAccess access;
    private final SimpleContainer craftSlots = new SimpleContainer(9);
    private final SimpleContainer resultSlots = new SimpleContainer(1);

    public CraftingMenu(int id, Inventory inventory) { this(id, inventory, ContainerLevelAccess.NULL); }

    public CraftingMenu(int id, Inventory inventory, ContainerLevelAccess access) {
        super(MenuType.CRAFTING, id);
        this.access = access;
        addSlot(new Slot(resultSlots, 0, 124, 35) {
            @Override public boolean mayPlace(ItemStack stack) { return false; }
        });
        for (int r = 0; r < 3; r++)
            for (int c = 0; c < 3; c++) addSlot(new Slot(craftSlots, c + r * 3, 30 + c * 18, 17 + r * 18));
        for (int r = 0; r < 3; r++)
            for (int c = 0; c < 9; c++) addSlot(new Slot(inventory, c + r * 9 + 9, 8 + c * 18, 84 + r * 18));
        for (int c = 0; c < 9; c++) addSlot(new Slot(inventory, c, 8 + c * 18, 142));
    }

    @Override
    public boolean stillValid(Player player) {
        return access.evaluate((level, pos) -> level.getBlockState(pos).getBlock() instanceof CraftingTableBlock
                && player.distanceToSqr(pos.getX() + 0.5, pos.getY() + 0.5, pos.getZ() + 0.5) <= 64.0, true);
    }

    @Override
    public ItemStack quickMoveStack(Player player, int index) {
        return quickMove(index, 10, 1, 10);
    }

    @Override
    public void removed(Player player) {
        super.removed(player);
        access.execute((level, pos) -> {
            for (int i = 0; i < craftSlots.getContainerSize(); i++) {
                ItemStack s = craftSlots.removeItemNoUpdate(i);
                if (!s.isEmpty() && !player.getInventory().add(s)) player.drop(s, false);
            }
        });
    }
}
