/*
 * Furnace block entity that cooks ordinary SMELTING recipes under the FURNACE1 type and opens the
 * vanilla furnace screen. AbstractFurnaceBlockEntity handles fuel, cooking progress and slots.
 * This class only supplies the type, recipe type, name and menu.
 */
package net.welvemex.tutorialmod.block.furnaces.furnaceentities;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.FurnaceMenu;
import net.minecraft.world.item.crafting.RecipeType;
import net.minecraft.world.level.block.entity.AbstractFurnaceBlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.welvemex.tutorialmod.block.entity.ModBlockEntities;

public class FurnaceBlockEntity1 extends AbstractFurnaceBlockEntity {
    public FurnaceBlockEntity1(BlockPos pos, BlockState state) {
        // FURNACE1 must match the type that FurnaceBlock1's ticker checks, or the furnace is never
        // ticked and never cooks.
        super(ModBlockEntities.FURNACE1.get(), pos, state, RecipeType.SMELTING);
    }

    @Override
    protected Component getDefaultName() {
        // Uses vanilla's furnace translation key, so it is titled like a normal furnace unless
        // given a custom name.
        return Component.translatable("container.furnace");
    }

    @Override
    protected AbstractContainerMenu createMenu(int containerId, Inventory inventory) {
        // dataAccess carries burn time and cook progress to the menu, which is what fills the
        // flame and arrow on screen.
        return new FurnaceMenu(containerId, inventory, this, this.dataAccess);
    }
}
