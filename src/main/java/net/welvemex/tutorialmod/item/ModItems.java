/*
 * Declares the mod's items as deferred registrations and hands them to the mod event bus. Each
 * static field queues a name and a supplier on the shared ITEMS register while the class
 * initialises. The suppliers only run later, when the item registry event fires after
 * register(IEventBus) has attached ITEMS to the bus. Many suppliers read block, fluid or entity
 * type registry objects from other holders, so those entries must already hold values when the
 * item suppliers run. createItemKey builds keys in the same namespace for code that needs an item
 * key without the registered object.
 */
package net.welvemex.tutorialmod.item;

import net.minecraft.core.component.DataComponents;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.food.Foods;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.MinecartItem;
import net.minecraft.world.item.ShovelItem;
import net.minecraft.world.item.SpawnEggItem;
import net.minecraft.world.item.ToolMaterial;
import net.minecraft.world.item.component.Consumables;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;
import net.welvemex.tutorialmod.block.ModBlocks;
import net.welvemex.tutorialmod.block.entity.boat.IronBoatItem;
import net.welvemex.tutorialmod.block.entity.children.mobenteties.ModMobEntities;
import net.welvemex.tutorialmod.block.minecarts.entitytypes.MinecartEntityTypes;
import net.welvemex.tutorialmod.block.minecarts.minecartItems.MinecartItem2;
import net.welvemex.tutorialmod.item.consumables.PinkApple;
import net.welvemex.tutorialmod.liquids.bucketitems.BucketItem1;
import net.welvemex.tutorialmod.liquids.bucketitems.BucketItem2;
import net.welvemex.tutorialmod.liquids.bucketitems.BucketItem3;
import net.welvemex.tutorialmod.liquids.liquidclasses.Fluids1;
import net.welvemex.tutorialmod.tools.construct.axes.TreeChopper;
import net.welvemex.tutorialmod.tools.construct.axes.builder.BuilderTool;
import net.welvemex.tutorialmod.tools.construct.hammers.Hammer;
import net.welvemex.tutorialmod.tools.construct.shovels.ClaimShovel;
import net.welvemex.tutorialmod.tools.construct.shovels.ShovelItemEdited;
import net.welvemex.tutorialmod.tools.construct.shovels.ShovelItemEdited2;

/**
 * Fields are public static RegistryObject handles that other code reads with get(), which only
 * works after the item registry event has filled them.
 */
public class ModItems {
    /**
     * The namespace string here and the one in createItemKey are separate literals; they must stay
     * equal, or keys built by createItemKey will not match any entry queued here.
     */
    public static final DeferredRegister<Item> ITEMS =
            DeferredRegister.create(ForgeRegistries.ITEMS, "happyplantmod");

    /**
     * Builds a key without touching the registry, so it can be used before registration; for
     * example "pink_melon_seeds" gives happyplantmod:pink_melon_seeds. An id that matches no
     * registered name yields a key that resolves to nothing.
     */
    public static ResourceKey<Item> createItemKey(String id) {
        return ResourceKey.create(Registries.ITEM, ResourceLocation.fromNamespaceAndPath("happyplantmod", id));
    }
    /**
     * Names the same entry as PINK_MELON_SEEDS below, but as a plain key that is valid even before
     * the registry event.
     */
    public static final ResourceKey<Item> P_MELON_SEEDS = createItemKey("pink_melon_seeds");

    //Block Items
    //-----------------------------------------------------------------------------------
    public static final RegistryObject<Item> BALL_BLOCK_ITEM = ITEMS.register("ball_block_item",
            ()-> new BlockItem(ModBlocks.BALL_BLOCK.get(), new Item.Properties().setId(ITEMS.key("ball_block_item"))));
    /**
     * Every entry repeats its name twice, once for register and once for setId through ITEMS.key;
     * the two must match, because the properties carry the id the item is built with.
     */
    public static final RegistryObject<Item> BLENDER_OBJECT_ITEM = ITEMS.register("blender_object_item",
            () -> new BlockItem(ModBlocks.BLENEDR_BLOCK.get(), new Item.Properties().setId(ITEMS.key("blender_object_item"))));

    /**
     * The block get() sits inside the supplier rather than in the field initialiser because the
     * block only has a value after block registration; calling it at class load would throw on an
     * empty RegistryObject.
     */
    public static final RegistryObject<Item> ADVANCED_BLENDER_OBJECT_ITEM = ITEMS.register("advanced_blender_object_item",
            () -> new BlockItem(ModBlocks.ADVANCED_BLENEDER_BLOCK.get(), new Item.Properties().setId(ITEMS.key("advanced_blender_object_item"))));
    public static final RegistryObject<Item> ADVANCED_BLENDER_OBJECT_ITEM_A = ITEMS.register("advanced_blender_object_item_a",
            () -> new BlockItem(ModBlocks.ADVANCED_BLENEDER_BLOCK_A.get(), new Item.Properties().setId(ITEMS.key("advanced_blender_object_item_a"))));
    /**
     * Each blender tier gets its own block item, and nothing in the item setup differs between
     * tiers.
     */
    public static final RegistryObject<Item> SUPER_ADVANCED_BLENDER_OBJECT_ITEM_A = ITEMS.register("super_advanced_blender_object_item_a",
            () -> new BlockItem(ModBlocks.SUPER_ADVANCED_BLENEDER_BLOCK_A.get(), new Item.Properties().setId(ITEMS.key("super_advanced_blender_object_item_a"))));
    /**
     * Like every block item here, this uses default properties, so it stacks to 64 and places only
     * the named block.
     */
    public static final RegistryObject<Item> FENCE_ITEM = ITEMS.register("fence_item",
            () -> new BlockItem(ModBlocks.FENCE.get(), new Item.Properties().setId(ITEMS.key("fence_item"))));
    public static final RegistryObject<Item> FENCE_ITEM2 = ITEMS.register("fence_item2",
            () -> new BlockItem(ModBlocks.FENCE2.get(), new Item.Properties().setId(ITEMS.key("fence_item2"))));
    public static final RegistryObject<Item> HEDGE_ITEM = ITEMS.register("hedge_item",
            () -> new BlockItem(ModBlocks.HEDGE.get(), new Item.Properties().setId(ITEMS.key("hedge_item"))));
    /**
     * Points at HEDGE_TRUE, a different block from HEDGE above, so the two items place different
     * blocks.
     */
    public static final RegistryObject<Item> HEDGE_ITEM_TRUE = ITEMS.register("hedge_item_true",
            () -> new BlockItem(ModBlocks.HEDGE_TRUE.get(), new Item.Properties().setId(ITEMS.key("hedge_item_true"))));
    public static final RegistryObject<Item> COIN_ITEM = ITEMS.register("coin_item",
            () -> new BlockItem(ModBlocks.COIN.get(), new Item.Properties().setId(ITEMS.key("coin_item"))));

    /**
     * Placing this item puts down HD_GRAS_BLOCK; the registry name is spelled "gras" and must stay
     * as written, or the block item's id changes.
     */
    public static final RegistryObject<Item> HD_GRAS_BLOCK_ITEM = ITEMS.register("hd_gras_block_item",
            () -> new BlockItem(ModBlocks.HD_GRAS_BLOCK.get(), new Item.Properties().setId(ITEMS.key("hd_gras_block_item"))));

    //---------------------------------------------------------------------------------
    public static final RegistryObject<Item> MOD_MINECART = ITEMS.register("mod_minecart",
            () -> new MinecartItem(EntityType.MINECART,
                    (new Item.Properties()).setId(ITEMS.key("mod_minecart")).stacksTo(1)));
    //Consumables
    public static final RegistryObject<Item> TURQUOISE_APPLE = ITEMS.register("turquoise_apple", () ->
            new Item(new Item.Properties().setId(ITEMS.key("turquoise_apple")).stacksTo(4).food(Foods.APPLE, Consumables.GOLDEN_APPLE)
                    .component(DataComponents.ENCHANTMENT_GLINT_OVERRIDE, true)));
    /**
     * food(Foods.APPLE, Consumables.GOLDEN_APPLE) takes nutrition and saturation from the vanilla
     * apple and the eating behaviour and effects from the golden apple. The glint override forces
     * the enchanted shine with no enchantments, and stacks cap at 4, as with the turquoise apple
     * above.
     */
    public static final RegistryObject<Item> ORANGE_APPLE = ITEMS.register("orange_apple", () ->
            new Item(new Item.Properties().setId(ITEMS.key("orange_apple")).stacksTo(4).food(Foods.APPLE, Consumables.GOLDEN_APPLE)
                    .component(DataComponents.ENCHANTMENT_GLINT_OVERRIDE, true)));
    /**
     * Same food setup as the apples above, but built as PinkApple and stacking to 16, so any extra
     * behaviour comes from that subclass.
     */
    public static final RegistryObject<Item> PINK_APPLE = ITEMS.register("pink_apple", () ->
            new PinkApple(new Item.Properties().setId(ITEMS.key("pink_apple")).stacksTo(16).food(Foods.APPLE, Consumables.GOLDEN_APPLE)
                    .component(DataComponents.ENCHANTMENT_GLINT_OVERRIDE, true)));

    //Minecarts

    public static final RegistryObject<Item> MINECART2 = ITEMS.register("minecart2",
            () -> new MinecartItem2(MinecartEntityTypes.MINECART2_E.get(),
                    (new Item.Properties()).setId(ITEMS.key("minecart2")).stacksTo(1)));
    /**
     * MinecartItem2 receives the resolved entity type, so MinecartEntityTypes.MINECART3_E must be
     * registered before this supplier runs. It stacks to 1, like MOD_MINECART above, which places
     * a vanilla minecart through EntityType.MINECART.
     */
    public static final RegistryObject<Item> MINECART3 = ITEMS.register("minecart3",
            () -> new MinecartItem2(MinecartEntityTypes.MINECART3_E.get(),
                    (new Item.Properties()).setId(ITEMS.key("minecart3")).stacksTo(1)));

    //----------------------------------------------------------------------------
    //liquids
    public static final RegistryObject<Item> LIQUID_BUCKET = ITEMS.register("liquid_bucket",
            () -> new BucketItem1(() -> Fluids1.LIQUID.get(), new Item.Properties()
                    .craftRemainder(Items.BUCKET).stacksTo(1).setId(ITEMS.key("liquid_bucket"))));

    /**
     * The fluid is passed as a supplier, so BucketItem2 resolves Fluids1.LIQUID2 when it needs it
     * rather than at construction. craftRemainder leaves an empty vanilla bucket in the grid after
     * crafting. overrideDescription replaces the translation key with this literal text, which is
     * shown as written when no language entry matches it.
     */
    public static final RegistryObject<Item> LIQUID_BUCKET2 = ITEMS.register("liquid_bucket2",
            () -> new BucketItem2(() -> Fluids1.LIQUID2.get(), new Item.Properties()
                    .craftRemainder(Items.BUCKET).stacksTo(1).setId(ITEMS.key("liquid_bucket2"))
                    .component(DataComponents.ENCHANTMENT_GLINT_OVERRIDE, true)
                    .overrideDescription("Rainbow Liquid")));

    /**
     * Takes no fluid, only properties, so whatever it does with liquids is decided inside
     * BucketItem3; it shares the single stack and empty-bucket remainder of the other buckets.
     */
    public static final RegistryObject<Item> ETERNAL_BUCKET = ITEMS.register("eternal_bucket",
            () -> new BucketItem3(new Item.Properties()
                    .craftRemainder(Items.BUCKET).stacksTo(1).setId(ITEMS.key("eternal_bucket"))
                    .overrideDescription("Sends liquids to a deep well in Nether")));
    //----------------------------------------------------------------------------

    //Chests
    public static final RegistryObject<Item> GOLDEN_CHEST_ITEM = ITEMS.register("golden_chest_item",
            () -> new BlockItem(ModBlocks.GOLDEN_CHEST.get(), new Item.Properties().setId(ITEMS.key("golden_chest_item"))));
    /**
     * Chest block items use the same lazy block lookup as the block items above; the item itself
     * only places the block.
     */
    public static final RegistryObject<Item> NEW_CHEST_ITEM = ITEMS.register("new_chest_item",
            () -> new BlockItem(ModBlocks.NEW_CHEST.get(), new Item.Properties().setId(ITEMS.key("new_chest_item"))));
    public static final RegistryObject<Item> GIANT_CHEST_ITEM = ITEMS.register("giant_chest_item",
            () -> new BlockItem(ModBlocks.GIANT_CHEST.get(), new Item.Properties().setId(ITEMS.key("giant_chest_item"))));
    public static final RegistryObject<Item> THIRD_CHEST_ITEM = ITEMS.register("third_chest_item",
            () -> new BlockItem(ModBlocks.THIRD_CHEST.get(), new Item.Properties().setId(ITEMS.key("third_chest_item"))));

    //--------------------------------------------------------------------
    //FARMLANDS
    public static final RegistryObject<Item> PINK_MELON_SEEDS = ITEMS.register("pink_melon_seeds",
            () -> new BlockItem(ModBlocks.PINK_MELON_STEM.get(), new Item.Properties().setId(ITEMS.key("pink_melon_seeds"))));
    /**
     * The full melon block's item; the seeds entry above places PINK_MELON_STEM, not this block,
     * so planting goes through the stem.
     */
    public static final RegistryObject<Item> PINK_MELON_ITEM = ITEMS.register("pink_melon_item",
            () -> new BlockItem(ModBlocks.PINK_MELON.get(), new Item.Properties().setId(ITEMS.key("pink_melon_item"))));
    /**
     * Gives the attached stem block its own item, so that block can be held and placed directly.
     */
    public static final RegistryObject<Item> ATTACHED_PINK_MELON_STEM_ITEM = ITEMS.register("attached_pink_melon_stem_item",
            () -> new BlockItem(ModBlocks.ATTACHED_PINK_MELON_STEM.get(), new Item.Properties().setId(ITEMS.key("attached_pink_melon_stem_item"))));
    //----------------------------------------------------------------------
    //Items
    public static final RegistryObject<Item> PINK_MELON_SLICE = ITEMS.register("pink_melon_slice",
            () -> new Item(new Item.Properties().setId(ITEMS.key("pink_melon_slice"))));

    /**
     * Plain items from here down carry only the id: no food, no durability, default stack of 64.
     * Any extra property has to be chained onto the Properties before the Item is constructed.
     */
    public static final RegistryObject<Item> ADAMANT = ITEMS.register("adamant",
            () -> new Item(new Item.Properties().setId(ITEMS.key("adamant"))));

    /**
     * Despite the fruit name, no food component is set, so this item cannot be eaten.
     */
    public static final RegistryObject<Item> GRAPE = ITEMS.register("grape",
            () -> new Item(new Item.Properties().setId(ITEMS.key("grape"))));
    public static final RegistryObject<Item> NORDIC_BERRY = ITEMS.register("nordic_berry",
            () -> new Item(new Item.Properties().setId(ITEMS.key("nordic_berry"))));
    public static final RegistryObject<Item> DAISY_PETALS = ITEMS.register("daisy_petals",
            () -> new Item(new Item.Properties().setId(ITEMS.key("daisy_petals"))));
    public static final RegistryObject<Item> ALEXANDRITE = ITEMS.register("alexandrite",
            () -> new Item(new Item.Properties().setId(ITEMS.key("alexandrite"))));
    public static final RegistryObject<Item> ELECTRUM_INGOT = ITEMS.register("electrum_ingot",
            () -> new Item(new Item.Properties().setId(ITEMS.key("electrum_ingot"))));
    public static final RegistryObject<Item> PLATINA_INGOT = ITEMS.register("platina_ingot",
            () -> new Item(new Item.Properties().setId(ITEMS.key("platina_ingot"))));
    public static final RegistryObject<Item> ORICHALCUM_INGOT = ITEMS.register("orichalcum_ingot",
            () -> new Item(new Item.Properties().setId(ITEMS.key("orichalcum_ingot"))));

    /**
     * A plain Item, not a bucket subclass: it places no fluid and, with no craftRemainder, leaves
     * nothing behind when used in crafting.
     */
    public static final RegistryObject<Item> BUCKET_OF_SOAP = ITEMS.register("bucket_of_soap",
            () -> new Item(new Item.Properties().setId(ITEMS.key("bucket_of_soap"))));
    public static final RegistryObject<Item> CHAIN_PINK = ITEMS.register("chain_pink",
            () -> new Item(new Item.Properties().setId(ITEMS.key("chain_pink"))));

    /**
     * No food component, so it is a crafting-style ingredient only as far as this registration
     * goes.
     */
    public static final RegistryObject<Item> CACAO_POWDER = ITEMS.register("cacao_powder",
            () -> new Item(new Item.Properties().setId(ITEMS.key("cacao_powder"))));

    public static final RegistryObject<Item> CORN_COB = ITEMS.register("corn_cob",
            () -> new Item(new Item.Properties().setId(ITEMS.key("corn_cob"))));

    /**
     * food with only FoodProperties uses Foods.BEEF's nutrition and saturation with the default
     * eating behaviour, unlike the apples, which pass a Consumable explicitly.
     */
    public static final RegistryObject<Item> ICE_CREAM = ITEMS.register("ice_cream",
            () -> new Item(new Item.Properties().setId(ITEMS.key("ice_cream")).food(Foods.BEEF)));


    //Tools
    public static final RegistryObject<Item> SHOVEL_1 = ITEMS.register("shovel_1",
            () -> new ShovelItem(ToolMaterial.WOOD, 1.5F, -3.0F, new Item.Properties().setId(ITEMS.key("shovel_1"))
                    .durability(150).overrideDescription("Made by Emerald").repairable(Items.EMERALD)));

    /**
     * For SHOVEL_1, a vanilla ShovelItem, 1.5 is added to the material's damage bonus and -3.0 to
     * attack speed. With the player bases of 1 damage and 4 attacks per second, and WOOD adding no
     * bonus, that gives 2.5 damage and 1 attack per second. TreeChopper receives the same numbers
     * with GOLD.
     */
    public static final RegistryObject<Item> TREE_CHOPPER = ITEMS.register("tree_chopper",
            () -> new TreeChopper(ToolMaterial.GOLD, 1.5F, -3.0F, new Item.Properties().setId(ITEMS.key("tree_chopper"))
                    .durability(150).overrideDescription("Chop Trees").repairable(Items.GOLD_INGOT)));

    /**
     * Requests gold ingots as the repair item and takes the same argument set as the tree chopper,
     * so changing these numbers means editing each tool entry separately.
     */
    public static final RegistryObject<Item> HAMMER = ITEMS.register("hammer",
            () -> new Hammer(ToolMaterial.GOLD, 1.5F, -3.0F, new Item.Properties().setId(ITEMS.key("hammer"))
                    .durability(150).overrideDescription("Hammer").repairable(Items.GOLD_INGOT)));

    /**
     * Same arguments as the hammer, but no repair item is set in its properties.
     */
    public static final RegistryObject<Item> BUILDER_TOOL = ITEMS.register("builder_tool",
            () -> new BuilderTool(ToolMaterial.GOLD, 1.5F, -3.0F, new Item.Properties().setId(ITEMS.key("builder_tool"))
                    .durability(150).overrideDescription("Builder Tool")));

    /**
     * The float literals 1.5f and -3f equal the 1.5F and -3.0F used above; no durability or repair
     * item is set here.
     */
    public static final RegistryObject<Item> SUMMON_SHOVEL_1 = ITEMS.register("summon_shovel_1",
            () -> new ShovelItemEdited(ToolMaterial.WOOD, 1.5f, -3f, new Item.Properties()
                    .setId(ITEMS.key("summon_shovel_1")).overrideDescription("Summons a floating cottage")));

    /**
     * Same constructor arguments as SUMMON_SHOVEL_1 with a different subclass; the radius effect
     * in the description is ShovelItemEdited2's.
     */
    public static final RegistryObject<Item> SUMMON_SHOVEL_2 = ITEMS.register("summon_shovel_2",
            () -> new ShovelItemEdited2(ToolMaterial.WOOD, 1.5f, -3f, new Item.Properties()
                    .setId(ITEMS.key("summon_shovel_2")).overrideDescription("Cuts gras in a radius around you")));

    /**
     * ClaimShovel is given no material or attack values, only properties. The use count appears
     * only in the description text and is not read by any code here.
     */
    public static final RegistryObject<Item> CLAIM_SHOVEL = ITEMS.register("claim_shovel",
            () -> new ClaimShovel(new Item.Properties().setId(ITEMS.key("claim_shovel"))
                    .overrideDescription("Claims the chunk you right-click on (usages: 1)")));


    //-------------------------------MOB SPAWN EGGS--------------------------------------
    //Squids
    public static final RegistryObject<Item> RED_SQUID_SPAWN_EGG = ITEMS.register("red_squid_spawn_egg",
            () -> new SpawnEggItem(ModMobEntities.RED_SQUID.get(), new Item.Properties()
                    .setId(ITEMS.key("red_squid_spawn_egg"))));
    /**
     * Each spawn egg resolves its entity type inside the supplier, so the matching ModMobEntities
     * entry must already be registered when item registration runs; squid eggs keep the default
     * stack size.
     */
    public static final RegistryObject<Item> GREEN_SQUID_SPAWN_EGG = ITEMS.register("green_squid_spawn_egg",
            () -> new SpawnEggItem(ModMobEntities.GREEN_SQUID.get(), new Item.Properties().setId(ITEMS.key("green_squid_spawn_egg"))));
    public static final RegistryObject<Item> YELLOW_SQUID_SPAWN_EGG = ITEMS.register("yellow_squid_spawn_egg",
            () -> new SpawnEggItem(ModMobEntities.YELLOW_SQUID.get(), new Item.Properties().setId(ITEMS.key("yellow_squid_spawn_egg"))));
    public static final RegistryObject<Item> ORANGE_SQUID_SPAWN_EGG = ITEMS.register("orange_squid_spawn_egg",
            () -> new SpawnEggItem(ModMobEntities.ORANGE_SQUID.get(), new Item.Properties().setId(ITEMS.key("orange_squid_spawn_egg"))));
    public static final RegistryObject<Item> WHITE_SQUID_SPAWN_EGG = ITEMS.register("white_squid_spawn_egg",
            () -> new SpawnEggItem(ModMobEntities.WHITE_SQUID.get(), new Item.Properties().setId(ITEMS.key("white_squid_spawn_egg"))));

    //Basic Mobs
    public static final RegistryObject<Item> MOD_ZOMBIE_EGG = ITEMS.register("mod_zombie_egg",
            () -> new SpawnEggItem(ModMobEntities.ZOMBIE.get(), new Item.Properties().setId(ITEMS.key("mod_zombie_egg"))));

    //Golems
    public static final RegistryObject<Item> OBSIDIAN_GOLEM_EGG = ITEMS.register("obsidian_golem_egg",
            () -> new SpawnEggItem(ModMobEntities.OBSIDIAN_GOLEM.get(), new Item.Properties()
                    .setId(ITEMS.key("obsidian_golem_egg")).stacksTo(1)));

    //Boats
    public static final RegistryObject<Item> IRON_BOAT = ITEMS.register("iron_boat",
            () -> new IronBoatItem(ModMobEntities.IRON_BOAT.get(),
                    (new Item.Properties().setId(ITEMS.key("iron_boat"))
                            .stacksTo(1))));

    /**
     * Golem eggs are capped at one per stack, like OBSIDIAN_GOLEM_EGG, unlike the squid and zombie
     * eggs.
     */
    public static final RegistryObject<Item> RED_STONE_GOLEM_EGG = ITEMS.register("red_stone_golem_egg",
            () -> new SpawnEggItem(ModMobEntities.RED_STONE_GOLEM.get(), new Item.Properties()
                    .setId(ITEMS.key("red_stone_golem_egg")).stacksTo(1)));



    /**
     * Must be called once with the mod event bus during mod setup, before registry events fire.
     * Calling this static method loads the class first, which runs every field initialiser and
     * queues all entries. If it is skipped, nothing is registered and every get() on these fields
     * fails.
     */
    public static void register(IEventBus eventBus) {
        // Attaches the queued entries to the bus; the suppliers run later, when the item registry
        // event is posted, not during this call.
        ITEMS.register(eventBus);
    }

}
