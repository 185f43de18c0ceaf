/*
 * Vanilla crafting grid menu that stays open only while the player can still reach a
 * DIAMOND_WORK_BENCH at the menu's position.
 */
package net.welvemex.tutorialmod.screen.gui.children;

import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.ContainerLevelAccess;
import net.minecraft.world.inventory.CraftingMenu;
import net.welvemex.tutorialmod.block.ModBlocks;

public class CraftingMenu2 extends CraftingMenu {
    /**
     * Kept so stillValid can check the block at the position this menu was opened for.
     */
    private final ContainerLevelAccess access;

    public CraftingMenu2(int pContainerId, Inventory pPlayerInventory, ContainerLevelAccess pAccess){
        super(pContainerId, pPlayerInventory, pAccess);
        this.access = pAccess;
    }

    @Override
    public boolean stillValid(Player pPlayer) {
        // The static helper closes the menu once the block there is no longer this bench or the
        // player has moved out of reach.
        return stillValid(access, pPlayer, ModBlocks.DIAMOND_WORK_BENCH.get());
    }
}
