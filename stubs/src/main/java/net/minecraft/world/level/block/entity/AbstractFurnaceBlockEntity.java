// Stand-in for Minecraft (not the real game): a furnace's input/fuel/result slots; burns fuel (coal, charcoal) and is LIT meanwhile.
package net.minecraft.world.level.block.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.core.HolderLookup;
import net.minecraft.core.NonNullList;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.inventory.ContainerData;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.crafting.AbstractCookingRecipe;
import net.minecraft.world.item.crafting.RecipeType;
import net.minecraft.world.level.block.AbstractFurnaceBlock;
import net.minecraft.world.level.block.state.BlockState;

public abstract class AbstractFurnaceBlockEntity extends BaseContainerBlockEntity {
    protected NonNullList<ItemStack> items = NonNullList.withSize(3, ItemStack.EMPTY);
    int litTimeRemaining;
    int litTotalTime;
    int cookingTimer;
    int cookingTotalTime = 200;
    protected final RecipeType<? extends AbstractCookingRecipe> recipeType;
    protected final ContainerData dataAccess = new ContainerData() {
        @Override
        public int get(int index) {
            return switch (index) {
                case 0 -> litTimeRemaining;
                case 1 -> litTotalTime;
                case 2 -> cookingTimer;
                case 3 -> cookingTotalTime;
                default -> 0;
            };
        }

        @Override
        public void set(int index, int value) {
            switch (index) {
                case 0 -> litTimeRemaining = value;
                case 1 -> litTotalTime = value;
                case 2 -> cookingTimer = value;
                case 3 -> cookingTotalTime = value;
                default -> { }
            }
        }

        @Override
        public int getCount() { return 4; }
    };

    protected AbstractFurnaceBlockEntity(BlockEntityType<?> type, BlockPos pos, BlockState state, RecipeType<? extends AbstractCookingRecipe> recipeType) {
        super(type, pos, state);
        this.recipeType = recipeType;
    }

    @Override
    public int getContainerSize() { return items.size(); }

    @Override
    protected NonNullList<ItemStack> getItems() { return items; }

    @Override
    protected void setItems(NonNullList<ItemStack> items) { this.items = items; }

    private boolean isLit() { return litTimeRemaining > 0; }

    /**
     * Only coal and charcoal burn here, each for 1600 ticks. Minecraft's furnace takes burn times
     * for many fuels from its fuel values.
     */
    private static int burnDuration(ItemStack fuel) {
        return fuel.is(Items.COAL) || fuel.is(Items.CHARCOAL) ? 1600 : 0;
    }

    public static void serverTick(ServerLevel level, BlockPos pos, BlockState state, AbstractFurnaceBlockEntity furnace) {
        boolean wasLit = furnace.isLit();
        if (wasLit) furnace.litTimeRemaining--;
        ItemStack input = furnace.items.get(0), fuel = furnace.items.get(1);
        // This lights for any nonempty input. Minecraft's furnace first needs a recipe for the
        // input whose result fits slot 2.
        if (!furnace.isLit() && !input.isEmpty() && burnDuration(fuel) > 0) {
            furnace.litTimeRemaining = furnace.litTotalTime = burnDuration(fuel);
            fuel.shrink(1);
        }
        // The timer wraps to zero at cookingTotalTime, and nothing is smelted or put into the
        // result slot. Minecraft's furnace cooks the recipe into slot 2 when the timer reaches the
        // total.
        furnace.cookingTimer = furnace.isLit() && !input.isEmpty() ? (furnace.cookingTimer + 1) % furnace.cookingTotalTime : 0;
        if (wasLit != furnace.isLit()) {
            level.setBlock(pos, state.setValue(AbstractFurnaceBlock.LIT, furnace.isLit()), 3);
            furnace.setChanged();
        }
    }

    @Override
    protected void loadAdditional(CompoundTag tag, HolderLookup.Provider registries) {
        super.loadAdditional(tag, registries);
        litTimeRemaining = tag.getInt("lit_time_remaining").orElse(0);
        litTotalTime = tag.getInt("lit_total_time").orElse(0);
        cookingTimer = tag.getInt("cooking_time_spent").orElse(0);
        cookingTotalTime = tag.getInt("cooking_total_time").orElse(200);
    }

    @Override
    protected void saveAdditional(CompoundTag tag, HolderLookup.Provider registries) {
        super.saveAdditional(tag, registries);
        tag.putInt("lit_time_remaining", litTimeRemaining);
        tag.putInt("lit_total_time", litTotalTime);
        tag.putInt("cooking_time_spent", cookingTimer);
        tag.putInt("cooking_total_time", cookingTotalTime);
    }
}
