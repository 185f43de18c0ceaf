/*
 * Builds the mod's only creative inventory tab and queues it for registration through a Forge
 * deferred register. The tab is declared as a supplier, so its builder, icon and item list are
 * evaluated only when the game registers creative tabs and later fills the tab. By then the block
 * and item registry objects read here hold values. The one ordering requirement is that register
 * is called with the mod event bus before the creative-tab registry event fires; otherwise the
 * deferred entry is never created and MORE_BLOCKS_TAB holds no value.
 */
package net.welvemex.tutorialmod.item;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.RegistryObject;
import net.welvemex.tutorialmod.block.ModBlocks;

/**
 * Holds only static members; nothing here is instantiated, and all state lives in the two static
 * fields.
 */
public class ModCreativeModeTabs {
    /**
     * Deferred register bound to the vanilla creative-tab registry and the "happyplantmod"
     * namespace, so the tab's full id becomes happyplantmod:more_blocks_tab. Entries added to it
     * are only recorded until register attaches it to an event bus.
     */
    public static final DeferredRegister<CreativeModeTab> CREATIVE_MODE_TABS =
            DeferredRegister.create(Registries.CREATIVE_MODE_TAB, "happyplantmod");

    /**
     * Handle to the tab, which has no value until the registry event has run, so code outside the
     * suppliers below should not call get on it before then. The icon supplier reuses
     * PERSIMON_LEAVES, which also appears in the list. The title is a translation key, and if the
     * language files lack it the raw key is shown as the tab name.
     */
    public static final RegistryObject<CreativeModeTab> MORE_BLOCKS_TAB
                = CREATIVE_MODE_TABS.register("more_blocks_tab",
                () -> CreativeModeTab.builder()
                        .icon(() -> new ItemStack(ModBlocks.PERSIMON_LEAVES.get()))
                        .title(Component.translatable("creativetab.happyplantmod.block_items"))
                        .displayItems((itemDisplayParameters, output) -> {
                            // Runs whenever the tab's contents are built, not once at startup, so
                            // every get here reads the registry value at that moment. Entries
                            // appear in the tab in exactly the order of these accept calls, and
                            // reordering lines reorders the tab. Blocks are passed as item-likes
                            // and shown through their item form, so each block listed needs a
                            // block item. Vanilla's builder throws when the same stack is accepted
                            // twice, so each entry must stay unique.
                            output.accept(ModBlocks.LOVE_BLOCK.get());
                            output.accept(ModBlocks.CREEPER_STATUE.get());
                            output.accept(ModBlocks.ALEXANDRITE_BLOCK.get());
                            output.accept(ModBlocks.OAK_SHELF.get());
                            output.accept(ModBlocks.EVERGREEN_BRAIN_CORAL.get());
                            output.accept(ModBlocks.AMMONITE_BLOCK.get());
                            output.accept(ModBlocks.CLOUD_BLOCK.get());
                            output.accept(ModBlocks.ALEXANDRITE_ORE.get());
                            output.accept(ModBlocks.LUCKY_BLOCK.get());
                            output.accept(ModBlocks.GREEN_TNT.get());
                            output.accept(ModBlocks.BLUE_TNT.get());
                            output.accept(ModBlocks.ORANGE_TNT.get());
                            output.accept(ModBlocks.FLOWER_A.get());
                            output.accept(ModBlocks.BLONDE_GIRL_STATUE_SHADOW.get());
                            output.accept(ModBlocks.SWIMER_STATUE.get());
                            output.accept(ModBlocks.CORN.get());
                            output.accept(ModBlocks.LAMP.get());
                            output.accept(ModBlocks.OAK_WINDOW.get());
                            // The four bar variants sit on consecutive lines, so they show side by
                            // side in the tab. The chain blocks, cacti and ALFA blocks further
                            // down follow the same pattern.
                            output.accept(ModBlocks.COPPER_BARS.get());
                            output.accept(ModBlocks.GOLD_BARS.get());
                            output.accept(ModBlocks.DIAMOND_BARS.get());
                            output.accept(ModBlocks.EMERALD_BARS.get());
                            output.accept(ModBlocks.DOOR_BELL.get());
                            output.accept(ModBlocks.PINK_CHAIN_BLOCK.get());
                            output.accept(ModBlocks.GOLD_CHAIN_BLOCK.get());
                            output.accept(ModBlocks.RAINBOW_CHAIN_BLOCK.get());
                            output.accept(ModBlocks.COPPER_CHAIN_BLOCK.get());
                            output.accept(ModBlocks.DIAMOND_CHAIN_BLOCK.get());
                            output.accept(ModBlocks.EMERALD_CHAIN_BLOCK.get());
                            output.accept(ModBlocks.PERIDOTITE_BLOCK.get());
                            // Seven cactus colours run from here to WHITE_CACTUS, followed by the
                            // flower variant. A new colour added inside this run stays adjacent to
                            // the others in the tab.
                            output.accept(ModBlocks.YELLOW_CACTUS.get());
                            output.accept(ModBlocks.BLUE_CACTUS.get());
                            output.accept(ModBlocks.PINK_CACTUS.get());
                            output.accept(ModBlocks.RED_CACTUS.get());
                            output.accept(ModBlocks.ORANGE_CACTUS.get());
                            output.accept(ModBlocks.BLACK_CACTUS.get());
                            output.accept(ModBlocks.WHITE_CACTUS.get());
                            output.accept(ModBlocks.CACTUS_FLOWER_VARIETY.get());
                            output.accept(ModBlocks.PASSION_FRUIT_WINE.get());
                            output.accept(ModBlocks.NORDIC_BERRY_BUSH.get());
                            output.accept(ModBlocks.PINK_SUGAR_CANE.get());
                            output.accept(ModBlocks.ORANGE_SUGAR_CANE.get());
                            output.accept(ModBlocks.PERSIEN.get());
                            output.accept(ModBlocks.ALFA_BRICKS_BLOCK.get());
                            output.accept(ModBlocks.ALFA_MOSSY_BLOCK.get());
                            output.accept(ModBlocks.ALFA_GLASS_BLOCK.get());
                            output.accept(ModBlocks.ALFA_GRAVEL_BLOCK.get());
                            output.accept(ModBlocks.ALFA_COBBLESTONE_BLOCK.get());
                            output.accept(ModBlocks.ALFA_SPONGE_BLOCK.get());
                            output.accept(ModBlocks.ALFA_OAK_PLANKS_BLOCK.get());
                            output.accept(ModBlocks.ALFA_SAND_BLOCK.get());
                            // Mushroom blocks and mushrooms are not strictly paired. Turquoise and
                            // pink list their blocks first, while green lists the mushroom before
                            // its block. The order here only sets display order.
                            output.accept(ModBlocks.TURQUOISE_MUSHROOM_BLOCK.get());
                            output.accept(ModBlocks.PINK_MUSHROOM_BLOCK.get());
                            output.accept(ModBlocks.PINK_MUSHROOM.get());
                            output.accept(ModBlocks.TURQUOISE_MUSHROOM.get());
                            output.accept(ModBlocks.GREEN_MUSHROOM.get());
                            output.accept(ModBlocks.GREEN_MUSHROOM_BLOCK.get());
                            output.accept(ModBlocks.PERSIMON_TREE.get());
                            output.accept(ModBlocks.PERSIMON_LOG.get());
                            output.accept(ModBlocks.PERSIMON_LEAVES.get());
                            output.accept(ModBlocks.TV.get());
                            output.accept(ModBlocks.DAISY.get());
                            output.accept(ModBlocks.ORANGE_MUSHROOM.get());
                            output.accept(ModBlocks.ORANGE_MUSHROOM_BLOCK.get());
                            output.accept(ModBlocks.YELLOW_MUSHROOM.get());
                            output.accept(ModBlocks.YELLOW_WATER_LILLY.get());
                            output.accept(ModBlocks.YELLOW_MUSHROOM_BLOCK.get());
                            output.accept(ModBlocks.FORTIFICATION.get());
                            output.accept(ModBlocks.LEAF_LITTER_COLORIZED.get());
                            output.accept(ModBlocks.LEAF_LITTER_COLORIZED_FLAT.get());
                            output.accept(ModBlocks.LEAF_LITTER_COLORIZED_FLAT_VERTICAL.get());
                            output.accept(ModBlocks.LUCKY_CLOVER.get());
                            output.accept(ModBlocks.Y_GRASS_BLOCK.get());
                            output.accept(ModBlocks.SPEED_BLOCK.get());
                            output.accept(ModBlocks.ELEVATOR_BLOCK.get());
                            output.accept(ModBlocks.CONVEYOR_BLOCK.get());
                            output.accept(ModBlocks.JUMP_BLOCK.get());
                            output.accept(ModBlocks.SNOW_GENERATOR.get());
                            output.accept(ModBlocks.CLOUD_GENERATOR.get());
                            output.accept(ModBlocks.RAIN_GENERATOR.get());
                            output.accept(ModBlocks.WINDMILL.get());
                            output.accept(ModBlocks.ANIMATED_BLOCK_A.get());
                            output.accept(ModBlocks.DIAMOND_WORK_BENCH.get());
                            output.accept(ModBlocks.FURNACE1.get());
                            output.accept(ModBlocks.LIQUID_BLOCK.get());
                            output.accept(ModBlocks.PISTON_ACTIVATOR.get());
                            output.accept(ModBlocks.PLATINA_ORE.get());
                            output.accept(ModBlocks.TEMPLATE_ORE.get());
                            output.accept(ModBlocks.CREATOR_AQW_BLOCK.get());
                            // From here, entries come from ModItems, which is used without an
                            // import and so resolves in this same package. These are registered
                            // items passed directly rather than blocks shown through their item
                            // form.
                            output.accept(ModItems.COIN_ITEM.get());
                            output.accept(ModItems.BUILDER_TOOL.get());
                            output.accept(ModItems.TREE_CHOPPER.get());
                            output.accept(ModItems.HAMMER.get());
                            output.accept(ModItems.SHOVEL_1.get());
                            output.accept(ModItems.SUMMON_SHOVEL_1.get());
                            output.accept(ModItems.SUMMON_SHOVEL_2.get());
                            output.accept(ModItems.CLAIM_SHOVEL.get());
                            output.accept(ModItems.LIQUID_BUCKET.get());
                            output.accept(ModItems.PINK_APPLE.get());
                            // LIQUID_BLOCK2 is a block entry placed among the items, just before
                            // LIQUID_BUCKET2. Its slot in the tab follows this line rather than
                            // the block section above.
                            output.accept(ModBlocks.LIQUID_BLOCK2.get());
                            output.accept(ModItems.LIQUID_BUCKET2.get());
                            output.accept(ModItems.ETERNAL_BUCKET.get());
                            output.accept(ModItems.BALL_BLOCK_ITEM.get());
                            output.accept(ModItems.BLENDER_OBJECT_ITEM.get());
                            output.accept(ModItems.ADVANCED_BLENDER_OBJECT_ITEM.get());
                            output.accept(ModItems.ADVANCED_BLENDER_OBJECT_ITEM_A.get());
                            output.accept(ModItems.SUPER_ADVANCED_BLENDER_OBJECT_ITEM_A.get());
                            output.accept(ModItems.FENCE_ITEM.get());
                            output.accept(ModItems.FENCE_ITEM2.get());
                            output.accept(ModItems.HEDGE_ITEM.get());
                            output.accept(ModItems.HEDGE_ITEM_TRUE.get());
                            output.accept(ModItems.HD_GRAS_BLOCK_ITEM.get());
                            output.accept(ModItems.MOD_MINECART.get());
                            output.accept(ModItems.MINECART2.get());
                            output.accept(ModItems.MINECART3.get());
                            output.accept(ModItems.NEW_CHEST_ITEM.get());
                            output.accept(ModItems.GIANT_CHEST_ITEM.get());
                            output.accept(ModItems.THIRD_CHEST_ITEM.get());
                            output.accept(ModItems.GOLDEN_CHEST_ITEM.get());
                            output.accept(ModItems.DAISY_PETALS.get());
                            output.accept(ModItems.CHAIN_PINK.get());
                            output.accept(ModItems.ALEXANDRITE.get());
                            output.accept(ModItems.ELECTRUM_INGOT.get());
                            output.accept(ModItems.PLATINA_INGOT.get());
                            output.accept(ModItems.ORICHALCUM_INGOT.get());
                            output.accept(ModItems.BUCKET_OF_SOAP.get());
                            output.accept(ModItems.CACAO_POWDER.get());
                            output.accept(ModItems.PINK_MELON_SEEDS.get());
                            output.accept(ModItems.PINK_MELON_ITEM.get());
                            output.accept(ModItems.ATTACHED_PINK_MELON_STEM_ITEM.get());
                            output.accept(ModItems.PINK_MELON_SLICE.get());
                            output.accept(ModItems.ADAMANT.get());
                            output.accept(ModItems.GRAPE.get());
                            output.accept(ModItems.NORDIC_BERRY.get());
                            output.accept(ModItems.CORN_COB.get());
                            // Eight spawn-egg entries follow: five squid colours, then three mob
                            // eggs. To this tab each one is a plain item and needs no extra
                            // handling.
                            output.accept(ModItems.RED_SQUID_SPAWN_EGG.get());
                            output.accept(ModItems.GREEN_SQUID_SPAWN_EGG.get());
                            output.accept(ModItems.YELLOW_SQUID_SPAWN_EGG.get());
                            output.accept(ModItems.ORANGE_SQUID_SPAWN_EGG.get());
                            output.accept(ModItems.WHITE_SQUID_SPAWN_EGG.get());
                            output.accept(ModItems.MOD_ZOMBIE_EGG.get());
                            output.accept(ModItems.OBSIDIAN_GOLEM_EGG.get());
                            output.accept(ModItems.RED_STONE_GOLEM_EGG.get());
                            output.accept(ModItems.IRON_BOAT.get());
                            // Last entry. The lambda returns nothing, and the tab's contents are
                            // whatever was accepted up to this point.
                            output.accept(ModItems.ICE_CREAM.get());
                        })
                        .build());

    /**
     * Attaches the deferred register to the given bus so its registry listener runs. This is the
     * only place the tab gets created, and it must happen before the creative-tab registry event
     * fires for the tab to exist.
     */
    public static void register(IEventBus eventBus) {
        CREATIVE_MODE_TABS.register(eventBus);
    }

}
