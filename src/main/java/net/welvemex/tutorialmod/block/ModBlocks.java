/*
 * Declares the mod's blocks as deferred entries in the block registry under the "happyplantmod"
 * namespace, each with the property settings it is built with. Most entries go through
 * registerBlock, which also queues a BlockItem of the same name on ModItems.ITEMS. Entries made
 * with BLOCKS.register directly get no item from this class. Each block constructor sits inside a
 * supplier, so loading the class only records names and suppliers. The blocks themselves are built
 * when Forge fires registration, after register has attached BLOCKS to the mod event bus, and the
 * public RegistryObject fields are the handles for reading them.
 */
package net.welvemex.tutorialmod.block;

import java.util.function.Supplier;
import java.util.function.ToIntFunction;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.valueproviders.UniformInt;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.AttachedStemBlock;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.DropExperienceBlock;
import net.minecraft.world.level.block.FlowerBlock;
import net.minecraft.world.level.block.IronBarsBlock;
import net.minecraft.world.level.block.LiquidBlock;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.BlockSetType;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.NoteBlockInstrument;
import net.minecraft.world.level.material.MapColor;
import net.minecraft.world.level.material.PushReaction;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;
import net.welvemex.tutorialmod.block.backported.ShelfBlock;
import net.welvemex.tutorialmod.block.furnaces.furnaceblocks.FurnaceBlock1;
import net.welvemex.tutorialmod.block.leavs.LeafHorizontalPlane;
import net.welvemex.tutorialmod.block.leavs.LeafVerticalPlane;
import net.welvemex.tutorialmod.block.mushrooms.YellowMushroom;
import net.welvemex.tutorialmod.block.orientation.OrientedBlock;
import net.welvemex.tutorialmod.block.orientation.VerticalyOrientedBlock;
import net.welvemex.tutorialmod.block.tnt.GreenTnt;
import net.welvemex.tutorialmod.block.uncommon.AdvancedBlenderBlock;
import net.welvemex.tutorialmod.block.uncommon.BallBlock;
import net.welvemex.tutorialmod.block.uncommon.BlenderBlock;
import net.welvemex.tutorialmod.block.uncommon.CloudGenerator;
import net.welvemex.tutorialmod.block.uncommon.ConveyorBlock;
import net.welvemex.tutorialmod.block.uncommon.Effect_block;
import net.welvemex.tutorialmod.block.uncommon.ElevatorBlock;
import net.welvemex.tutorialmod.block.uncommon.GiantChestBlock;
import net.welvemex.tutorialmod.block.uncommon.GoldenChestBlock;
import net.welvemex.tutorialmod.block.uncommon.LoveBlock;
import net.welvemex.tutorialmod.block.uncommon.NewChestBlock;
import net.welvemex.tutorialmod.block.uncommon.RainGenerator;
import net.welvemex.tutorialmod.block.uncommon.ThirdChestBlock;
import net.welvemex.tutorialmod.block.uncommon.Tv;
import net.welvemex.tutorialmod.block.uncommon.children.AdvancedBlenderBlockA;
import net.welvemex.tutorialmod.block.uncommon.children.Coin;
import net.welvemex.tutorialmod.block.uncommon.children.Fence;
import net.welvemex.tutorialmod.block.uncommon.children.Fence2;
import net.welvemex.tutorialmod.block.uncommon.children.HdGrasBlock;
import net.welvemex.tutorialmod.block.uncommon.children.Hedge;
import net.welvemex.tutorialmod.block.uncommon.children.HedgeTrue;
import net.welvemex.tutorialmod.block.uncommon.children.SuperAdvancedBlenderBlockA;
import net.welvemex.tutorialmod.block.uncommon.craftingtables.CraftingTableBlockMod;
import net.welvemex.tutorialmod.block.uncommon.luckyblock.LuckyBlock;
import net.welvemex.tutorialmod.block.uncommon.rgbblock.RGBBlock;
import net.welvemex.tutorialmod.block.waterplants.WaterPlantBlock;
import net.welvemex.tutorialmod.block.waterplants.YellowWaterLilly;
import net.welvemex.tutorialmod.dimension.portal.block.EmeraldPortalBlock;
import net.welvemex.tutorialmod.item.ModItems;
import net.welvemex.tutorialmod.item.buttons.DoorBell;
import net.welvemex.tutorialmod.liquids.liquidclasses.Fluids1;
import net.welvemex.tutorialmod.windmill.WindmillBlock;

/**
 * Holds only static state: the BLOCKS register, one public RegistryObject per block, three
 * ResourceKey constants for the pink melon set, and helper methods. Static fields initialise top
 * to bottom on first use of the class, so every registerBlock or BLOCKS.register call below runs
 * during class initialisation. A name that is already queued makes the register throw at that
 * moment, which fails the whole class load.
 */
public class ModBlocks {
    // Emits the given light level while the block's LIT property is set
    private static ToIntFunction<BlockState> litBlockEmission(int lightValue) {
        // getValue throws for a state that has no LIT property, so this is only usable for blocks
        // whose state definition declares it. Example: litBlockEmission(13), as used by FURNACE1,
        // yields 13 for a lit state and 0 for an unlit one.
        return state -> state.getValue(BlockStateProperties.LIT) ? lightValue : 0;
    }


    /**
     * Must stay declared above every field that registers through it. Static fields initialise in
     * textual order, so a registerBlock or BLOCKS.register call placed earlier would still see
     * null here and fail. The second argument is the namespace for all names below, and every
     * setId key in this class repeats that same string.
     */
    public static final DeferredRegister<Block> BLOCKS =
            DeferredRegister.create(ForgeRegistries.BLOCKS, "happyplantmod");

    /**
     * setId hands the properties the block's own registry key. Here and in every entry below, its
     * path repeats the registration name, so renaming a block means changing both strings.
     * strength(4f) sets destroy time and explosion resistance both to 4.
     * requiresCorrectToolForDrops means breaking it with the wrong tool yields no drops.
     */
    public static final RegistryObject<Block> ALEXANDRITE_BLOCK =
    registerBlock("alexandrite_block", () -> new
            Block(BlockBehaviour.Properties.of().setId(ResourceKey.create(Registries.BLOCK, ResourceLocation.fromNamespaceAndPath("happyplantmod", "alexandrite_block"))).noOcclusion().strength(4f)
                    .requiresCorrectToolForDrops() .sound(SoundType.AMETHYST)));
    /**
     * strength(2.0F, 3.0F) sets destroy time 2 and explosion resistance 3 separately.
     * Blocks.OAK_PLANKS is read inside the supplier, so its map colour is fetched when the shelf
     * is built during registration, not when this class loads. BASS is the note block sound played
     * when the shelf sits under a note block.
     */
    public static final RegistryObject<Block> OAK_SHELF =
            registerBlock("oak_shelf", () -> new ShelfBlock(
                    BlockBehaviour.Properties.of()
                            .setId(ResourceKey.create(Registries.BLOCK, ResourceLocation.fromNamespaceAndPath("happyplantmod", "oak_shelf")))
                            .strength(2.0F, 3.0F).ignitedByLava()
                            .instrument(NoteBlockInstrument.BASS).mapColor(Blocks.OAK_PLANKS.defaultMapColor()).noOcclusion()
            ));

    /**
     * A plain Block with no behaviour of its own. noOcclusion keeps the faces of neighbouring
     * blocks drawn against it, which models that do not fill the cube need in order not to show
     * holes.
     */
    public static final RegistryObject<Block> EVERGREEN_BRAIN_CORAL =
    registerBlock("evergreen_brain_coral", () -> new
            Block(BlockBehaviour.Properties.of().setId(ResourceKey.create(Registries.BLOCK, ResourceLocation.fromNamespaceAndPath("happyplantmod", "evergreen_brain_coral"))).noOcclusion().strength(1f).sound(SoundType.CORAL_BLOCK)));

    /**
     * randomTicks makes this block eligible for random ticks, which then reach LoveBlock's
     * randomTick. Without this flag that method is never called by the level. It uses wool sounds
     * but still drops only to the correct tool.
     */
    public static final RegistryObject<Block> LOVE_BLOCK =
    registerBlock("love_block", () -> new LoveBlock(BlockBehaviour.Properties.of()
            .setId(ResourceKey.create(Registries.BLOCK, ResourceLocation.fromNamespaceAndPath("happyplantmod", "love_block")))
            .noOcclusion().strength(2f) .requiresCorrectToolForDrops().sound(SoundType.WOOL).randomTicks()));

    /**
     * mapColor(MapColor.METAL) sets the colour it shows on maps. No sound is set, so it keeps the
     * Properties default, the stone sound.
     */
    public static final RegistryObject<Block> WINDMILL =
            registerBlock("windmill",() -> new WindmillBlock(BlockBehaviour.Properties.of().setId(ResourceKey.create(Registries.BLOCK, ResourceLocation.fromNamespaceAndPath("happyplantmod", "windmill"))).mapColor(MapColor.METAL).strength(2f).noOcclusion()));



    /**
     * Strength 1 with no tool requirement, so it can be harvested by hand.
     */
    public static final RegistryObject<Block> RGB_BLOCK =
    registerBlock("rgb_block", () -> new RGBBlock(BlockBehaviour.Properties.of().setId(ResourceKey.create(Registries.BLOCK, ResourceLocation.fromNamespaceAndPath("happyplantmod", "rgb_block"))).noOcclusion().strength(1f)));
    /**
     * The trailing braces make each created block an instance of an anonymous subclass of
     * VerticalyOrientedBlock that adds no members. AMMONITE_BLOCK and PERSIMON_LOG below use the
     * same form.
     */
    public static final RegistryObject<Block> CREATOR_AQW_BLOCK =
    registerBlock("creator_aqw_block", () -> new VerticalyOrientedBlock(BlockBehaviour.Properties.of().setId(ResourceKey.create(Registries.BLOCK, ResourceLocation.fromNamespaceAndPath("happyplantmod", "creator_aqw_block"))).noOcclusion().strength(2f) .requiresCorrectToolForDrops().sound(SoundType.WOOD)){});
    /**
     * The eight ALFA_ entries, from here to ALFA_COBBLESTONE_BLOCK, differ only in name and sound
     * type. All use strength 2 and noOcclusion, and none requires a tool for drops.
     */
    public static final RegistryObject<Block> ALFA_MOSSY_BLOCK =
    registerBlock("alfa_mossy_block", () -> new Block(BlockBehaviour.Properties.of().setId(ResourceKey.create(Registries.BLOCK, ResourceLocation.fromNamespaceAndPath("happyplantmod", "alfa_mossy_block"))).noOcclusion().strength(2f).sound(SoundType.STONE)));
    public static final RegistryObject<Block> ALFA_BRICKS_BLOCK =
    registerBlock("alfa_bricks_block", () -> new Block(BlockBehaviour.Properties.of().setId(ResourceKey.create(Registries.BLOCK, ResourceLocation.fromNamespaceAndPath("happyplantmod", "alfa_bricks_block"))).noOcclusion().strength(2f).sound(SoundType.STONE)));
    public static final RegistryObject<Block> ALFA_SAND_BLOCK =
    registerBlock("alfa_sand_block", () -> new Block(BlockBehaviour.Properties.of().setId(ResourceKey.create(Registries.BLOCK, ResourceLocation.fromNamespaceAndPath("happyplantmod", "alfa_sand_block"))).noOcclusion().strength(2f).sound(SoundType.SAND)));
    public static final RegistryObject<Block> ALFA_SPONGE_BLOCK =
    registerBlock("alfa_sponge_block", () -> new Block(BlockBehaviour.Properties.of().setId(ResourceKey.create(Registries.BLOCK, ResourceLocation.fromNamespaceAndPath("happyplantmod", "alfa_sponge_block"))).noOcclusion().strength(2f).sound(SoundType.SPONGE)));
    public static final RegistryObject<Block> ALFA_OAK_PLANKS_BLOCK =
    registerBlock("alfa_oak_planks_block", () -> new Block(BlockBehaviour.Properties.of().setId(ResourceKey.create(Registries.BLOCK, ResourceLocation.fromNamespaceAndPath("happyplantmod", "alfa_oak_planks_block"))).noOcclusion().strength(2f).sound(SoundType.WOOD)));
    public static final RegistryObject<Block> ALFA_GRAVEL_BLOCK =
    registerBlock("alfa_gravel_block", () -> new Block(BlockBehaviour.Properties.of().setId(ResourceKey.create(Registries.BLOCK, ResourceLocation.fromNamespaceAndPath("happyplantmod", "alfa_gravel_block"))).noOcclusion().strength(2f).sound(SoundType.GRAVEL)));
    public static final RegistryObject<Block> ALFA_GLASS_BLOCK =
    registerBlock("alfa_glass_block", () -> new Block(BlockBehaviour.Properties.of().setId(ResourceKey.create(Registries.BLOCK, ResourceLocation.fromNamespaceAndPath("happyplantmod", "alfa_glass_block"))).noOcclusion().strength(2f).sound(SoundType.GLASS)));
    public static final RegistryObject<Block> ALFA_COBBLESTONE_BLOCK =
    registerBlock("alfa_cobblestone_block", () -> new Block(BlockBehaviour.Properties.of().setId(ResourceKey.create(Registries.BLOCK, ResourceLocation.fromNamespaceAndPath("happyplantmod", "alfa_cobblestone_block"))).noOcclusion().strength(2f).sound(SoundType.STONE)));

    /**
     * Strength 1 with the iron sound. Everything else about this block lives in
     * PistonActivatorBlock.
     */
    public static final RegistryObject<Block> PISTON_ACTIVATOR =
    registerBlock("piston_activator", () -> new PistonActivatorBlock(BlockBehaviour.Properties.of().setId(ResourceKey.create(Registries.BLOCK, ResourceLocation.fromNamespaceAndPath("happyplantmod", "piston_activator"))).noOcclusion().strength(1f).sound(SoundType.IRON)));

    /**
     * Unlike TEMPLATE_ORE below, PERIDOTITE_BLOCK and PLATINA_ORE require the correct tool. With
     * strength 1 they break quickly by hand, but then drop nothing.
     */
    public static final RegistryObject<Block> PERIDOTITE_BLOCK =
    registerBlock("peridotite_block", () -> new Block(BlockBehaviour.Properties.of().setId(ResourceKey.create(Registries.BLOCK, ResourceLocation.fromNamespaceAndPath("happyplantmod", "peridotite_block"))).noOcclusion().strength(1f).sound(SoundType.STONE).requiresCorrectToolForDrops()));
    public static final RegistryObject<Block> PLATINA_ORE =
    registerBlock("platina_ore", () -> new Block(BlockBehaviour.Properties.of().setId(ResourceKey.create(Registries.BLOCK, ResourceLocation.fromNamespaceAndPath("happyplantmod", "platina_ore"))).noOcclusion().strength(1f).sound(SoundType.STONE).requiresCorrectToolForDrops()));
    public static final RegistryObject<Block> TEMPLATE_ORE =
    registerBlock("template_ore", () -> new Block(BlockBehaviour.Properties.of().setId(ResourceKey.create(Registries.BLOCK, ResourceLocation.fromNamespaceAndPath("happyplantmod", "template_ore"))).noOcclusion().strength(1f).sound(SoundType.STONE)));
    /**
     * No sound is set here or on TURQUOISE_MUSHROOM_BLOCK, so both use the default stone sound.
     * The orange, yellow and green mushroom blocks further down set FUNGUS instead.
     */
    public static final RegistryObject<Block> PINK_MUSHROOM_BLOCK =
    registerBlock("pink_mushroom_block", () -> new Block(BlockBehaviour.Properties.of().setId(ResourceKey.create(Registries.BLOCK, ResourceLocation.fromNamespaceAndPath("happyplantmod", "pink_mushroom_block"))).noOcclusion().strength(1f)));
    public static final RegistryObject<Block> TURQUOISE_MUSHROOM_BLOCK =
    registerBlock("turquoise_mushroom_block", () -> new Block(BlockBehaviour.Properties.of().setId(ResourceKey.create(Registries.BLOCK, ResourceLocation.fromNamespaceAndPath("happyplantmod", "turquoise_mushroom_block"))).noOcclusion().strength(1f)));
    /**
     * noCollission lets entities move through it. In the Properties builder it also clears the
     * occlusion flag, so this block neither blocks movement nor hides neighbouring faces.
     */
    public static final RegistryObject<Block> CACTUS_FLOWER_VARIETY =
    registerBlock("cactus_flower_variety", () -> new Block(BlockBehaviour.Properties.of().setId(ResourceKey.create(Registries.BLOCK, ResourceLocation.fromNamespaceAndPath("happyplantmod", "cactus_flower_variety"))).noOcclusion().noCollission().strength(1f).ignitedByLava()));


    /**
     * DropExperienceBlock drops experience when mined without silk touch. UniformInt.of(1, 3)
     * picks the amount evenly from 1 to 3 inclusive on each break. Without noOcclusion it counts
     * as a full cube and hides the neighbour faces it touches.
     */
    public static final RegistryObject<Block> ALEXANDRITE_ORE = registerBlock("alexandrite_ore",
            () -> new DropExperienceBlock(UniformInt.of(1, 3), BlockBehaviour.Properties.of()
                    .setId(ResourceKey.create(Registries.BLOCK, ResourceLocation.fromNamespaceAndPath("happyplantmod", "alexandrite_ore"))).strength(4f)
                    .requiresCorrectToolForDrops()
                    .sound(SoundType.AMETHYST)));

    /**
     * The OrientedBlock entries here and below differ only in the properties passed in. Their
     * behaviour comes from that shared class. This one uses strength 4 with anvil sounds.
     */
    public static final RegistryObject<Block> CREEPER_STATUE = registerBlock("creeper_statue",
            () -> new OrientedBlock(BlockBehaviour.Properties.of().setId(ResourceKey.create(Registries.BLOCK, ResourceLocation.fromNamespaceAndPath("happyplantmod", "creeper_statue"))).strength(4f).sound(SoundType.ANVIL).noOcclusion()));
    /**
     * Same settings as CREEPER_STATUE plus noCollission, so entities pass through it.
     */
    public static final RegistryObject<Block> PERSIEN = registerBlock("persien",
            () -> new OrientedBlock(BlockBehaviour.Properties.of().setId(ResourceKey.create(Registries.BLOCK, ResourceLocation.fromNamespaceAndPath("happyplantmod", "persien"))).strength(4f).sound(SoundType.ANVIL).noOcclusion().noCollission()));
    /**
     * Strength 2 with wool sounds; it keeps full collision.
     */
    public static final RegistryObject<Block> CLOUD_BLOCK = registerBlock("cloud_block",
            () -> new OrientedBlock(BlockBehaviour.Properties.of().setId(ResourceKey.create(Registries.BLOCK, ResourceLocation.fromNamespaceAndPath("happyplantmod", "cloud_block"))).strength(2f).sound(SoundType.WOOL).noOcclusion()));

    public static final RegistryObject<Block> AMMONITE_BLOCK = registerBlock("ammonite_block",
            () -> new VerticalyOrientedBlock(BlockBehaviour.Properties.of().setId(ResourceKey.create(Registries.BLOCK, ResourceLocation.fromNamespaceAndPath("happyplantmod", "ammonite_block"))).strength(3f)){});
    /**
     * This statue, its _shadow variant and SWIMER_STATUE share identical properties: strength 1,
     * noOcclusion and honey block sounds.
     */
    public static final RegistryObject<Block> BLONDE_GIRL_STATUE = registerBlock("blonde_girl_statue",
            () -> new OrientedBlock(BlockBehaviour.Properties.of().setId(ResourceKey.create(Registries.BLOCK, ResourceLocation.fromNamespaceAndPath("happyplantmod", "blonde_girl_statue"))).strength(1f).noOcclusion().sound(SoundType.HONEY_BLOCK)));
    public static final RegistryObject<Block> BLONDE_GIRL_STATUE_SHADOW = registerBlock("blonde_girl_statue_shadow",
            () -> new OrientedBlock(BlockBehaviour.Properties.of().setId(ResourceKey.create(Registries.BLOCK, ResourceLocation.fromNamespaceAndPath("happyplantmod", "blonde_girl_statue_shadow"))).strength(1f).noOcclusion().sound(SoundType.HONEY_BLOCK)));
    public static final RegistryObject<Block> SWIMER_STATUE = registerBlock("swimer_statue",
            () -> new OrientedBlock(BlockBehaviour.Properties.of().setId(ResourceKey.create(Registries.BLOCK, ResourceLocation.fromNamespaceAndPath("happyplantmod", "swimer_statue"))).strength(1f).noOcclusion().sound(SoundType.HONEY_BLOCK)));


    /**
     * Only setId and noOcclusion are set, so strength stays at the Properties default of 0 and the
     * block breaks instantly. PINK_MUSHROOM and TURQUOISE_MUSHROOM below are configured the same
     * way, apart from their class.
     */
    public static final RegistryObject<Block> CORN = registerBlock("corn",() -> new Corn(
        BlockBehaviour.Properties.of().setId(ResourceKey.create(Registries.BLOCK, ResourceLocation.fromNamespaceAndPath("happyplantmod", "corn"))).noOcclusion()
    ));
    public static final RegistryObject<Block> PINK_MUSHROOM = registerBlock("pink_mushroom",() -> new PinkMushroom(
            BlockBehaviour.Properties.of().setId(ResourceKey.create(Registries.BLOCK, ResourceLocation.fromNamespaceAndPath("happyplantmod", "pink_mushroom"))).noOcclusion()
    ));
    public static final RegistryObject<Block> TURQUOISE_MUSHROOM = registerBlock("turquoise_mushroom",() -> new TurquoiseMushroom(
            BlockBehaviour.Properties.of().setId(ResourceKey.create(Registries.BLOCK, ResourceLocation.fromNamespaceAndPath("happyplantmod", "turquoise_mushroom"))).noOcclusion()
    ));


    /**
     * The three leaf litter entries use different classes: OrientedBlock here, LeafHorizontalPlane
     * and LeafVerticalPlane below. All are lava-ignitable with default strength 0. Only the
     * vertical one adds noCollission.
     */
    public static final RegistryObject<Block> LEAF_LITTER_COLORIZED = registerBlock("leaf_litter_colorized",
            () -> new OrientedBlock(BlockBehaviour.Properties.of().setId(ResourceKey.create(Registries.BLOCK, ResourceLocation.fromNamespaceAndPath("happyplantmod", "leaf_litter_colorized"))).noOcclusion().ignitedByLava()));

    public static final RegistryObject<Block> LEAF_LITTER_COLORIZED_FLAT = registerBlock("leaf_litter_colorized_flat",
            () -> new LeafHorizontalPlane(BlockBehaviour.Properties.of().setId(ResourceKey.create(Registries.BLOCK, ResourceLocation.fromNamespaceAndPath("happyplantmod", "leaf_litter_colorized_flat"))).noOcclusion().ignitedByLava()));

    public static final RegistryObject<Block> LEAF_LITTER_COLORIZED_FLAT_VERTICAL = registerBlock("leaf_litter_colorized_flat_vertical",
            () -> new LeafVerticalPlane(BlockBehaviour.Properties.of().setId(ResourceKey.create(Registries.BLOCK, ResourceLocation.fromNamespaceAndPath("happyplantmod", "leaf_litter_colorized_flat_vertical"))).noOcclusion().noCollission().ignitedByLava()));

    /**
     * A plain Block with no strength set, so it breaks instantly. Entities pass through it, and
     * lava can ignite it.
     */
    public static final RegistryObject<Block> LUCKY_CLOVER = registerBlock("lucky_clover",
            () -> new Block(BlockBehaviour.Properties.of().setId(ResourceKey.create(Registries.BLOCK, ResourceLocation.fromNamespaceAndPath("happyplantmod", "lucky_clover"))).noOcclusion().noCollission().ignitedByLava()));


    /*Water plants*/

    public static final RegistryObject<Block> YELLOW_WATER_LILLY = registerBlock("yellow_water_lilly",
            () -> new WaterPlantBlock(BlockBehaviour.Properties.of().setId(ResourceKey.create(Registries.BLOCK, ResourceLocation.fromNamespaceAndPath("happyplantmod", "yellow_water_lilly"))).noOcclusion().noCollission().ignitedByLava().randomTicks()));

    /**
     * This entry and YELLOW_WATER_LILLY above carry the same properties, including random ticks
     * and no collision. They differ only in class, WaterPlantBlock versus YellowWaterLilly, and
     * each gets its own BlockItem.
     */
    public static final RegistryObject<Block> YELLOW_WATER_LILLY_BLOCK = registerBlock("yellow_water_lilly_block",
            () -> new YellowWaterLilly(BlockBehaviour.Properties.of().setId(ResourceKey.create(Registries.BLOCK, ResourceLocation.fromNamespaceAndPath("happyplantmod", "yellow_water_lilly_block"))).noOcclusion().noCollission().ignitedByLava().randomTicks()));

    /**
     * ANIMATED_BLOCK_A and ANIMATED_BLOCK_B are identical plain blocks. Both use noOcclusion,
     * randomTicks and the default destroy time of 0.
     */
    public static final RegistryObject<Block> ANIMATED_BLOCK_A = registerBlock("animated_block_a",
            () -> new Block(BlockBehaviour.Properties.of().setId(ResourceKey.create(Registries.BLOCK, ResourceLocation.fromNamespaceAndPath("happyplantmod", "animated_block_a"))).noOcclusion().randomTicks()));


    public static final RegistryObject<Block> ANIMATED_BLOCK_B = registerBlock("animated_block_b",
            () -> new Block(BlockBehaviour.Properties.of().setId(ResourceKey.create(Registries.BLOCK, ResourceLocation.fromNamespaceAndPath("happyplantmod", "animated_block_b"))).noOcclusion().randomTicks()));

    /**
     * jumpFactor(3f) multiplies the jump velocity of an entity standing on it by 3. JUMP_BLOCK
     * below has the same settings, except that lava cannot ignite it.
     */
    public static final RegistryObject<Block> Y_GRASS_BLOCK = registerBlock("y_grass_block",
            () -> new Block(BlockBehaviour.Properties.of().setId(ResourceKey.create(Registries.BLOCK, ResourceLocation.fromNamespaceAndPath("happyplantmod", "y_grass_block"))).noOcclusion().strength(2f).jumpFactor(3f).sound(SoundType.GRASS).ignitedByLava()));
    public static final RegistryObject<Block> JUMP_BLOCK = registerBlock("jump_block",
            () -> new Block(BlockBehaviour.Properties.of().setId(ResourceKey.create(Registries.BLOCK, ResourceLocation.fromNamespaceAndPath("happyplantmod", "jump_block"))).noOcclusion().strength(2f).jumpFactor(3f).sound(SoundType.GRASS)));
    /**
     * speedFactor(3f) multiplies the movement of entities walking on it by 3. It is the same
     * mechanism vanilla uses with factors below 1 to slow walkers on soul sand.
     */
    public static final RegistryObject<Block> SPEED_BLOCK = registerBlock("speed_block",
            () -> new Block(BlockBehaviour.Properties.of().setId(ResourceKey.create(Registries.BLOCK, ResourceLocation.fromNamespaceAndPath("happyplantmod", "speed_block"))).noOcclusion().strength(2f).speedFactor(3f).sound(SoundType.SLIME_BLOCK)));
    /**
     * The light function reads Effect_block.ENABLED on each state, giving 7 when enabled and 0
     * otherwise. getValue throws for a state lacking that property, so Effect_block's state
     * definition has to declare it. setId may come after other calls, because only the finished
     * properties reach the constructor.
     */
    public static final RegistryObject<Block> SNOW_GENERATOR = registerBlock("snow_generator",
            () -> new Effect_block(
                    BlockBehaviour.Properties.of().strength(1f).noOcclusion().ignitedByLava()
                            .setId(ResourceKey.create(Registries.BLOCK, ResourceLocation.fromNamespaceAndPath("happyplantmod", "snow_generator")))
                            .lightLevel(state -> state.getValue(Effect_block.ENABLED) ? 7 : 0)
            ));
    /**
     * Reuses the same light function that reads Effect_block.ENABLED. For a RainGenerator state
     * this works only if RainGenerator's states carry that exact property; otherwise looking up
     * the light level throws.
     */
    public static final RegistryObject<Block> RAIN_GENERATOR = registerBlock("rain_generator",
        () -> new RainGenerator(
                BlockBehaviour.Properties.of().strength(1f).noOcclusion().ignitedByLava()
                        .setId(ResourceKey.create(Registries.BLOCK, ResourceLocation.fromNamespaceAndPath("happyplantmod", "rain_generator")))
                        .lightLevel(state -> state.getValue(Effect_block.ENABLED) ? 7 : 0)
        ));

    /**
     * Strength 1 and lava-ignitable. No sound is set, so it keeps the default stone sound.
     */
    public static final RegistryObject<Block> CONVEYOR_BLOCK = registerBlock("conveyor_block",
        () -> new ConveyorBlock(
                BlockBehaviour.Properties.of().strength(1f).noOcclusion().ignitedByLava()
                        .setId(ResourceKey.create(Registries.BLOCK, ResourceLocation.fromNamespaceAndPath("happyplantmod", "conveyor_block")))
        ));

    /**
     * Strength 0.5 makes it break in half the time of the other generators. It sets no lightLevel,
     * so it emits no light in any state.
     */
    public static final RegistryObject<Block> CLOUD_GENERATOR = registerBlock("cloud_generator",
        () -> new CloudGenerator(
                BlockBehaviour.Properties.of().strength(0.5f).noOcclusion()
                        .setId(ResourceKey.create(Registries.BLOCK, ResourceLocation.fromNamespaceAndPath("happyplantmod", "cloud_generator")))
        ));

    /**
     * Slime block sounds with strength 2, registered with its own BlockItem like the generators
     * above.
     */
    public static final RegistryObject<Block> ELEVATOR_BLOCK = registerBlock("elevator_block",
    () -> new ElevatorBlock(
    BlockBehaviour.Properties.of().setId(ResourceKey.create(Registries.BLOCK, ResourceLocation.fromNamespaceAndPath("happyplantmod", "elevator_block"))).noOcclusion().strength(2f).sound(SoundType.SLIME_BLOCK)
    ));

    // mushrooms

    public static final RegistryObject<Block> GREEN_MUSHROOM = registerBlock("green_mushroom",() -> new GreenMushroom(
            BlockBehaviour.Properties.of().setId(ResourceKey.create(Registries.BLOCK, ResourceLocation.fromNamespaceAndPath("happyplantmod", "green_mushroom"))).noOcclusion().strength(1.0f).sound(SoundType.FUNGUS)
            ));

    /**
     * GREEN_MUSHROOM above keeps collision, while this one adds noCollission. Both use strength 1
     * and fungus sounds.
     */
    public static final RegistryObject<Block> ORANGE_MUSHROOM = registerBlock("orange_mushroom",() -> new OrangeMushroom(
            BlockBehaviour.Properties.of().setId(ResourceKey.create(Registries.BLOCK, ResourceLocation.fromNamespaceAndPath("happyplantmod", "orange_mushroom"))).noOcclusion().strength(1.0f).noCollission().sound(SoundType.FUNGUS)
    ));

    /**
     * The properties mirror a wooden crafting table: wood map colour, bass instrument, strength
     * 2.5, wood sound and lava ignition. Behaviour beyond that comes from CraftingTableBlockMod.
     */
    public static final RegistryObject<Block> DIAMOND_WORK_BENCH = registerBlock("diamond_work_bench",
            () -> new CraftingTableBlockMod(BlockBehaviour.Properties.of().setId(ResourceKey.create(Registries.BLOCK, ResourceLocation.fromNamespaceAndPath("happyplantmod", "diamond_work_bench"))).mapColor(MapColor.WOOD)
                    .instrument(NoteBlockInstrument.BASS).strength(2.5f).sound(SoundType.WOOD).ignitedByLava()
                    ));


    /**
     * litBlockEmission(13) makes it glow at 13 only in lit states, so FurnaceBlock1's states must
     * include LIT. With the BASEDRUM instrument, strength 3.5 and the tool requirement, these
     * values match a vanilla stone furnace.
     */
    public static final RegistryObject<Block> FURNACE1 = registerBlock("furnace1",
            () -> new FurnaceBlock1(BlockBehaviour.Properties.of().setId(ResourceKey.create(Registries.BLOCK, ResourceLocation.fromNamespaceAndPath("happyplantmod", "furnace1"))).mapColor(MapColor.STONE)
                    .instrument(NoteBlockInstrument.BASEDRUM).requiresCorrectToolForDrops().strength(3.5f)
                    .lightLevel(litBlockEmission(13))
            ));




    /*Liquids*/
    public static final RegistryObject<Block> LIQUID_BLOCK = registerBlock("liquid_block",
            () -> new LiquidBlock(Fluids1.LIQUID, BlockBehaviour.Properties.of().setId(ResourceKey.create(Registries.BLOCK, ResourceLocation.fromNamespaceAndPath("happyplantmod", "liquid_block"))).mapColor(MapColor.FIRE).replaceable().noCollission().randomTicks().strength(100F).lightLevel(state -> 15).pushReaction(PushReaction.DESTROY).noLootTable().liquid().sound(SoundType.EMPTY)));
    /**
     * This entry and LIQUID_BLOCK above wrap Fluids1.LIQUID2 and Fluids1.LIQUID in LiquidBlock
     * with identical properties. replaceable lets placement overwrite the liquid, and every state
     * emits light 15. DESTROY means a piston breaks rather than moves it, and noLootTable means
     * breaking it drops nothing. The fluid field is read only when the supplier runs, during block
     * registration. Both entries go through registerBlock, so each also gets a BlockItem.
     */
    public static final RegistryObject<Block> LIQUID_BLOCK2 = registerBlock("liquid_block2",
            () -> new LiquidBlock(Fluids1.LIQUID2, BlockBehaviour.Properties.of().setId(ResourceKey.create(Registries.BLOCK, ResourceLocation.fromNamespaceAndPath("happyplantmod", "liquid_block2"))).mapColor(MapColor.FIRE).replaceable().noCollission().randomTicks().strength(100F).lightLevel(state -> 15).pushReaction(PushReaction.DESTROY).noLootTable().liquid().sound(SoundType.EMPTY)));


    /**
     * Stone sounds with strength 1, but noCollission lets entities walk through it.
     */
    public static final RegistryObject<Block> FORTIFICATION = registerBlock("fortification",() -> new Block(
        BlockBehaviour.Properties.of().setId(ResourceKey.create(Registries.BLOCK, ResourceLocation.fromNamespaceAndPath("happyplantmod", "fortification"))).noOcclusion().strength(1.0f).noCollission().sound(SoundType.STONE)
    ));



    /**
     * The orange, yellow and green mushroom blocks share the same properties: noOcclusion, fungus
     * sound and strength 1.
     */
    public static final RegistryObject<Block> ORANGE_MUSHROOM_BLOCK = registerBlock("orange_mushroom_block",() -> new Block(
            BlockBehaviour.Properties.of().setId(ResourceKey.create(Registries.BLOCK, ResourceLocation.fromNamespaceAndPath("happyplantmod", "orange_mushroom_block"))).noOcclusion().sound(SoundType.FUNGUS).strength(1.0f)
    ));


    /**
     * instabreak sets destroy time and resistance to 0. Together with noCollission and the DESTROY
     * push reaction, a piston breaks it instead of moving it.
     */
    public static final RegistryObject<Block> YELLOW_MUSHROOM = registerBlock("yellow_mushroom",() -> new YellowMushroom(
            BlockBehaviour.Properties.of().setId(ResourceKey.create(Registries.BLOCK, ResourceLocation.fromNamespaceAndPath("happyplantmod", "yellow_mushroom"))).noOcclusion().instabreak().noCollission().sound(SoundType.FUNGUS).pushReaction(PushReaction.DESTROY)
    ));


    public static final RegistryObject<Block> YELLOW_MUSHROOM_BLOCK = registerBlock("yellow_mushroom_block",() -> new Block(
            BlockBehaviour.Properties.of().setId(ResourceKey.create(Registries.BLOCK, ResourceLocation.fromNamespaceAndPath("happyplantmod", "yellow_mushroom_block"))).noOcclusion().sound(SoundType.FUNGUS).strength(1.0f)
    ));

    public static final RegistryObject<Block> GREEN_MUSHROOM_BLOCK = registerBlock("green_mushroom_block",() -> new Block(
            BlockBehaviour.Properties.of().setId(ResourceKey.create(Registries.BLOCK, ResourceLocation.fromNamespaceAndPath("happyplantmod", "green_mushroom_block"))).noOcclusion().sound(SoundType.FUNGUS).strength(1.0f)
    ));

    /* Trees */

    public static final RegistryObject<Block> PERSIMON_TREE = registerBlock("persimon_tree",() -> new PersimonTree(
        BlockBehaviour.Properties.of().setId(ResourceKey.create(Registries.BLOCK, ResourceLocation.fromNamespaceAndPath("happyplantmod", "persimon_tree"))).noOcclusion()
    ));

    /**
     * An anonymous VerticalyOrientedBlock subclass, like CREATOR_AQW_BLOCK, with wood sound,
     * strength 2 and no tool requirement. PERSIMON_TREE just above sets only noOcclusion, so it
     * keeps the default destroy time of 0.
     */
    public static final RegistryObject<Block> PERSIMON_LOG =
    registerBlock("persimon_log", () -> new VerticalyOrientedBlock(BlockBehaviour.Properties.of()
            .setId(ResourceKey.create(Registries.BLOCK, ResourceLocation.fromNamespaceAndPath("happyplantmod", "persimon_log")))
            .noOcclusion().strength(2f) .sound(SoundType.WOOD)){});

    /**
     * A plain Block with strength 2 and cherry leaves sounds; nothing beyond those properties is
     * attached to it here.
     */
    public static final RegistryObject<Block> PERSIMON_LEAVES=registerBlock("persimon_leaves", () -> new Block(BlockBehaviour.Properties.of()
            .setId(ResourceKey.create(Registries.BLOCK, ResourceLocation.fromNamespaceAndPath("happyplantmod", "persimon_leaves")))
            .noOcclusion().strength(2f) .sound(SoundType.CHERRY_LEAVES)));

    /*Lucky block*/
    public static final RegistryObject<Block> LUCKY_BLOCK = registerBlock("lucky_block",
    () -> new LuckyBlock(BlockBehaviour.Properties.of()
    .setId(ResourceKey.create(Registries.BLOCK, ResourceLocation.fromNamespaceAndPath("happyplantmod", "lucky_block")))
    .noOcclusion().strength(1f) .sound(SoundType.RESIN)));

    /**
     * The three TNT entries share one class, GreenTnt, and the same properties. Only the trailing
     * float passed to its constructor differs: 10f here, 50f for BLUE_TNT and 100f for ORANGE_TNT.
     * LUCKY_BLOCK above uses strength 1 with resin sounds.
     */
    public static final RegistryObject<Block> GREEN_TNT = registerBlock("green_tnt",
    () -> new GreenTnt(BlockBehaviour.Properties.of()
    .setId(ResourceKey.create(Registries.BLOCK, ResourceLocation.fromNamespaceAndPath("happyplantmod", "green_tnt")))
    .noOcclusion().strength(1f),10f));

    public static final RegistryObject<Block> BLUE_TNT = registerBlock("blue_tnt",
    () -> new GreenTnt(BlockBehaviour.Properties.of()
    .setId(ResourceKey.create(Registries.BLOCK, ResourceLocation.fromNamespaceAndPath("happyplantmod", "blue_tnt")))
    .noOcclusion().strength(1f),50f));

    public static final RegistryObject<Block> ORANGE_TNT = registerBlock("orange_tnt",
    () -> new GreenTnt(BlockBehaviour.Properties.of()
    .setId(ResourceKey.create(Registries.BLOCK, ResourceLocation.fromNamespaceAndPath("happyplantmod", "orange_tnt")))
    .noOcclusion().strength(1f),100f));

    /**
     * FlowerBlock takes MobEffects.SATURATION and 0.35f as the effect and duration it supplies to
     * suspicious stew. offsetType XZ shifts the model horizontally by a per-position random
     * amount, as vanilla flowers do. instabreak and noCollission make it break in one hit and let
     * entities walk through it.
     */
    public static final RegistryObject<Block> FLOWER_A = registerBlock("flower_a", () -> new
            FlowerBlock(MobEffects.SATURATION, 0.35f, BlockBehaviour.Properties.of()
            .setId(ResourceKey.create(Registries.BLOCK, ResourceLocation.fromNamespaceAndPath("happyplantmod", "flower_a")))
            .mapColor(MapColor.PLANT).noCollission().instabreak().sound(SoundType.GRASS).offsetType(BlockBehaviour.OffsetType.XZ).pushReaction(PushReaction.DESTROY)));

    /**
     * strength(1.0f) comes after instabreak(), and both write the same fields, so the later call
     * wins and destroy time and resistance end up at 1, not 0. ORANGE_SUGAR_CANE below is built
     * the same way. Both set randomTicks, so SugarCane receives random ticks.
     */
    public static final RegistryObject<Block> PINK_SUGAR_CANE = registerBlock("pink_sugar_cane",
    () -> new SugarCane(BlockBehaviour.Properties.of()
    .setId(ResourceKey.create(Registries.BLOCK, ResourceLocation.fromNamespaceAndPath("happyplantmod", "pink_sugar_cane")))
    .instabreak().sound(SoundType.GRASS).noCollission().pushReaction(PushReaction.DESTROY).strength(1.0f).randomTicks()));

    public static final RegistryObject<Block> ORANGE_SUGAR_CANE = registerBlock("orange_sugar_cane",
            () -> new SugarCane(BlockBehaviour.Properties.of()
                    .setId(ResourceKey.create(Registries.BLOCK, ResourceLocation.fromNamespaceAndPath("happyplantmod", "orange_sugar_cane")))
                    .instabreak().sound(SoundType.GRASS).noCollission().pushReaction(PushReaction.DESTROY).strength(1.0f).randomTicks()));



    /**
     * Builds a key in the block registry without registering anything. For example,
     * createBlockKey("pink_melon") yields the key happyplantmod:pink_melon under Registries.BLOCK.
     * That is the same key the PINK_MELON entry below passes to setId, which is how these keys and
     * the registered blocks line up.
     */
    public static ResourceKey<Block> createBlockKey(String name) {
        return ResourceKey.create((Registries.BLOCK), ResourceLocation.fromNamespaceAndPath("happyplantmod", name));
    }

    /**
     * These three keys are declared before ATTACHED_PINK_MELON_STEM, so they already hold values
     * by the time its supplier reads them. Their paths equal the registration names of the fruit,
     * the growing stem and the attached stem.
     */
    public static final ResourceKey<Block> P_MELON = createBlockKey("pink_melon");
    public static final ResourceKey<Block> P_MELON_STEM = createBlockKey("pink_melon_stem");
    public static final ResourceKey<Block> ATTACHED_P_MELON_STEM = createBlockKey("attached_pink_melon_stem");

    /**
     * Registered with BLOCKS.register directly, so, unlike registerBlock entries, no BlockItem is
     * created for it here; the same goes for both stems below. The DESTROY push reaction means a
     * piston breaks it.
     */
    public static final RegistryObject<Block> PINK_MELON = BLOCKS.register(
            "pink_melon",
            () -> new Block(
                    BlockBehaviour.Properties.of().strength(1f).sound(SoundType.WOOD).pushReaction(PushReaction.DESTROY).randomTicks().setId(
                            ResourceKey.create(
                                    Registries.BLOCK,
                                    ResourceLocation.fromNamespaceAndPath("happyplantmod","pink_melon")
                            )
                    )
            )
    );

    /**
     * noCollission lets entities pass through the stem. randomTicks is what lets
     * PinkMelonStemBlock receive random ticks at all.
     */
    public static final RegistryObject<Block> PINK_MELON_STEM = BLOCKS.register(
            "pink_melon_stem",
            () -> new PinkMelonStemBlock(
                    BlockBehaviour.Properties.of().strength(1f).sound(SoundType.WOOD).pushReaction(PushReaction.DESTROY).noCollission().randomTicks().setId(
                            ResourceKey.create(
                                    Registries.BLOCK,
                                    ResourceLocation.fromNamespaceAndPath("happyplantmod","pink_melon_stem")
                            )
                    )
            )
    );

    /**
     * AttachedStemBlock refers to the stem, the fruit and the seed item by ResourceKey rather than
     * by instance, and looks them up in the registries when needed. For example, it turns back
     * into the stem block when the fruit beside it is removed. These keys therefore have to match
     * the names registered for PINK_MELON_STEM, PINK_MELON and the seed item in ModItems.
     */
    public static final RegistryObject<Block> ATTACHED_PINK_MELON_STEM = BLOCKS.register(
            "attached_pink_melon_stem",
            () -> new AttachedStemBlock(
                    ModBlocks.P_MELON_STEM,
                    ModBlocks.P_MELON,
                    ModItems.P_MELON_SEEDS,
                    BlockBehaviour.Properties.of().mapColor(MapColor.PLANT).noCollission().instabreak().sound(SoundType.WOOD).pushReaction(PushReaction.DESTROY).randomTicks().setId(
                            ResourceKey.create(
                                    Registries.BLOCK,
                                    ResourceLocation.fromNamespaceAndPath("happyplantmod","attached_pink_melon_stem")
                            )
                    )
            )
    );

    /*chain blocks*/

    public static final RegistryObject<Block> PINK_CHAIN_BLOCK = registerBlock("pink_chain_block", () -> new
            Block(BlockBehaviour.Properties.of().setId(ResourceKey.create(Registries.BLOCK, ResourceLocation.fromNamespaceAndPath("happyplantmod", "pink_chain_block"))).noOcclusion().strength(2f)));

    /**
     * The six chain blocks, from PINK_CHAIN_BLOCK above down to EMERALD_CHAIN_BLOCK, are plain
     * Blocks with the same properties. All use strength 2 and noOcclusion and keep full collision.
     */
    public static final RegistryObject<Block> GOLD_CHAIN_BLOCK = registerBlock("gold_chain_block", () -> new
            Block(BlockBehaviour.Properties.of().setId(ResourceKey.create(Registries.BLOCK, ResourceLocation.fromNamespaceAndPath("happyplantmod", "gold_chain_block"))).noOcclusion().strength(2f)));


    public static final RegistryObject<Block> RAINBOW_CHAIN_BLOCK = registerBlock("rainbow_chain_block", () -> new
            Block(BlockBehaviour.Properties.of().setId(ResourceKey.create(Registries.BLOCK, ResourceLocation.fromNamespaceAndPath("happyplantmod", "rainbow_chain_block"))).noOcclusion().strength(2f)));


    public static final RegistryObject<Block> COPPER_CHAIN_BLOCK = registerBlock("copper_chain_block", () -> new
            Block(BlockBehaviour.Properties.of().setId(ResourceKey.create(Registries.BLOCK, ResourceLocation.fromNamespaceAndPath("happyplantmod", "copper_chain_block"))).noOcclusion().strength(2f)));


    public static final RegistryObject<Block> DIAMOND_CHAIN_BLOCK = registerBlock("diamond_chain_block", () -> new
            Block(BlockBehaviour.Properties.of().setId(ResourceKey.create(Registries.BLOCK, ResourceLocation.fromNamespaceAndPath("happyplantmod", "diamond_chain_block"))).noOcclusion().strength(2f)));


    public static final RegistryObject<Block> EMERALD_CHAIN_BLOCK = registerBlock("emerald_chain_block", () -> new
            Block(BlockBehaviour.Properties.of().setId(ResourceKey.create(Registries.BLOCK, ResourceLocation.fromNamespaceAndPath("happyplantmod", "emerald_chain_block"))).noOcclusion().strength(2f)));

    //Cactus

    public static final RegistryObject<Block> YELLOW_CACTUS = registerBlock("yellow_cactus", () -> new
            YellowCactusBlock(BlockBehaviour.Properties.of().setId(ResourceKey.create(Registries.BLOCK, ResourceLocation.fromNamespaceAndPath("happyplantmod", "yellow_cactus"))).randomTicks()));

    /**
     * The seven cactus entries, from YELLOW_CACTUS above down to WHITE_CACTUS, each have their own
     * class. Their only settings are setId and randomTicks, so destroy time stays at the default
     * of 0.
     */
    public static final RegistryObject<Block> RED_CACTUS = registerBlock("red_cactus", () -> new
            RedCactusBlock(BlockBehaviour.Properties.of().setId(ResourceKey.create(Registries.BLOCK, ResourceLocation.fromNamespaceAndPath("happyplantmod", "red_cactus"))).randomTicks()));

    public static final RegistryObject<Block> BLUE_CACTUS = registerBlock("blue_cactus", () -> new
            BlueCactusBlock(BlockBehaviour.Properties.of().setId(ResourceKey.create(Registries.BLOCK, ResourceLocation.fromNamespaceAndPath("happyplantmod", "blue_cactus"))).randomTicks()));

    public static final RegistryObject<Block> PINK_CACTUS = registerBlock("pink_cactus", () -> new
            PinkCactusBlock(BlockBehaviour.Properties.of().setId(ResourceKey.create(Registries.BLOCK, ResourceLocation.fromNamespaceAndPath("happyplantmod", "pink_cactus"))).randomTicks()));

    public static final RegistryObject<Block> ORANGE_CACTUS = registerBlock("orange_cactus", () -> new
            OrangeCactusBlock(BlockBehaviour.Properties.of().setId(ResourceKey.create(Registries.BLOCK, ResourceLocation.fromNamespaceAndPath("happyplantmod", "orange_cactus"))).randomTicks()));

    public static final RegistryObject<Block> BLACK_CACTUS = registerBlock("black_cactus", () -> new
            BlackCactusBlock(BlockBehaviour.Properties.of().setId(ResourceKey.create(Registries.BLOCK, ResourceLocation.fromNamespaceAndPath("happyplantmod", "black_cactus"))).randomTicks()));

    public static final RegistryObject<Block> WHITE_CACTUS = registerBlock("white_cactus", () -> new
            WhiteCactusBlock(BlockBehaviour.Properties.of().setId(ResourceKey.create(Registries.BLOCK, ResourceLocation.fromNamespaceAndPath("happyplantmod", "white_cactus"))).randomTicks()));

    // berries
    public static final RegistryObject<Block> PASSION_FRUIT_WINE = registerBlock("passion_fruit_wine", () -> new
            PassionFruitWineBlock(BlockBehaviour.Properties.of().setId(ResourceKey.create(Registries.BLOCK, ResourceLocation.fromNamespaceAndPath("happyplantmod", "passion_fruit_wine"))).randomTicks().noCollission().noOcclusion()));

    /**
     * This entry and PASSION_FRUIT_WINE above set randomTicks, noCollission and noOcclusion and
     * nothing else. They break instantly, and entities move through them.
     */
    public static final RegistryObject<Block> NORDIC_BERRY_BUSH = registerBlock("nordic_berry_bush", () -> new
            NordicBerryBushBlock(BlockBehaviour.Properties.of().setId(ResourceKey.create(Registries.BLOCK, ResourceLocation.fromNamespaceAndPath("happyplantmod", "nordic_berry_bush"))).randomTicks().noCollission().noOcclusion()));

    //flower

    public static final RegistryObject<Block> DAISY = registerBlock("daisy", () -> new
            CustomFlowerBlock(BlockBehaviour.Properties.of().setId(ResourceKey.create(Registries.BLOCK, ResourceLocation.fromNamespaceAndPath("happyplantmod", "daisy"))).noCollission().noOcclusion().randomTicks()));

    // lamp

    public static final RegistryObject<Block> LAMP = registerBlock("lamp", () -> new
            Lamp(BlockBehaviour.Properties.of().setId(ResourceKey.create(Registries.BLOCK, ResourceLocation.fromNamespaceAndPath("happyplantmod", "lamp"))).lightLevel(state -> state.getValue(Lamp.CLICKED) ? 15 : 0)));

    /**
     * requiresCorrectToolForDrops with strength 1 means it breaks quickly by hand but drops only
     * to the correct tool. LAMP just above emits 15 while its CLICKED property is set and 0
     * otherwise.
     */
    public static final RegistryObject<Block> OAK_WINDOW=
            registerBlock("oak_window", () -> new OrientedBlock(BlockBehaviour.Properties.of()
                    .setId(ResourceKey.create(Registries.BLOCK, ResourceLocation.fromNamespaceAndPath("happyplantmod", "oak_window")))
                    .noOcclusion().strength(1f) .requiresCorrectToolForDrops()));

    //Bars

    public static final RegistryObject<Block> COPPER_BARS=registerBlock("copper_bars", () -> new IronBarsBlock(BlockBehaviour.Properties.of().setId(ResourceKey.create(Registries.BLOCK, ResourceLocation.fromNamespaceAndPath("happyplantmod", "copper_bars"))).strength(5f, 6f) .sound(SoundType.COPPER).noOcclusion()));
    /**
     * COPPER_BARS above and the gold and diamond bars use strength(5f, 6f), destroy time 5 and
     * blast resistance 6, the same values as vanilla iron bars. EMERALD_BARS below uses 3 and 4.5.
     * All four use the copper sound, and IronBarsBlock connects them to neighbouring bars, panes
     * and solid faces.
     */
    public static final RegistryObject<Block> GOLD_BARS=registerBlock("gold_bars", () -> new IronBarsBlock(BlockBehaviour.Properties.of().setId(ResourceKey.create(Registries.BLOCK, ResourceLocation.fromNamespaceAndPath("happyplantmod", "gold_bars"))).strength(5f, 6f) .sound(SoundType.COPPER).noOcclusion()));
    public static final RegistryObject<Block> DIAMOND_BARS=registerBlock("diamond_bars", () -> new IronBarsBlock(BlockBehaviour.Properties.of().setId(ResourceKey.create(Registries.BLOCK, ResourceLocation.fromNamespaceAndPath("happyplantmod", "diamond_bars"))).strength(5f, 6f) .sound(SoundType.COPPER).noOcclusion()));
    public static final RegistryObject<Block> EMERALD_BARS=registerBlock("emerald_bars", () -> new IronBarsBlock(BlockBehaviour.Properties.of().setId(ResourceKey.create(Registries.BLOCK, ResourceLocation.fromNamespaceAndPath("happyplantmod", "emerald_bars"))).strength(3f, 4.5f) .sound(SoundType.COPPER).noOcclusion()));

    //redstone
    public static final RegistryObject<Block> DOOR_BELL =
    registerBlock("door_bell", () -> new DoorBell(BlockSetType.STONE, 120, BlockBehaviour.Properties.of().setId(ResourceKey.create(Registries.BLOCK, ResourceLocation.fromNamespaceAndPath("happyplantmod", "door_bell"))).noOcclusion().noCollission() .pushReaction(PushReaction.DESTROY) .strength(2f, 3f) .noTerrainParticles().noLootTable()));


    //TV

    public static final RegistryObject<Block> TV = registerBlock("tv", () -> new
            Tv(BlockBehaviour.Properties.of().setId(ResourceKey.create(Registries.BLOCK, ResourceLocation.fromNamespaceAndPath("happyplantmod", "tv"))).noOcclusion().strength(1f)));



    /**
     * lightLevel(state -> 12) emits 12 in every state. From here to the end of the class, every
     * block is registered with BLOCKS.register directly and so gets no BlockItem from this class.
     */
    public static final RegistryObject<Block> BALL_BLOCK = BLOCKS.register("ball_block",
            () -> new BallBlock(BlockBehaviour.Properties.of().setId(ResourceKey.create(Registries.BLOCK, ResourceLocation.fromNamespaceAndPath("happyplantmod", "ball_block"))).strength(1f).lightLevel(state -> 12).noOcclusion()));

    /**
     * The field name and the registry name differ in spelling. Java code refers to the field,
     * while "blender_block" is the id the block carries.
     */
    public static final RegistryObject<Block> BLENEDR_BLOCK = BLOCKS.register("blender_block",
            () -> new BlenderBlock(BlockBehaviour.Properties.of().setId(ResourceKey.create(Registries.BLOCK, ResourceLocation.fromNamespaceAndPath("happyplantmod", "blender_block"))).strength(1f).lightLevel(state -> 12).noOcclusion()));

    /**
     * Constant light 12 like the two entries above. noTerrainParticles suppresses the particles
     * normally spawned from this block's texture, such as when entities run across it.
     */
    public static final RegistryObject<Block> ADVANCED_BLENEDER_BLOCK = BLOCKS.register("advanced_blender_block",
            () -> new AdvancedBlenderBlock(BlockBehaviour.Properties.of().setId(ResourceKey.create(Registries.BLOCK, ResourceLocation.fromNamespaceAndPath("happyplantmod", "advanced_blender_block"))).strength(1f).lightLevel(state -> 12).noOcclusion().noTerrainParticles()));

    //Tests

    public static final RegistryObject<Block> ADVANCED_BLENEDER_BLOCK_A = BLOCKS.register("advanced_blender_block_a",
            () -> new AdvancedBlenderBlockA(BlockBehaviour.Properties.of().setId(ResourceKey.create(Registries.BLOCK, ResourceLocation.fromNamespaceAndPath("happyplantmod", "advanced_blender_block_a"))).strength(1f).lightLevel(state -> 12).noOcclusion().noTerrainParticles()));

    /**
     * Unlike the other blender entries, this one sets no lightLevel, so it emits no light.
     */
    public static final RegistryObject<Block> SUPER_ADVANCED_BLENEDER_BLOCK_A = BLOCKS.register("super_advanced_blender_block_a",
            () -> new SuperAdvancedBlenderBlockA(BlockBehaviour.Properties.of().setId(ResourceKey.create(Registries.BLOCK, ResourceLocation.fromNamespaceAndPath("happyplantmod", "super_advanced_blender_block_a"))).strength(1f).noOcclusion().noTerrainParticles()));

    /**
     * HD_GRAS_BLOCK, HEDGE, HEDGE_TRUE, COIN, FENCE and FENCE2 share the same properties: strength
     * 1, noOcclusion and noTerrainParticles.
     */
    public static final RegistryObject<Block> HD_GRAS_BLOCK = BLOCKS.register("hd_gras_block",
            () -> new HdGrasBlock(BlockBehaviour.Properties.of().setId(ResourceKey.create(Registries.BLOCK, ResourceLocation.fromNamespaceAndPath("happyplantmod", "hd_gras_block"))).strength(1f).noOcclusion().noTerrainParticles()));

    /**
     * strength(1f) first sets both values to 1, and explosionResistance(4f) afterwards raises only
     * resistance to 4, while destroy time stays 1. Swapping the two calls would reset resistance
     * back to 1. Entities walk into it, since it has no collision, and it makes no sound.
     */
    public static final RegistryObject<Block> EMERALD_PORTAL_BLOCK = BLOCKS.register("emerald_portal_block",
            () -> new EmeraldPortalBlock(BlockBehaviour.Properties.of().setId(ResourceKey.create(Registries.BLOCK, ResourceLocation.fromNamespaceAndPath("happyplantmod", "emerald_portal_block"))).strength(1f).noOcclusion().noCollission().noTerrainParticles().explosionResistance(4f).sound(SoundType.EMPTY)));


    /*Hedge*/
    public static final RegistryObject<Block> HEDGE = BLOCKS.register("hedge",
            () -> new Hedge(BlockBehaviour.Properties.of().setId(ResourceKey.create(Registries.BLOCK, ResourceLocation.fromNamespaceAndPath("happyplantmod", "hedge"))).strength(1f).noOcclusion().noTerrainParticles()));
    public static final RegistryObject<Block> HEDGE_TRUE = BLOCKS.register("hedge_true",
            () -> new HedgeTrue(BlockBehaviour.Properties.of().setId(ResourceKey.create(Registries.BLOCK, ResourceLocation.fromNamespaceAndPath("happyplantmod", "hedge_true"))).strength(1f).noOcclusion().noTerrainParticles()));
    public static final RegistryObject<Block> COIN = BLOCKS.register("coin",
            () -> new Coin(BlockBehaviour.Properties.of().setId(ResourceKey.create(Registries.BLOCK, ResourceLocation.fromNamespaceAndPath("happyplantmod", "coin"))).strength(1f).noOcclusion().noTerrainParticles()));

    public static final RegistryObject<Block> FENCE = BLOCKS.register("fence",
            () -> new Fence(BlockBehaviour.Properties.of().setId(ResourceKey.create(Registries.BLOCK, ResourceLocation.fromNamespaceAndPath("happyplantmod", "fence"))).strength(1f).noOcclusion().noTerrainParticles()));

    public static final RegistryObject<Block> FENCE2 = BLOCKS.register("fence2",
            () -> new Fence2(BlockBehaviour.Properties.of().setId(ResourceKey.create(Registries.BLOCK, ResourceLocation.fromNamespaceAndPath("happyplantmod", "fence2"))).strength(1f).noOcclusion().noTerrainParticles()));

   /**
    * The four chest entries share wood-type properties: wood map colour, bass instrument, strength
    * 2.5, wood sound, lava ignition and noOcclusion. setId can come last in the chain, because the
    * constructor only sees the finished properties.
    */
   public static final RegistryObject<Block> GOLDEN_CHEST =
    BLOCKS.register("golden_chest", () -> new GoldenChestBlock(BlockBehaviour.Properties.of().mapColor(MapColor.WOOD)
                    .instrument(NoteBlockInstrument.BASS).strength(2.5f).sound(SoundType.WOOD).ignitedByLava().noOcclusion().setId(
                    ResourceKey.create(
                            (Registries.BLOCK),
                            ResourceLocation.fromNamespaceAndPath("happyplantmod","golden_chest")
                    )
            )));


    public static final RegistryObject<Block> NEW_CHEST =
            BLOCKS.register("new_chest", () -> new NewChestBlock(BlockBehaviour.Properties.of().mapColor(MapColor.WOOD)
                    .instrument(NoteBlockInstrument.BASS).strength(2.5f).sound(SoundType.WOOD).ignitedByLava().noOcclusion().setId(
                            ResourceKey.create(
                                    (Registries.BLOCK),
                                    ResourceLocation.fromNamespaceAndPath("happyplantmod","new_chest")
                            )
                    )));

    public static final RegistryObject<Block> GIANT_CHEST =
            BLOCKS.register("giant_chest", () -> new GiantChestBlock(BlockBehaviour.Properties.of().mapColor(MapColor.WOOD)
                    .instrument(NoteBlockInstrument.BASS).strength(2.5f).sound(SoundType.WOOD).ignitedByLava().noOcclusion().setId(
                            ResourceKey.create(
                                    (Registries.BLOCK),
                                    ResourceLocation.fromNamespaceAndPath("happyplantmod","giant_chest")
                            )
                    )));
  public static final RegistryObject<Block> THIRD_CHEST =
            BLOCKS.register("third_chest", () -> new ThirdChestBlock(BlockBehaviour.Properties.of().mapColor(MapColor.WOOD)
                    .instrument(NoteBlockInstrument.BASS).strength(2.5f).sound(SoundType.WOOD).ignitedByLava().noOcclusion().setId(
                            ResourceKey.create(
                                    (Registries.BLOCK),
                                    ResourceLocation.fromNamespaceAndPath("happyplantmod","third_chest")
                            )
                    )));


    /**
     * Queues the block on BLOCKS, then a BlockItem of the same name on ModItems.ITEMS, and returns
     * the block handle. Nothing is constructed here. Both suppliers run later, with blocks
     * registered before items, which is why the item supplier can call block.get().
     */
    private static <T extends Block> RegistryObject<T> registerBlock(String name, Supplier<T> block){
        RegistryObject<T> toReturn = BLOCKS.register(name, block);
        // Runs after the block is queued, because it needs the returned handle. The item name
        // equals the block name, so each item id matches its block's id.
        registerBlockItem(name, toReturn);
        return toReturn;
    }







    /**
     * The lambda captures the handle, not the block. block.get() runs only when the item register
     * fires, and calling it any earlier fails because the block is not registered yet. The item
     * key uses the same name under Registries.ITEM, so "alexandrite_block" yields item id
     * happyplantmod:alexandrite_block. Apart from that id, each item gets default Item.Properties.
     */
    private static <T extends Block> void registerBlockItem(String name, RegistryObject<T> block){
        ModItems.ITEMS.register(name, () -> new BlockItem(block.get(),  new Item.Properties().setId(
                ResourceKey.create(
                        (Registries.ITEM),
                        ResourceLocation.fromNamespaceAndPath("happyplantmod", name)
                ))));
    }







    /**
     * Attaches BLOCKS to the given bus so its entries register when Forge fires the block
     * registration event, and it has to be called before that event. Without this call no block
     * here resolves, and the BlockItems queued by registerBlockItem fail on block.get(). It does
     * not attach ModItems.ITEMS.
     */
    public static void register(IEventBus eventBus) {
        BLOCKS.register(eventBus);
    }
}
