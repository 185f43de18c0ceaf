/*
 * Exercises the mod's blocks, items, mobs, carts, fluids and creative tab in a live level, with
 * rendering checked through the client's block entity and entity renderers. Most tests act around
 * the fixed position C and read results from the box NEAR around it. place puts a chest on stone
 * at C facing a chosen direction, useOn and use act for a player, drops collects and removes item
 * entities, and points turns a rendered block entity into rounded vertex positions so frames can
 * be compared. A second player from alex opens containers so the main player's hand and menu stay
 * free.
 */
package net.welvemex.tutorialmod;

import com.mojang.blaze3d.vertex.PoseStack;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.MultiBufferSource.BufferSource;
import net.minecraft.core.*;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.phys.AABB;
import net.minecraftforge.client.extensions.common.IClientFluidTypeExtensions;
import net.minecraftforge.registries.RegistryObject;
import net.minecraftforge.standin.Host;
import net.welvemex.tutorialmod.block.entity.*;
import net.welvemex.tutorialmod.block.entity.children.*;
import net.welvemex.tutorialmod.block.entity.children.mobenteties.ModMobEntities;
import net.welvemex.tutorialmod.block.uncommon.rgbblock.RGBBlockEntity;
import net.welvemex.tutorialmod.client.sounds.SoundRegistration;
import net.welvemex.tutorialmod.item.*;
import net.welvemex.tutorialmod.liquids.fluidtypes.FluidTypesRegistry;
import net.welvemex.tutorialmod.liquids.liquidclasses.Fluids1;
import net.welvemex.tutorialmod.screen.gui.*;
import net.welvemex.tutorialmod.screen.gui.children.*;
import org.junit.jupiter.api.Test;

import java.util.*;
import java.util.stream.Stream;

import static net.minecraft.world.InteractionHand.MAIN_HAND;
import static net.minecraft.world.item.Items.DIAMOND;
import static net.minecraft.world.InteractionResult.*;
import static net.welvemex.tutorialmod.block.ModBlocks.*;
import static net.welvemex.tutorialmod.block.minecarts.entitytypes.MinecartEntityTypes.*;
import static net.welvemex.tutorialmod.item.ModItems.*;
import static org.junit.jupiter.api.Assertions.*;

class ContentTest extends ModTest {
    /**
     * Anchor block for most tests. C.below() is often set to stone so items used from above land
     * on C.
     */
    static final BlockPos C = new BlockPos(0, 64, 0);
    /**
     * Spans from (-2, 62, -2) to (3, 67, 3): two blocks of margin around C on every side, enough
     * to catch drops, spawned mobs and vehicles.
     */
    static final AABB NEAR = new AABB(-2, 62, -2, 3, 67, 3);

    Level lv() { return player.level(); }
    <T> T at(BlockPos p) { return (T) lv().getBlockEntity(p); }
    /**
     * Flag 3 updates neighbours and sends the change to clients, so the client level sees the new
     * block too.
     */
    void set(BlockPos p, Block b) { lv().setBlock(p, b.defaultBlockState(), 3); }
    InteractionResult useOn(ServerPlayer p, RegistryObject<Item> item, BlockPos pos) {
        // A null item means an empty hand, which is how chests are opened without placing
        // anything. The click is always on the top face of pos.
        p.setItemInHand(MAIN_HAND, item == null ? ItemStack.EMPTY : new ItemStack(item.get()));
        return Host.useItemOn(p, MAIN_HAND, pos, Direction.UP);
    }
    InteractionResult use(RegistryObject<Item> item) {
        // Stands the player at y 66 above C looking straight down (xRot 90). A bucket used this
        // way on stone at C.below() places its fluid at C.
        player.setPos(0.5, 66, 0.5);
        player.setXRot(90);
        player.setItemInHand(MAIN_HAND, new ItemStack(item.get()));
        return Host.useItem(player, MAIN_HAND);
    }
    /**
     * Adds exhaustion four times so the food level drops and the tested foods can be eaten; the
     * tests compare food levels before and after.
     */
    void hungry() { for (int i = 0; i < 4; i++) player.getFoodData().addExhaustion(40); }
    BufferSource draw(Object o) {
        // A fresh buffer per call keeps vertices from earlier draws out of the result. Partial
        // tick is 0, and an empty result fails with the object's name.
        BufferSource buf = new BufferSource();
        if (o instanceof BlockEntity be) Minecraft.getInstance().getBlockEntityRenderDispatcher().render(be, 0, new PoseStack(), buf);
        else Minecraft.getInstance().getEntityRenderDispatcher().render((Entity) o, 0, 0, 0, 0, new PoseStack(), buf, 0);
        assertTrue(buf.vertexCount() > 0, o.toString());
        return buf;
    }
    List<String> points(BlockEntity be) {
        // Scales each coordinate by 99 and rounds it, so 0.5 becomes 50 and a block's 0..1 span
        // becomes 0..99. The lists are compared whole, so any moved vertex makes two results
        // differ.
        return draw(be).buffers().values().stream().flatMap(b -> b.vertices().stream()).map(v -> Math.round(v.x * 99) + "," + Math.round(v.y * 99) + "," + Math.round(v.z * 99)).toList();
    }
    ServerPlayer alex() {
        // Joins a second player at (1.5, 64, 1.5), next to C.
        ServerPlayer p = Host.join("Alex");
        p.setPos(1.5, 64, 1.5);
        return p;
    }
    <T> T place(RegistryObject<Item> chest, Direction facing) {
        // Clears C, puts stone below it and stands the player south of C at (0.5, 64, 2.5), turned
        // to the opposite of facing. Chests face the player who places them, so the chest ends up
        // facing facing. Returns the new block entity at C.
        lv().removeBlock(C, false);
        set(C.below(), Blocks.STONE);
        player.setPos(0.5, 64, 2.5);
        player.setYRot(facing.getOpposite().toYRot());
        useOn(player, chest, C.below());
        return at(C);
    }
    Map<Item, Integer> drops() {
        Map<Item, Integer> drops = new HashMap<>();
        // Sums counts per item over every item entity in NEAR, then discards them so a later call
        // sees only new drops.
        lv().getEntitiesOfClass(ItemEntity.class, NEAR).forEach(e -> { drops.merge(e.getItem().getItem(), e.getItem().getCount(), Integer::sum); e.discard(); });
        return drops;
    }
    <T extends Entity> List<T> near(Class<T> c, EntityType<?> type) { return lv().getEntitiesOfClass(c, NEAR, e -> e.getType() == type); }

    @Test
    void chestsFacePlayerOpenMenusOnScreensAndDropContents() {
        var chests = List.of(GOLDEN_CHEST_ITEM, NEW_CHEST_ITEM, GIANT_CHEST_ITEM, THIRD_CHEST_ITEM);
        var menus = List.of(GoldenChestMenu.class, NewChestMenu.class, GiantChestMenu.class, ThirdChestMenu.class);
        for (int i = 0; i < 4; i++) {
            place(chests.get(i), Direction.EAST);
            assertEquals(Direction.EAST, lv().getBlockState(C).getValue(ChestBlock.FACING));
            useOn(player, null, C);
            // Every chest shows a GoldenChestScreen, but each chest has its own menu class. The
            // client menu is a separate object from the server's containerMenu.
            var menu = assertInstanceOf(GoldenChestScreen.class, Minecraft.getInstance().screen).getMenu();
            assertSame(menus.get(i), menu.getClass());
            assertNotSame(player.containerMenu, menu);
            // 63 slots are 27 chest slots plus the 36 player slots; 90 are 54 plus 36.
            assertEquals(i < 2 ? 63 : 90, menu.slots.size());
            // Writing slot 0 on the server menu must show up in the client menu.
            player.containerMenu.slots.get(0).set(new ItemStack(DIAMOND, 3));
            assertEquals(3, menu.slots.get(0).getItem().getCount());
            // size - 37 is the last chest slot before the 36 player slots: 26 for 63 slots, 53 for
            // 90.
            player.containerMenu.slots.get(menu.slots.size() - 37).set(new ItemStack(Items.EMERALD, 3));
            player.closeContainer();
            ((net.minecraft.world.Container) at(C)).setItem(0, new ItemStack(Items.GOLD_INGOT)); // as a hopper does
            // Breaking must drop the stacks placed through the menu, the directly inserted gold
            // ingot and the chest itself.
            assertTrue(Host.breakBlock(player, C));
            assertEquals(Map.of(DIAMOND, 3, Items.EMERALD, 3, Items.GOLD_INGOT, 1, chests.get(i).get(), 1), drops());
        }
    }

    @Test
    void thirdChestQuickMove256LidSaveLoadAndDrops() {
        ThirdChestEntity chest = place(THIRD_CHEST_ITEM, Direction.SOUTH);
        ServerPlayer alex = alex();
        useOn(alex, null, C);
        var menu = alex.containerMenu;
        // Hotbar slots 0-4 sit at menu indices 81-85, after 54 chest slots and 27 main inventory
        // slots.
        for (int i = 0; i < 5; i++) alex.getInventory().setItem(i, new ItemStack(DIAMOND, 64));
        // Each quick move reports the 64 moved, and the 320 diamonds end up as 256 in chest slot 0
        // and 64 in slot 1, so a chest slot holds up to 256. Moving slot 1 back returns 64 to
        // alex.
        for (int i = 0; i < 5; i++) assertEquals(64, menu.quickMoveStack(alex, 81 + i).getCount());
        assertTrue(menu.quickMoveStack(alex, 81).isEmpty());
        assertEquals(64, menu.quickMoveStack(alex, 1).getCount());
        assertEquals(256, chest.inventory.getStackInSlot(0).getCount());
        assertEquals(64, alex.getInventory().countItem(DIAMOND));
        // After four server ticks, getLidAngle(0.5) is 0.35, halfway between 0.3 and 0.4, which
        // fits a step of 0.1 per tick; one client tick later the full-tick angle is 0.5.
        Host.tick(4);
        assertEquals(0.35f, chest.getLidAngle(0.5f), 1e-4);
        Host.clientTick();
        assertEquals(0.5f, chest.getLidAngle(1), 1e-4);
        Host.tick(10);
        // Vertices with the lid fully open, compared later with the closed lid.
        List<String> open = points(chest);
        // Saved while open: loading must restore open count 1 and lid angle 1 as well as the 256
        // stack.
        var tag = chest.saveWithoutMetadata(lv().registryAccess());
        alex.closeContainer();
        Host.tick(10);
        assertEquals(0f, chest.getLidAngle(1));
        assertNotEquals(open, points(chest));
        chest.inventory.setStackInSlot(53, new ItemStack(DIAMOND));
        // clearContents must empty slot 53 too, so the load below starts from an empty chest.
        chest.clearContents();
        assertTrue(chest.inventory.getStackInSlot(53).isEmpty());
        chest.loadWithComponents(tag, lv().registryAccess());
        assertEquals(List.of(1, 256, 1f), List.of(chest.getOpenCount(), chest.inventory.getStackInSlot(0).getCount(), chest.getLidAngle(1)));
        assertTrue(Host.breakBlock(player, C));
        assertEquals(Map.of(DIAMOND, 256, THIRD_CHEST_ITEM.get(), 1), drops());
    }

    @Test
    void goldenLidOnClientTicksAndRenderersTurnByFacing() {
        GoldenChestEntity chest = place(GOLDEN_CHEST_ITEM, Direction.NORTH);
        List<String> closed = points(chest);
        useOn(alex(), null, C);
        // Client ticks alone must bring the lid fully open to 1.
        for (int i = 0; i < 10; i++) Host.clientTick();
        assertEquals(1f, chest.getLidAngle(1), 1e-4);
        assertNotEquals(closed, points(chest));
        assertNotEquals(closed.subList(24, 48), points(chest).subList(24, 48)); // the lock turns with the lid
        for (var item : List.of(GOLDEN_CHEST_ITEM, NEW_CHEST_ITEM, GIANT_CHEST_ITEM, THIRD_CHEST_ITEM)) {
            Set<List<String>> seen = new HashSet<>();
            // For each chest the four horizontal facings must draw four different sets of
            // geometry. Except for the giant chest, every scaled coordinate must be a non-negative
            // one- or two-digit number, which keeps it inside the block's 0..99 span.
            for (Direction d : Direction.Plane.HORIZONTAL) {
                List<String> pts = points(place(item, d));
                for (String p : pts) assertTrue(item == GIANT_CHEST_ITEM || p.matches("\\d\\d?,\\d\\d?,\\d\\d?"), d + " " + p);
                seen.add(pts);
            }
            assertEquals(4, seen.size());
        }
        for (var item : List.of(NEW_CHEST_ITEM, THIRD_CHEST_ITEM)) {
            BlockEntity be = place(item, Direction.NORTH);
            // The lock part must move when these two chests are opened as well.
            List<String> shut = points(be).subList(24, 48);
            useOn(player, null, C);
            Host.tick(10);
            for (int i = 0; i < 10; i++) Host.clientTick();
            assertNotEquals(shut, points(be).subList(24, 48), item.getId().toString());
            // Closes the menu so the next chest starts shut.
            player.closeContainer();
        }
    }

    @Test
    void modelBlocksDrawAndTurn() {
        var blocks = List.of(BALL_BLOCK, BLENEDR_BLOCK, ADVANCED_BLENEDER_BLOCK, ADVANCED_BLENEDER_BLOCK_A, SUPER_ADVANCED_BLENEDER_BLOCK_A,
                FENCE, FENCE2, HEDGE, HEDGE_TRUE, HD_GRAS_BLOCK, COIN);
        // Eleven model blocks placed two apart along x; draw checks that each one renders
        // something.
        for (int i = 0; i < blocks.size(); i++) {
            set(C.offset(i * 2, 0, 0), blocks.get(i).get());
            draw(at(C.offset(i * 2, 0, 0)));
        }
        BallBlockEntity ball = at(C);
        BlenderBlockEntity blender = at(C.offset(2, 0, 0));
        List<String> before = points(ball);
        // After three server ticks and two client ticks, both the ball and the blender report
        // rotation 2 and the ball's geometry has changed.
        Host.tick(3);
        Host.clientTick();
        Host.clientTick();
        assertEquals(2, ball.rotation);
        assertEquals(2, blender.rotation);
        assertNotEquals(before, points(ball));
    }

    @Test
    void blendersAndRgbBlockKeepTheirDataWhenReloaded() {
        var blocks = List.of(BLENEDR_BLOCK, ADVANCED_BLENEDER_BLOCK, RGB_BLOCK);
        for (int i = 0; i < 3; i++) set(C.offset(i, 0, 0), blocks.get(i).get());
        this.<BlenderBlockEntity>at(C).inventory.setStackInSlot(0, new ItemStack(DIAMOND));
        this.<ABlenderBlockEntity>at(C.offset(1, 0, 0)).inventory.setStackInSlot(0, new ItemStack(Items.EMERALD));
        this.<RGBBlockEntity>at(C.offset(2, 0, 0)).setRGB(0x123456);
        // Each block entity is saved, replaced by air and a fresh block, and then loaded from its
        // tag, so the assertions read values restored from the tag rather than the original
        // objects.
        for (int i = 0; i < 3; i++) {
            BlockEntity be = at(C.offset(i, 0, 0));
            var tag = be.saveWithoutMetadata(lv().registryAccess());
            set(C.offset(i, 0, 0), Blocks.AIR);
            set(C.offset(i, 0, 0), blocks.get(i).get());
            this.<BlockEntity>at(C.offset(i, 0, 0)).loadWithComponents(tag, lv().registryAccess());
        }
        assertTrue(this.<BlenderBlockEntity>at(C).inventory.getStackInSlot(0).is(DIAMOND));
        assertTrue(this.<ABlenderBlockEntity>at(C.offset(1, 0, 0)).inventory.getStackInSlot(0).is(Items.EMERALD));
        assertEquals(0x123456, this.<RGBBlockEntity>at(C.offset(2, 0, 0)).getRGB());
    }

    @Test
    void rgbBlockDrawnInClientColour() {
        player.setGameMode(GameType.CREATIVE);
        // Standing at y 65 puts C directly below, where $RGB places the block.
        player.setPos(0.5, 65, 0.5);
        Host.chat(player, "$RGB(255,0,128)");
        assertEquals(0xFF0080, ((RGBBlockEntity) at(C)).getRGB());
        // Every vertex must carry the colour as opaque ARGB, alpha 0xFF in front of 0xFF0080, and
        // no vertex may carry an overlay texture.
        draw(at(C)).buffers().values().forEach(b -> b.vertices().forEach(v -> assertEquals(0xFFFF0080, v.color)));
        draw(at(C)).buffers().values().forEach(b -> b.vertices().forEach(v -> assertEquals(net.minecraft.client.renderer.texture.OverlayTexture.NO_OVERLAY, v.overlay)));
    }

    @Test
    void pinkAppleAndFoods() {
        hungry();
        int fed = player.getFoodData().getFoodLevel();
        // Eating starts at once; 32 ticks later the hand is empty and the food level has risen.
        assertEquals(CONSUME, use(PINK_APPLE));
        Host.tick(32);
        assertTrue(player.getMainHandItem().isEmpty() && player.getFoodData().getFoodLevel() > fed);
        // Amplifier and remaining duration in ticks for regeneration, levitation and fire
        // resistance, in that order.
        assertEquals(List.of("1 199", "1 99", "1 2399"), Stream.of(MobEffects.REGENERATION, MobEffects.LEVITATION, MobEffects.FIRE_RESISTANCE)
                .map(e -> player.getEffect(e).getAmplifier() + " " + player.getEffect(e).getDuration()).toList());
        // Eating also gives 5 experience and plays the firecracker sound.
        assertEquals(5, player.totalExperience);
        assertTrue(lv().playedSounds.stream().anyMatch(s -> s.sound() == SoundRegistration.FIRECRACKER.get()));
        // Each other food is eaten from a hungry state and must raise the food level within 40
        // ticks.
        for (var food : List.of(TURQUOISE_APPLE, ORANGE_APPLE, ICE_CREAM)) {
            hungry();
            int hunger = player.getFoodData().getFoodLevel();
            use(food);
            Host.tick(40);
            assertTrue(player.getFoodData().getFoodLevel() > hunger, food.getId().toString());
        }
    }

    @Test
    void bucketsPlaceAndPickUpLiquidsEternalBucketRemovesSources() {
        set(C.below(), Blocks.STONE);
        // Used down onto stone, the bucket places a source of the mod's liquid, with its fluid
        // type, at C and leaves an empty bucket. Using that empty bucket again picks the source
        // back up.
        assertEquals(SUCCESS, use(LIQUID_BUCKET));
        var fluid = lv().getFluidState(C);
        assertSame(LIQUID_BLOCK.get(), lv().getBlockState(C).getBlock());
        assertTrue(fluid.isSource() && fluid.is(Fluids1.LIQUID.get()) && fluid.getType().getFluidType() == FluidTypesRegistry.LIQUID_TYPE.get());
        assertTrue(player.getMainHandItem().is(Items.BUCKET));
        Host.useItem(player, MAIN_HAND);
        assertTrue(lv().getBlockState(C).isAir());
        assertTrue(player.getMainHandItem().is(LIQUID_BUCKET.get()));
        // A flowing state of level 3 is not a source.
        assertFalse(Fluids1.FLOWING_LIQUID2.get().getFlowing(3, false).isSource());
        use(LIQUID_BUCKET2);
        assertSame(LIQUID_BLOCK2.get(), lv().getBlockState(C).getBlock());
        // The eternal bucket removes the LIQUID_BLOCK2 source. A second use with nothing to take
        // passes, the stone below stays, and the same one-item stack is still held, neither used
        // up nor swapped.
        ItemStack eternal = new ItemStack(ETERNAL_BUCKET.get());
        player.setItemInHand(MAIN_HAND, eternal);
        assertTrue(Host.useItem(player, MAIN_HAND).consumesAction());
        assertTrue(lv().getBlockState(C).isAir());
        assertEquals(PASS, Host.useItem(player, MAIN_HAND));
        assertSame(Blocks.STONE, lv().getBlockState(C.below()).getBlock());
        assertSame(eternal, player.getMainHandItem());
        assertEquals(1, eternal.getCount());
    }

    @Test
    void rainbowTexturesSwitchEvery20Ticks() {
        var ext = IClientFluidTypeExtensions.of(Fluids1.LIQUID2.get().defaultFluidState());
        Set<Long> changedAt = new HashSet<>();
        Set<Object> seen = new HashSet<>();
        Object last = ext.getStillTexture();
        // Over 300 ticks, every change of the still texture must happen at the same game time
        // modulo 20, and more than four distinct still or flowing textures must appear.
        for (int t = 0; t < 300; t++) {
            Host.tick();
            seen.add(ext.getFlowingTexture());
            seen.add(ext.getStillTexture());
            if (!ext.getStillTexture().equals(last)) changedAt.add(lv().getGameTime() % 20);
            last = ext.getStillTexture();
        }
        assertEquals(1, changedAt.size());
        assertTrue(seen.size() > 4, seen.toString());
    }

    @Test
    void mobsFromEggsWithAttributesPlacementsTextures() {
        var eggs = List.of(RED_SQUID_SPAWN_EGG, GREEN_SQUID_SPAWN_EGG, YELLOW_SQUID_SPAWN_EGG, ORANGE_SQUID_SPAWN_EGG, WHITE_SQUID_SPAWN_EGG,
                MOD_ZOMBIE_EGG, OBSIDIAN_GOLEM_EGG, RED_STONE_GOLEM_EGG);
        set(C.below(), Blocks.STONE);
        Set<Object> textures = new HashSet<>();
        for (var egg : eggs) {
            // The spawned type is read from the egg itself; exactly one living entity of that type
            // must appear in NEAR.
            EntityType<?> type = ((SpawnEggItem) egg.get()).getType(ItemStack.EMPTY);
            assertEquals("item.happyplantmod." + egg.getId().getPath(), egg.get().getDescriptionId());
            useOn(player, egg, C.below());
            List<LivingEntity> mob = near(LivingEntity.class, type);
            assertEquals(1, mob.size(), type.toString());
            // Golems have 100 max health and ground placement, the zombie has 10 and ground
            // placement, and squids have 10 and water placement.
            boolean golem = egg == OBSIDIAN_GOLEM_EGG || egg == RED_STONE_GOLEM_EGG;
            assertEquals(golem ? 100 : 10, mob.get(0).getMaxHealth());
            assertSame(golem || egg == MOD_ZOMBIE_EGG ? SpawnPlacementTypes.ON_GROUND : SpawnPlacementTypes.IN_WATER, SpawnPlacements.getPlacementType(type));
            var types = draw(mob.get(0)).buffers().keySet();
            // Every render type used to draw the mob must be textured from the mod's namespace,
            // and the eight mobs must use eight different sets of render types.
            types.forEach(rt -> assertEquals(TutorialMod.MOD_ID, rt.texture().orElseThrow().getNamespace()));
            textures.add(types);
        }
        assertEquals(8, textures.size());
    }

    @Test
    void cartsOnRailsBoatOnWaterDrawn() {
        set(C.below(), Blocks.STONE);
        // A cart used on plain stone fails and spawns nothing; used on a rail, both carts spawn.
        assertEquals(FAIL, useOn(player, MINECART2, C.below()));
        assertTrue(lv().getEntitiesOfClass(Entity.class, NEAR).isEmpty());
        set(C, Blocks.RAIL);
        useOn(player, MINECART2, C);
        useOn(player, MINECART3, C);
        set(C, Blocks.AIR);
        set(C.below(), Blocks.WATER);
        // With water at C.below(), the iron boat is used looking down at it and succeeds.
        assertEquals(SUCCESS, use(ModItems.IRON_BOAT));
        // Exactly one of each cart and the boat must be in NEAR, and each must render.
        for (var type : List.of(MINECART2_E.get(), MINECART3_E.get(), ModMobEntities.IRON_BOAT.get())) {
            assertEquals(1, near(Entity.class, type).size(), type.toString());
            draw(near(Entity.class, type).get(0));
        }
    }

    @Test
    void moreBlocksTab() {
        CreativeModeTab tab = ModCreativeModeTabs.MORE_BLOCKS_TAB.get();
        // The built tab lists 145 stacks and shows persimon leaves as its icon.
        assertEquals(145, tab.buildContents(new CreativeModeTab.ItemDisplayParameters(false)).size());
        assertTrue(tab.getIconItem().is(PERSIMON_LEAVES.get().asItem()));
    }
}
