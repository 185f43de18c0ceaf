// Stand-in for Minecraft (not the real game): the vanilla blocks the mod and the stand-in name, registered on class load.
package net.minecraft.world.level.block;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.function.Function;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.piston.PistonBaseBlock;
import net.minecraft.world.level.block.state.BlockBehaviour.Properties;
import net.minecraft.world.level.block.state.properties.BlockSetType;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.NoteBlockInstrument;
import net.minecraft.world.level.material.Fluids;
import net.minecraft.world.level.material.MapColor;
import net.minecraft.world.level.material.PushReaction;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Builds and registers each block in Forge's block registry as the class loads, and records the
 * tags named at registration for isInTag. Only dirt, sand, logs, rails and wool get members, and
 * only from the blocks listed here. The game's tags hold many more blocks. Several blocks are a
 * plain Block where the game uses its own class, so their behaviour is missing.
 */
public final class Blocks {
    private Blocks() {}
    private static final Map<String, Set<Block>> TAGS = new HashMap<>();

    public static final Block AIR = register("air", Block::new, Properties.of().air().noCollission().noLootTable().replaceable());
    public static final Block STONE = register("stone", Block::new, stone(1.5F));
    public static final Block COBBLESTONE = register("cobblestone", Block::new, stone(2.0F));
    /**
     * Plain Block, so unlike the game's grass block it neither spreads nor turns to dirt.
     */
    public static final Block GRASS_BLOCK = register("grass_block", Block::new, soil(0.6F, SoundType.GRASS), "dirt");
    public static final Block DIRT = register("dirt", Block::new, soil(0.5F, SoundType.GRAVEL), "dirt");
    public static final Block PODZOL = register("podzol", Block::new, soil(0.5F, SoundType.GRAVEL), "dirt");
    public static final Block MYCELIUM = register("mycelium", Block::new, soil(0.6F, SoundType.GRASS), "dirt");
    public static final Block FARMLAND = register("farmland", Block::new, soil(0.6F, SoundType.GRAVEL));
    /**
     * Plain Block, so unlike the game's sand it never falls.
     */
    public static final Block SAND = register("sand", Block::new, soil(0.5F, SoundType.SAND), "sand");
    public static final Block BEDROCK = register("bedrock", Block::new, Properties.of().strength(-1.0F, 3600000.0F).noLootTable());
    public static final Block OBSIDIAN = register("obsidian", Block::new, stone(50.0F).explosionResistance(1200.0F));
    public static final Block WATER = register("water", p -> new LiquidBlock(() -> Fluids.WATER, p), fluid());
    public static final Block LAVA = register("lava", p -> new LiquidBlock(() -> Fluids.LAVA, p), fluid().lightLevel(s -> 15));
    public static final Block OAK_LOG = register("oak_log", RotatedPillarBlock::new, wood(), "logs");
    public static final Block OAK_PLANKS = register("oak_planks", Block::new, wood().strength(2.0F, 3.0F));
    /**
     * Plain Block: it takes random ticks but, unlike the game's leaves, it never decays.
     */
    public static final Block OAK_LEAVES = register("oak_leaves", Block::new,
            Properties.of().mapColor(MapColor.PLANT).strength(0.2F).randomTicks().sound(SoundType.GRASS).noOcclusion());
    public static final Block JUNGLE_SAPLING = register("jungle_sapling", BushBlock::new, plant());
    public static final Block SHORT_GRASS = register("short_grass", BushBlock::new, plant().replaceable());
    public static final Block TALL_GRASS = register("tall_grass", BushBlock::new, plant().replaceable());
    public static final Block GLASS = register("glass", Block::new, Properties.of().strength(0.3F).sound(SoundType.GLASS).noOcclusion());
    public static final Block CACTUS = register("cactus", CactusBlock::new,
            Properties.of().mapColor(MapColor.PLANT).randomTicks().strength(0.4F).sound(SoundType.WOOL).pushReaction(PushReaction.DESTROY));
    public static final Block SUGAR_CANE = register("sugar_cane", SugarCaneBlock::new, plant().randomTicks());
    public static final Block MELON = register("melon", Block::new, Properties.of().mapColor(MapColor.PLANT).strength(1.0F).sound(SoundType.WOOD));
    public static final Block PUMPKIN = register("pumpkin", Block::new, Properties.of().strength(1.0F).sound(SoundType.WOOD));
    public static final Block HAY_BLOCK = register("hay_block", Block::new, Properties.of().strength(0.5F).sound(SoundType.GRASS));
    public static final Block MELON_STEM = register("melon_stem",
            p -> new StemBlock(key("melon"), key("attached_melon_stem"), seeds("melon_seeds"), p), plant().randomTicks());
    public static final Block ATTACHED_MELON_STEM = register("attached_melon_stem",
            p -> new AttachedStemBlock(key("melon_stem"), key("melon"), seeds("melon_seeds"), p), plant());
    public static final Block PUMPKIN_STEM = register("pumpkin_stem",
            p -> new StemBlock(key("pumpkin"), key("attached_pumpkin_stem"), seeds("pumpkin_seeds"), p), plant().randomTicks());
    public static final Block ATTACHED_PUMPKIN_STEM = register("attached_pumpkin_stem",
            p -> new AttachedStemBlock(key("pumpkin_stem"), key("pumpkin"), seeds("pumpkin_seeds"), p), plant());
    /**
     * Plain Block, so unlike the game's crop it has no age and never grows, despite random ticks.
     */
    public static final Block WHEAT = register("wheat", Block::new, plant().randomTicks());
    public static final Block OAK_FENCE = register("oak_fence", Block::new, wood().strength(2.0F, 3.0F).noOcclusion());
    public static final Block SNOW_BLOCK = register("snow_block", Block::new, Properties.of().strength(0.2F).sound(SoundType.WOOL));
    public static final Block MOSSY_COBBLESTONE = register("mossy_cobblestone", Block::new, stone(2.0F));
    public static final Block CRACKED_STONE_BRICKS = register("cracked_stone_bricks", Block::new, stone(1.5F));
    public static final Block MUSHROOM_STEM = register("mushroom_stem", Block::new, Properties.of().strength(0.2F).sound(SoundType.WOOD));
    /**
     * Plain Block with no rail shape or rail states. It is the only member of the rails tag, which
     * is the tag MinecartItem checks.
     */
    public static final Block RAIL = register("rail", Block::new, Properties.of().noCollission().strength(0.7F), "rails");
    public static final Block TNT = register("tnt", TntBlock::new, Properties.of().mapColor(MapColor.FIRE).instabreak().sound(SoundType.GRASS));
    public static final Block CRAFTING_TABLE = register("crafting_table", CraftingTableBlock::new, wood().strength(2.5F));
    public static final Block FURNACE = register("furnace", FurnaceBlock::new,
            stone(3.5F).lightLevel(s -> s.getValue(BlockStateProperties.LIT) ? 13 : 0));
    public static final Block EMERALD_BLOCK = register("emerald_block", Block::new, stone(5.0F).sound(SoundType.METAL));
    public static final Block GOLD_BLOCK = register("gold_block", Block::new, stone(3.0F).sound(SoundType.METAL));
    public static final Block END_PORTAL_FRAME = register("end_portal_frame", Block::new,
            Properties.of().sound(SoundType.GLASS).lightLevel(s -> 1).strength(-1.0F, 3600000.0F).noLootTable());
    public static final Block IRON_BARS = register("iron_bars", IronBarsBlock::new, stone(5.0F).sound(SoundType.METAL).noOcclusion());
    public static final Block LEVER = register("lever", LeverBlock::new, Properties.of().noCollission().strength(0.5F).sound(SoundType.STONE));
    public static final Block STONE_BUTTON = register("stone_button", p -> new ButtonBlock(BlockSetType.STONE, 20, p),
            Properties.of().noCollission().strength(0.5F).pushReaction(PushReaction.DESTROY));
    public static final Block REDSTONE_WIRE = register("redstone_wire", RedStoneWireBlock::new, Properties.of().noCollission().instabreak());
    public static final Block REPEATER = register("repeater", RepeaterBlock::new, Properties.of().instabreak().sound(SoundType.STONE));
    public static final Block LIGHTNING_ROD = register("lightning_rod", LightningRodBlock::new, stone(3.0F).sound(SoundType.COPPER).noOcclusion());
    public static final Block PISTON = register("piston", p -> new PistonBaseBlock(false, p), stone(1.5F));
    public static final Block STICKY_PISTON = register("sticky_piston", p -> new PistonBaseBlock(true, p), stone(1.5F));
    public static final Block WHITE_WOOL = wool("white");
    public static final Block ORANGE_WOOL = wool("orange");
    public static final Block MAGENTA_WOOL = wool("magenta");
    public static final Block LIGHT_BLUE_WOOL = wool("light_blue");
    public static final Block YELLOW_WOOL = wool("yellow");
    public static final Block LIME_WOOL = wool("lime");
    public static final Block PINK_WOOL = wool("pink");
    public static final Block GRAY_WOOL = wool("gray");
    public static final Block LIGHT_GRAY_WOOL = wool("light_gray");
    public static final Block CYAN_WOOL = wool("cyan");
    public static final Block PURPLE_WOOL = wool("purple");
    public static final Block BLUE_WOOL = wool("blue");
    public static final Block BROWN_WOOL = wool("brown");
    public static final Block GREEN_WOOL = wool("green");
    public static final Block RED_WOOL = wool("red");
    public static final Block BLACK_WOOL = wool("black");
    public static final Block WHITE_CONCRETE = concrete("white");
    public static final Block ORANGE_CONCRETE = concrete("orange");
    public static final Block MAGENTA_CONCRETE = concrete("magenta");
    public static final Block LIGHT_BLUE_CONCRETE = concrete("light_blue");
    public static final Block YELLOW_CONCRETE = concrete("yellow");
    public static final Block LIME_CONCRETE = concrete("lime");
    public static final Block PINK_CONCRETE = concrete("pink");
    public static final Block GRAY_CONCRETE = concrete("gray");
    public static final Block LIGHT_GRAY_CONCRETE = concrete("light_gray");
    public static final Block CYAN_CONCRETE = concrete("cyan");
    public static final Block PURPLE_CONCRETE = concrete("purple");
    public static final Block BLUE_CONCRETE = concrete("blue");
    public static final Block BROWN_CONCRETE = concrete("brown");
    public static final Block GREEN_CONCRETE = concrete("green");
    public static final Block RED_CONCRETE = concrete("red");
    public static final Block BLACK_CONCRETE = concrete("black");

    private static ResourceKey<Block> key(String name) {
        return ResourceKey.create(Registries.BLOCK, ResourceLocation.withDefaultNamespace(name));
    }

    private static ResourceKey<Item> seeds(String name) {
        return ResourceKey.create(Registries.ITEM, ResourceLocation.withDefaultNamespace(name));
    }

    private static Properties stone(float strength) {
        return Properties.of().mapColor(MapColor.STONE).instrument(NoteBlockInstrument.BASEDRUM).requiresCorrectToolForDrops().strength(strength, 6.0F);
    }

    private static Properties soil(float strength, SoundType sound) { return Properties.of().strength(strength).sound(sound); }

    private static Properties wood() {
        return Properties.of().mapColor(MapColor.WOOD).instrument(NoteBlockInstrument.BASS).strength(2.0F).sound(SoundType.WOOD).ignitedByLava();
    }

    private static Properties plant() {
        return Properties.of().mapColor(MapColor.PLANT).noCollission().instabreak().sound(SoundType.GRASS).pushReaction(PushReaction.DESTROY);
    }

    private static Properties fluid() {
        return Properties.of().replaceable().noCollission().strength(100.0F).pushReaction(PushReaction.DESTROY).noLootTable().liquid();
    }

    private static Block wool(String color) {
        return register(color + "_wool", Block::new, Properties.of().strength(0.8F).sound(SoundType.WOOL).ignitedByLava(), "wool");
    }

    private static Block concrete(String color) {
        return register(color + "_concrete", Block::new, stone(1.8F));
    }

    private static Block register(String name, Function<Properties, Block> factory, Properties properties, String... tags) {
        Block block = factory.apply(properties.setId(key(name)));
        ForgeRegistries.BLOCKS.register(ResourceLocation.withDefaultNamespace(name), block);
        for (String tag : tags) TAGS.computeIfAbsent("minecraft:" + tag, k -> new HashSet<>()).add(block);
        return block;
    }

    /** Block tag membership of the stand-in (vanilla reads it from its data packs). */
    public static boolean isInTag(Block block, TagKey<Block> tag) {
        Set<Block> set = TAGS.get(tag.location().toString());
        return set != null && set.contains(block);
    }
}
