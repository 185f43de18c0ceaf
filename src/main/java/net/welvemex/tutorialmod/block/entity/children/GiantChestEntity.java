/*
 * Variant of GoldenChestEntity under the GIANT_CHEST_BE type. It gives the chest a fixed title and
 * replaces the parent's menu with a GiantChestMenu built around this entity.
 */
package net.welvemex.tutorialmod.block.entity.children;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.level.block.state.BlockState;
import net.welvemex.tutorialmod.block.entity.ModBlockEntities;
import net.welvemex.tutorialmod.screen.gui.children.GiantChestMenu;

public class GiantChestEntity extends GoldenChestEntity {

    public GiantChestEntity(BlockPos pPos, BlockState pBlockState) {
        // Bound to GIANT_CHEST_BE because GiantChestBlock's ticker only matches that type; any
        // other type here would leave the entity unticked.
        super(ModBlockEntities.GIANT_CHEST_BE.get(), pPos, pBlockState, 54);
    }

    @Override
    public Component getDisplayName() {
        // A literal, not a translation key, so the title reads the same in every language.
        return Component.literal("Giant Chest");
    }

    @Override
    public AbstractContainerMenu createMenu(int pContainerId, Inventory pPlayerInventory, Player pPlayer) {
        // The menu receives the id assigned for this opening, the player's inventory and this
        // chest entity.
        return new GiantChestMenu(pContainerId, pPlayerInventory, this);
    }
}
