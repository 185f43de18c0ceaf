/*
 * Turns this block into a crafting table that opens CraftingMenu2 instead of the standard crafting
 * menu, while keeping the standard crafting title.
 */
package net.welvemex.tutorialmod.block.uncommon.craftingtables;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.SimpleMenuProvider;
import net.minecraft.world.inventory.ContainerLevelAccess;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.CraftingTableBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.welvemex.tutorialmod.screen.gui.children.CraftingMenu2;

public class CraftingTableBlockMod extends CraftingTableBlock {
    public CraftingTableBlockMod(Properties props) {
        super(props);
    }

    @Override
    protected MenuProvider getMenuProvider(BlockState pState, Level pLevel, BlockPos pPos) {
        // The clicked level and position are captured in a ContainerLevelAccess, so each menu
        // opened here is bound to this block's location, and the title reuses the standard
        // crafting translation key.
        return new SimpleMenuProvider((containerId, inventory, player) -> new CraftingMenu2(containerId, inventory, ContainerLevelAccess.create(pLevel, pPos)), Component.translatable("container.crafting"));
    }
}
