/*
 * Drives the mod's tools the way a player would: a helper puts a fresh stack in the main hand and
 * uses it on a block through Host, and tests read back blocks, drops, damage and stack count. The
 * builder tool opens a SummonScreen whose menu-relative clicks are turned into screen coordinates,
 * while structure requests also go straight through StructurePostOffice once a SummonMenuProvider
 * menu is open. Most layouts are built around C, and the AfterEach hook closes any screen a test
 * left open.
 */
package net.welvemex.tutorialmod;

import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.component.DataComponents;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.AABB;
import net.minecraftforge.standin.Host;
import net.welvemex.tutorialmod.item.ModItems;
import net.welvemex.tutorialmod.tools.construct.axes.builder.StructurePostOffice;
import net.welvemex.tutorialmod.tools.construct.axes.builder.SummonMenu;
import net.welvemex.tutorialmod.tools.construct.axes.builder.SummonMenuProvider;
import net.welvemex.tutorialmod.tools.construct.axes.builder.SummonScreen;
import net.welvemex.tutorialmod.tools.construct.axes.builder.SummonStructurePacket;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

import java.util.List;
import java.util.Map;

import static org.junit.jupiter.api.Assertions.*;

class ToolsTest extends ModTest {
    /**
     * Centre block for most layouts.
     */
    static final BlockPos C = new BlockPos(0, 64, 0);

    ServerLevel level() { return player.serverLevel(); }
    Block at(BlockPos p) { return level().getBlockState(p).getBlock(); }
    /**
     * Flag 3 both notifies neighbours and sends the change to clients.
     */
    void set(BlockPos p, Block b) { level().setBlock(p, b.defaultBlockState(), 3); }

    /**
     * Returns the very stack that was used, so callers can read its damage or count after the tool
     * has acted on it.
     */
    ItemStack use(Item item, BlockPos pos, Direction face) {
        ItemStack stack = new ItemStack(item);
        player.setItemInHand(InteractionHand.MAIN_HAND, stack);
        Host.useItemOn(player, InteractionHand.MAIN_HAND, pos, face);
        return stack;
    }

    /**
     * Turns the player to the yaw of the given horizontal direction; the tools read this facing.
     */
    void face(Direction d) { player.setYRot(d.toYRot()); }

    /**
     * Stands the player at the centre of C, puts stone under C and uses the builder tool on its
     * top face; the screen that opens must be a SummonScreen.
     */
    SummonScreen openTablet() {
        player.setPos(0.5, 64, 0.5);
        set(C.below(), Blocks.STONE);
        use(ModItems.BUILDER_TOOL.get(), C.below(), Direction.UP);
        return assertInstanceOf(SummonScreen.class, Minecraft.getInstance().screen);
    }

    /**
     * Turns menu-relative coordinates into screen ones for a centred 176 by 166 GUI plus an
     * 8-pixel inset; with width 320 the left edge is (320 - 176) / 2 = 72, so x 10 becomes 90.
     * Button 0 is the left mouse button.
     */
    void click(SummonScreen s, int x, int y) { s.mouseClicked((s.width - 176) / 2 + x + 8, (s.height - 166) / 2 + y + 8, 0); }
    void next(SummonScreen s) { click(s, 10, 90); }

    @AfterEach
    void closeScreen() { Minecraft.getInstance().setScreen(null); }

    /**
     * A tree is everything connected face to face with the clicked log; the drops appear in the
     * world, and the tool wears by one per log.
     */
    @Test
    void treeChopperBreaksConnectedLogsWithDropsAndDurability() {
        // Four logs joined only through faces: C, above it, one east of that, and one north of
        // that.
        List<BlockPos> tree = List.of(C, C.above(), C.offset(1, 1, 0), C.offset(1, 1, -1));
        tree.forEach(p -> set(p, Blocks.OAK_LOG));
        // The diagonal log touches the tree only at an edge, and the apart log has an empty block
        // between it and the trunk.
        BlockPos diagonal = C.above(2).offset(-1, 0, 0), apart = C.above(3);
        set(diagonal, Blocks.OAK_LOG);
        set(apart, Blocks.OAK_LOG);
        set(C.below(), Blocks.STONE);
        ItemStack chopper = use(ModItems.TREE_CHOPPER.get(), C, Direction.NORTH);
        tree.forEach(p -> assertTrue(level().getBlockState(p).isAir(), p.toString()));
        assertEquals(Blocks.OAK_LOG, at(diagonal));
        assertEquals(Blocks.OAK_LOG, at(apart));
        assertEquals(Blocks.STONE, at(C.below()));
        // Four logs broken give four points of damage.
        assertEquals(4, chopper.getDamageValue());
        assertEquals(4, level().getEntitiesOfClass(ItemEntity.class, new AABB(-9, 55, -9, 9, 75, 9),
                e -> e.getItem().is(Items.OAK_LOG)).size());

        ItemStack onStone = new ItemStack(ModItems.TREE_CHOPPER.get());
        player.setItemInHand(InteractionHand.MAIN_HAND, onStone);
        // Used on stone the chopper passes, breaks nothing and takes no damage.
        assertEquals(InteractionResult.PASS, Host.useItemOn(player, InteractionHand.MAIN_HAND, C.below(), Direction.UP));
        assertEquals(Blocks.STONE, at(C.below()));
        assertEquals(0, onStone.getDamageValue());

        for (int y = 0; y < 300; y++) set(C.offset(5, y, 5), Blocks.OAK_LOG); // a log building
        use(ModItems.TREE_CHOPPER.get(), C.offset(5, 0, 5), Direction.UP);
        // The log at offset 255 is gone while the one at 256 remains, which bounds how much one
        // use can chop.
        assertEquals(Blocks.OAK_LOG, at(C.offset(5, 256, 5)));
        assertTrue(level().getBlockState(C.offset(5, 255, 5)).isAir());
    }

    /**
     * For every face the hammer must clear exactly the 3 by 3 square through C at right angles to
     * that face and nothing else in the 5 by 5 by 5 cube.
     */
    @Test
    void hammerBreaksTheSquareInTheClickedFacesPlane() {
        for (Direction face : Direction.values()) {
            // betweenClosed reuses one mutable position, so each is copied before being stored.
            BlockPos.betweenClosed(C.offset(-2, -2, -2), C.offset(2, 2, 2)).forEach(p -> set(p.immutable(), Blocks.STONE));
            use(ModItems.HAMMER.get(), C, face);
            for (BlockPos p : BlockPos.betweenClosed(C.offset(-2, -2, -2), C.offset(2, 2, 2))) {
                BlockPos d = p.subtract(C);
                // An offset lies in the plane when its dot product with the face normal is zero;
                // for UP that means dy = 0, and within plus or minus 1 that leaves nine blocks.
                boolean inSquare = d.getX() * face.getStepX() + d.getY() * face.getStepY() + d.getZ() * face.getStepZ() == 0
                        && Math.abs(d.getX()) <= 1 && Math.abs(d.getY()) <= 1 && Math.abs(d.getZ()) <= 1;
                assertEquals(inSquare, level().getBlockState(p).isAir(), face + " " + d);
            }
        }
    }

    @Test
    void hammerSkipsAndDurabilityInSurvivalAndCreative() {
        for (GameType mode : new GameType[]{GameType.SURVIVAL, GameType.CREATIVE}) {
            player.setGameMode(mode);
            // A 3 by 3 stone layer with air east, bedrock west and obsidian north of C.
            BlockPos.betweenClosed(C.offset(-1, 0, -1), C.offset(1, 0, 1)).forEach(p -> set(p.immutable(), Blocks.STONE));
            set(C.offset(1, 0, 0), Blocks.AIR);
            set(C.offset(-1, 0, 0), Blocks.BEDROCK);
            set(C.offset(0, 0, -1), Blocks.OBSIDIAN);
            ItemStack hammer = use(ModItems.HAMMER.get(), C, Direction.UP);
            boolean creative = mode == GameType.CREATIVE;
            assertEquals(Blocks.BEDROCK, at(C.offset(-1, 0, 0)));
            assertEquals(creative ? Blocks.AIR : Blocks.OBSIDIAN, at(C.offset(0, 0, -1)));
            assertEquals(Blocks.AIR, at(C.offset(0, 0, 1)));
            // Survival damage is 6: nine positions minus air, bedrock and obsidian, one point per
            // block broken; creative takes none.
            assertEquals(creative ? 0 : 6, hammer.getDamageValue(), mode.toString());

            set(C, Blocks.OAK_LOG);
            // A single log costs the chopper 1 durability in survival and none in creative.
            assertEquals(creative ? 0 : 1, use(ModItems.TREE_CHOPPER.get(), C, Direction.UP).getDamageValue(), mode.toString());
            set(C.below(40), Blocks.STONE);
            // The summon shovel is used up in survival, leaving count 0, and kept in creative.
            assertEquals(creative ? 1 : 0, use(ModItems.SUMMON_SHOVEL_1.get(), C.below(40), Direction.UP).getCount(), mode.toString());
        }
    }

    /**
     * Facing south, clicking the first icon closes the tablet and builds that structure with its
     * first blocks along positive x.
     */
    @Test
    void builderToolOpensTabletAndIconSummonsStructure() {
        face(Direction.SOUTH);
        SummonScreen screen = openTablet();
        assertEquals("Summon Tablet", screen.getTitle().getString());
        click(screen, 50, 20);
        assertNull(Minecraft.getInstance().screen);
        assertEquals(Blocks.MOSSY_COBBLESTONE, at(C));
        assertEquals(Blocks.CRACKED_STONE_BRICKS, at(C.offset(1, 0, 0)));
        assertEquals(Blocks.COBBLESTONE, at(C.offset(2, 0, 0)));
    }

    @Test
    void nextButtonTurnsThePage() {
        face(Direction.SOUTH);
        SummonScreen screen = openTablet();
        SummonMenu menu = screen.getMenu();
        // The first page starts with the Gen Lab entry.
        assertEquals("Summon: Gen Lab", menu.slots.get(0).getItem().get(DataComponents.CUSTOM_NAME).getString());
        next(screen);
        assertEquals(List.of("Summon: Iglo", "Summon: House", "Summon: Melon Farm", "Summon: Pumpkin Farm",
                "Summon: Wool Farm", "Summon: Seed Farm", "Summon: Egg Farm"),
                menu.slots.stream().map(s -> s.getItem().get(DataComponents.CUSTOM_NAME).getString()).toList());
        // Shift-clicking slot 0 moves nothing.
        assertTrue(menu.quickMoveStack(player, 0).isEmpty()); // shift-click
        // Clicking the first entry of the second page builds the Iglo, so snow appears one block
        // over on each of x and z, two blocks up.
        click(screen, 20, 20);
        assertEquals(Blocks.SNOW_BLOCK, at(C.offset(1, 2, 1)));
        screen = openTablet();
        next(screen);
        next(screen);
        // Two forward presses come back to page 0, which shows three entries while page two shows
        // seven.
        assertEquals(0, screen.getMenu().page);
        assertEquals(3, screen.getMenu().slots.size());
    }

    @Test
    void facingGivesTheRotationOfTabletAndShovel1() {
        // For each facing, the offset from the player where the builder's structure puts cracked
        // stone bricks and the offset from the shovel's base where emerald sits.
        Map<Direction, BlockPos> builder = Map.of(Direction.SOUTH, new BlockPos(1, 0, 0), Direction.NORTH, new BlockPos(-1, 0, 0),
                Direction.WEST, new BlockPos(0, 0, 1), Direction.EAST, new BlockPos(0, 0, -1));
        Map<Direction, BlockPos> shovel = Map.of(Direction.NORTH, new BlockPos(2, 0, 0), Direction.SOUTH, new BlockPos(-2, 0, 0),
                Direction.EAST, new BlockPos(0, 0, 2), Direction.WEST, new BlockPos(0, 0, -2));
        int i = 0;
        // One menu is opened up front because structure requests are only honoured while it is
        // open.
        player.openMenu(new SummonMenuProvider());
        for (Direction d : builder.keySet()) {
            // Each facing gets its own spot twenty blocks further along x.
            BlockPos o = C.offset(20 * i++, 0, 0);
            player.setPos(o.getX() + 0.5, o.getY(), o.getZ() + 0.5);
            face(d);
            StructurePostOffice.sendToServer(new SummonStructurePacket("ruin"));
            assertEquals(Blocks.CRACKED_STONE_BRICKS, at(o.offset(builder.get(d))), d.toString());
            set(o.below(30), Blocks.STONE);
            use(ModItems.SUMMON_SHOVEL_1.get(), o.below(30), Direction.UP);
            // The shovel's structure base is found as the first of three depths below the spot
            // that holds white concrete.
            BlockPos base = List.of(21, 18, 15).stream().map(o::below).filter(p -> at(p) == Blocks.WHITE_CONCRETE).findFirst().orElseThrow();
            assertEquals(Blocks.EMERALD_BLOCK, at(base.above().offset(shovel.get(d))), d.toString());
        }
    }

    /**
     * Packets sent with no tablet open, or naming an unknown structure, leave the 7 by 7 by 7 cube
     * around C empty.
     */
    @Test
    void unknownStructureNamePlacesNothing() {
        player.setPos(0.5, 64, 0.5);
        StructurePostOffice.sendToServer(new SummonStructurePacket("ruin")); // no tablet open
        player.openMenu(new SummonMenuProvider());
        StructurePostOffice.sendToServer(new SummonStructurePacket("no_such_structure"));
        StructurePostOffice.sendToServer(new SummonStructurePacket("No Such!"));
        BlockPos.betweenClosed(C.offset(-3, -3, -3), C.offset(3, 3, 3)).forEach(p -> assertTrue(level().getBlockState(p).isAir()));
    }

    /**
     * Short and tall grass within reach of the clicked block is cut, while other blocks, grass six
     * blocks out on x and the clicked grass block stay.
     */
    @Test
    void summonShovel2CutsGrassAroundTheClickedBlock() {
        set(C, Blocks.GRASS_BLOCK);
        // Worked range: near is 5 away on both x and z and must be cut; far is 6 away on x and
        // must survive.
        BlockPos near = C.offset(5, 1, -5), tall = C.offset(-3, 2, 2), far = C.offset(6, 1, 0), stone = C.offset(1, 1, 0);
        set(near, Blocks.SHORT_GRASS);
        set(tall, Blocks.TALL_GRASS);
        set(far, Blocks.SHORT_GRASS);
        set(stone, Blocks.COBBLESTONE);
        use(ModItems.SUMMON_SHOVEL_2.get(), C, Direction.UP);
        assertEquals(Blocks.AIR, at(near));
        assertEquals(Blocks.AIR, at(tall));
        assertEquals(Blocks.SHORT_GRASS, at(far));
        assertEquals(Blocks.COBBLESTONE, at(stone));
        assertEquals(Blocks.GRASS_BLOCK, at(C));
    }
}
