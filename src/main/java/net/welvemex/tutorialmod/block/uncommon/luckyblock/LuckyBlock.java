/*
 * Makes a block that, when a player breaks it, drops one item picked uniformly from a fixed list
 * of mod items and block items. The usual block drops are not produced. Picking the item and
 * spawning it happen only on the server, through playerDestroy.
 */
package net.welvemex.tutorialmod.block.uncommon.luckyblock;

import java.util.List;
import java.util.Random;
import java.util.function.Supplier;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.stats.Stats;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.welvemex.tutorialmod.block.ModBlocks;
import net.welvemex.tutorialmod.item.ModItems;

import org.jetbrains.annotations.NotNull;

public class LuckyBlock extends Block {
    public LuckyBlock(Properties properties) {
        super(properties);
    }

    /**
     * Shared unseeded generator, used for every lucky block break.
     */
    private static final Random RANDOM = new Random();

    /**
     * Each entry is a Supplier, so the registry objects are resolved when a drop is rolled rather
     * than when this class loads. The list has 40 entries, and PINK_MELON_SLICE appears twice.
     * That gives it a 2/40 = 1/20 chance, while every other entry has 1/40.
     */
    private static final List<Supplier<Item>> DROP_LIST = List.of(
            () -> ModItems.PINK_APPLE.get(),
            () -> ModItems.TREE_CHOPPER.get(),
            () -> ModItems.CLAIM_SHOVEL.get(),
            () -> ModItems.HEDGE_ITEM_TRUE.get(),
            () -> ModItems.ICE_CREAM.get(),
            () -> ModItems.ETERNAL_BUCKET.get(),
            () -> ModItems.MOD_ZOMBIE_EGG.get(),
            () -> ModItems.WHITE_SQUID_SPAWN_EGG.get(),
            () -> ModItems.SUPER_ADVANCED_BLENDER_OBJECT_ITEM_A.get(),
            () -> ModItems.BLENDER_OBJECT_ITEM.get(),
            () -> ModItems.CORN_COB.get(),
            () -> ModItems.PINK_MELON_SLICE.get(),
            () -> ModItems.BALL_BLOCK_ITEM.get(),
            () -> ModItems.DAISY_PETALS.get(),
            () -> ModItems.CACAO_POWDER.get(),
            () -> ModItems.YELLOW_SQUID_SPAWN_EGG.get(),
            () -> ModItems.RED_SQUID_SPAWN_EGG.get(),
            () -> ModItems.GOLDEN_CHEST_ITEM.get(),
            () -> ModItems.FENCE_ITEM.get(),
            () -> ModItems.FENCE_ITEM2.get(),
            () -> ModItems.PINK_MELON_SLICE.get(),


            () -> ModBlocks.EMERALD_BARS.get().asItem(),
            () -> ModBlocks.LOVE_BLOCK.get().asItem(),
            () -> ModBlocks.DIAMOND_BARS.get().asItem(),
            () -> ModBlocks.COPPER_BARS.get().asItem(),
            () -> ModBlocks.CREATOR_AQW_BLOCK.get().asItem(),
            () -> ModBlocks.OAK_SHELF.get().asItem(),
            () -> ModBlocks.GOLD_BARS.get().asItem(),
            () -> ModBlocks.EVERGREEN_BRAIN_CORAL.get().asItem(),
            () -> ModBlocks.WINDMILL.get().asItem(),
            () -> ModBlocks.PISTON_ACTIVATOR.get().asItem(),
            () -> ModBlocks.FORTIFICATION.get().asItem(),
            () -> ModBlocks.RAIN_GENERATOR.get().asItem(),
            () -> ModBlocks.LEAF_LITTER_COLORIZED.get().asItem(),
            () -> ModBlocks.ORANGE_MUSHROOM.get().asItem(),
            () -> ModBlocks.PERSIMON_TREE.get().asItem(),
            () -> ModBlocks.PINK_MUSHROOM.get().asItem(),
            () -> ModBlocks.PINK_SUGAR_CANE.get().asItem(),
            () -> ModBlocks.ALFA_COBBLESTONE_BLOCK.get().asItem(),
            () -> ModBlocks.GREEN_TNT.get().asItem())
            ;

    /**
     * Super is not called, so the block's normal resource drops never happen. The stat award and
     * hunger cost are done here by hand before the random drop.
     */
    @Override
    public void playerDestroy(Level level, Player player, @NotNull BlockPos pos, @NotNull BlockState state, @Nullable BlockEntity blockEntity, @NotNull ItemStack tool) {
        player.awardStat(Stats.BLOCK_MINED.get(this));
        player.causeFoodExhaustion(0.005F);
        // The item is only spawned on the server. The client does not roll a drop or spawn an item
        // itself.
        if (!level.isClientSide()) {
            // nextInt(40) yields an index from 0 to 39. Calling get() on that supplier looks up
            // the item at that moment.
            Item randomItem = DROP_LIST.get(RANDOM.nextInt(DROP_LIST.size())).get();
            popResource(level, pos, new ItemStack(randomItem, 1));
        }
    }
}
