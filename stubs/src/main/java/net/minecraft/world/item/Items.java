// Stand-in for Minecraft (not the real game): the vanilla items the mod uses, registered in Forge's item registry.
package net.minecraft.world.item;

import java.util.function.Function;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.component.Consumable;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.material.Fluids;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Registers each item under the default namespace in Forge's item registry as the class loads.
 * Unlike the game, many entries are a plain Item where the game uses a dedicated class, so they
 * lack that behaviour. Stone, cobblestone, the diamond block, the saplings, melon, pumpkin, wheat
 * seeds and the stained glass panes place no block. The bow does not shoot and the egg is not
 * thrown. Bone meal, the name tag, flint and steel and the fire charge do nothing special when
 * used, and air is a plain item too.
 */
public final class Items {
    private Items() {}

    public static final Item AIR = register("air", id -> new Item(new Item.Properties().setId(id)));
    public static final Item BONE_MEAL = register("bone_meal", id -> new Item(new Item.Properties().setId(id)));
    public static final Item BOW = register("bow", id -> new Item(new Item.Properties().durability(384).setId(id)));
    public static final Item BUCKET = register("bucket", id -> new BucketItem(Fluids.EMPTY, new Item.Properties().stacksTo(16).setId(id)));
    public static final Item COBBLESTONE = register("cobblestone", id -> new Item(new Item.Properties().setId(id)));
    public static final Item STONE = register("stone", id -> new Item(new Item.Properties().setId(id)));
    public static final Item DIAMOND = register("diamond", id -> new Item(new Item.Properties().setId(id)));
    public static final Item DIAMOND_BLOCK = register("diamond_block", id -> new Item(new Item.Properties().setId(id)));
    public static final Item EGG = register("egg", id -> new Item(new Item.Properties().stacksTo(16).setId(id)));
    public static final Item EMERALD = register("emerald", id -> new Item(new Item.Properties().setId(id)));
    public static final Item GOLD_INGOT = register("gold_ingot", id -> new Item(new Item.Properties().setId(id)));
    public static final Item IRON_INGOT = register("iron_ingot", id -> new Item(new Item.Properties().setId(id)));
    public static final Item JUNGLE_SAPLING = register("jungle_sapling", id -> new Item(new Item.Properties().setId(id)));
    public static final Item OAK_SAPLING = register("oak_sapling", id -> new Item(new Item.Properties().setId(id)));
    public static final Item MELON = register("melon", id -> new Item(new Item.Properties().setId(id)));
    public static final Item PUMPKIN = register("pumpkin", id -> new Item(new Item.Properties().setId(id)));
    public static final Item NAME_TAG = register("name_tag", id -> new Item(new Item.Properties().setId(id)));
    public static final Item NETHER_STAR = register("nether_star", id -> new Item(new Item.Properties().setId(id)));
    public static final Item WHEAT_SEEDS = register("wheat_seeds", id -> new Item(new Item.Properties().setId(id)));
    public static final Item POTION = register("potion", id -> new Item(new Item.Properties().stacksTo(1).consumable(Consumable.DEFAULT_DRINK).setId(id)));
    public static final Item WHITE_STAINED_GLASS_PANE = register("white_stained_glass_pane", id -> new Item(new Item.Properties().setId(id)));
    public static final Item ORANGE_STAINED_GLASS_PANE = register("orange_stained_glass_pane", id -> new Item(new Item.Properties().setId(id)));
    public static final Item MAGENTA_STAINED_GLASS_PANE = register("magenta_stained_glass_pane", id -> new Item(new Item.Properties().setId(id)));
    public static final Item LIGHT_BLUE_STAINED_GLASS_PANE = register("light_blue_stained_glass_pane", id -> new Item(new Item.Properties().setId(id)));
    public static final Item YELLOW_STAINED_GLASS_PANE = register("yellow_stained_glass_pane", id -> new Item(new Item.Properties().setId(id)));
    public static final Item LIME_STAINED_GLASS_PANE = register("lime_stained_glass_pane", id -> new Item(new Item.Properties().setId(id)));
    public static final Item PINK_STAINED_GLASS_PANE = register("pink_stained_glass_pane", id -> new Item(new Item.Properties().setId(id)));
    public static final Item GRAY_STAINED_GLASS_PANE = register("gray_stained_glass_pane", id -> new Item(new Item.Properties().setId(id)));
    public static final Item LIGHT_GRAY_STAINED_GLASS_PANE = register("light_gray_stained_glass_pane", id -> new Item(new Item.Properties().setId(id)));
    public static final Item CYAN_STAINED_GLASS_PANE = register("cyan_stained_glass_pane", id -> new Item(new Item.Properties().setId(id)));
    public static final Item PURPLE_STAINED_GLASS_PANE = register("purple_stained_glass_pane", id -> new Item(new Item.Properties().setId(id)));
    public static final Item BLUE_STAINED_GLASS_PANE = register("blue_stained_glass_pane", id -> new Item(new Item.Properties().setId(id)));
    public static final Item BROWN_STAINED_GLASS_PANE = register("brown_stained_glass_pane", id -> new Item(new Item.Properties().setId(id)));
    public static final Item GREEN_STAINED_GLASS_PANE = register("green_stained_glass_pane", id -> new Item(new Item.Properties().setId(id)));
    public static final Item RED_STAINED_GLASS_PANE = register("red_stained_glass_pane", id -> new Item(new Item.Properties().setId(id)));
    public static final Item BLACK_STAINED_GLASS_PANE = register("black_stained_glass_pane", id -> new Item(new Item.Properties().setId(id)));
    public static final Item DIRT = register("dirt", id -> new BlockItem(Blocks.DIRT, new Item.Properties().setId(id)));
    public static final Item BEDROCK = register("bedrock", id -> new BlockItem(Blocks.BEDROCK, new Item.Properties().setId(id)));
    public static final Item END_PORTAL_FRAME = register("end_portal_frame", id -> new BlockItem(Blocks.END_PORTAL_FRAME, new Item.Properties().setId(id)));
    public static final Item WHITE_WOOL = register("white_wool", id -> new BlockItem(Blocks.WHITE_WOOL, new Item.Properties().setId(id)));
    public static final Item OBSIDIAN = register("obsidian", id -> new BlockItem(Blocks.OBSIDIAN, new Item.Properties().setId(id)));
    public static final Item OAK_LOG = register("oak_log", id -> new BlockItem(Blocks.OAK_LOG, new Item.Properties().setId(id)));
    public static final Item OAK_PLANKS = register("oak_planks", id -> new BlockItem(Blocks.OAK_PLANKS, new Item.Properties().setId(id)));
    public static final Item EMERALD_BLOCK = register("emerald_block", id -> new BlockItem(Blocks.EMERALD_BLOCK, new Item.Properties().setId(id)));
    public static final Item FLINT_AND_STEEL = register("flint_and_steel", id -> new Item(new Item.Properties().durability(64).setId(id)));
    public static final Item FIRE_CHARGE = register("fire_charge", id -> new Item(new Item.Properties().setId(id)));
    public static final Item COAL = register("coal", id -> new Item(new Item.Properties().setId(id)));
    public static final Item CHARCOAL = register("charcoal", id -> new Item(new Item.Properties().setId(id)));
    public static final Item SWEET_BERRIES = register("sweet_berries", id -> new Item(new Item.Properties().food(new net.minecraft.world.food.FoodProperties.Builder().nutrition(2).saturationModifier(0.1F).build()).setId(id)));
    public static final Item WATER_BUCKET = register("water_bucket", id -> new BucketItem(() -> Fluids.WATER, new Item.Properties().craftRemainder(BUCKET).stacksTo(1).setId(id)));
    public static final Item LAVA_BUCKET = register("lava_bucket", id -> new BucketItem(() -> Fluids.LAVA, new Item.Properties().craftRemainder(BUCKET).stacksTo(1).setId(id)));
    public static final Item MINECART = register("minecart", id -> new MinecartItem(net.minecraft.world.entity.EntityType.MINECART, new Item.Properties().stacksTo(1).setId(id)));

    private static Item register(String name, Function<ResourceKey<Item>, Item> factory) {
        ResourceLocation loc = ResourceLocation.withDefaultNamespace(name);
        Item item = factory.apply(ResourceKey.create(Registries.ITEM, loc));
        ForgeRegistries.ITEMS.register(loc, item);
        return item;
    }
}
