/*
 * Drives the mod's world features through Host's simulated server, client and players: coin
 * pickup, chunk claims, world borders that follow advancements, daily flask and thirst upkeep with
 * refills, and the emerald portal. Tests share ModTest's player and messages(), plus the static
 * DayTimeTracker.flaskCount and the ServerHealthTracker entries that the after-each hook resets.
 * Persistence is proven by calling Host.startServer(false) and then reading saved data from levels
 * looked up again.
 */
package net.welvemex.tutorialmod;

import net.minecraft.client.Minecraft;
import net.minecraft.core.*;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.*;
import net.minecraft.world.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.standin.Host;
import net.welvemex.tutorialmod.block.ModBlocks;
import net.welvemex.tutorialmod.claims.*;
import net.welvemex.tutorialmod.client.*;
import net.welvemex.tutorialmod.client.sounds.SoundRegistration;
import net.welvemex.tutorialmod.coins.*;
import net.welvemex.tutorialmod.dimension.registry.ModDimensions;
import net.welvemex.tutorialmod.item.ModItems;
import net.welvemex.tutorialmod.player.health.*;
import net.welvemex.tutorialmod.player.health.questionables.ServerHealthTracker;
import net.welvemex.tutorialmod.worldborder.DimensionWorldBorderSavedData;
import org.junit.jupiter.api.*;

import java.io.*;
import java.util.*;

import static org.junit.jupiter.api.Assertions.*;

class WorldJobsTest extends ModTest {
    static final BlockPos ORIGIN = BlockPos.ZERO;
    /**
     * Looked up on each call, not cached, so code after Host.startServer sees the restarted
     * server's level.
     */
    ServerLevel ow() { return Host.overworld(); }
    void set(ServerLevel l, BlockPos p, Block b) { l.setBlock(p, b.defaultBlockState(), 3); }
    void hold(ServerPlayer p, Item item) { p.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(item)); }

    /**
     * flaskCount is static and ServerHealthTracker keeps entries across tests, so both are reset
     * here; otherwise a dried-out player would carry into the next test.
     */
    @AfterEach
    void quench() { ServerHealthTracker.remove(player); DayTimeTracker.flaskCount = 5; }

    @Test
    void coinStepAddsPersistsAndSyncs() {
        set(ow(), ORIGIN, ModBlocks.COIN.get());
        // From 4 coins, stepping on the coin block should give 5, remove the block, sync 5 to the
        // client and play the coin sound at that spot.
        CoinSavedData.get(ow()).setCoins(player.getUUID(), 4);
        Host.stepOn(player, ORIGIN);
        assertTrue(ow().getBlockState(ORIGIN).isAir());
        assertEquals(5, ClientCoinData.get());
        assertTrue(ow().playedSounds.stream().anyMatch(s -> s.sound() == SoundRegistration.COIN.get() && s.pos().equals(ORIGIN)));
        // A fresh server start, so the 5 read next must come from saved data.
        Host.startServer(false);
        assertEquals(5, CoinSavedData.get(ow()).getCoins(player.getUUID()));
    }

    @Test
    void claimShovelClaimsOnceAndProtects() {
        ServerPlayer alex = Host.join("Alex");
        // Both positions lie in chunk (0, 0), because 3, 12 and 9 all shift right by 4 to 0, so
        // claiming at a covers b as well.
        BlockPos a = new BlockPos(3, 0, 3), b = new BlockPos(12, 0, 9);
        set(ow(), a, Blocks.STONE);
        set(ow(), b, Blocks.STONE);
        hold(player, ModItems.CLAIM_SHOVEL.get());
        assertTrue(Host.useItemOn(player, InteractionHand.MAIN_HAND, a, Direction.UP).consumesAction());
        assertTrue(player.getMainHandItem().isEmpty());
        assertEquals("Chunk claimed!", messages().get(messages().size() - 1));
        hold(alex, ModItems.CLAIM_SHOVEL.get());
        // Alex's shovel use passes and the break is refused; each attempt sends the warning once,
        // hence the count of 2, and the shovel is kept.
        assertEquals(InteractionResult.PASS, Host.useItemOn(alex, InteractionHand.MAIN_HAND, b, Direction.UP));
        assertFalse(Host.breakBlock(alex, b));
        assertEquals(2, alex.messages.stream().filter(m -> m.getString().equals("This chunk is claimed!")).count());
        assertFalse(alex.getMainHandItem().isEmpty());
        hold(player, ModItems.CLAIM_SHOVEL.get());
        // A second claim fails even for the owner and keeps the shovel, yet the owner may still
        // break blocks there.
        assertEquals(InteractionResult.FAIL, Host.useItemOn(player, InteractionHand.MAIN_HAND, b, Direction.UP));
        assertEquals("This chunk is already claimed!", messages().get(messages().size() - 1));
        assertFalse(player.getMainHandItem().isEmpty());
        assertTrue(Host.breakBlock(player, b));
        UUID friend = alex.getUUID();
        // Once Alex is trusted, the shovel use fails instead of passing, and breaking is allowed.
        ClaimSavedData.get(ow()).getClaim(ow(), a).trusted.add(friend);
        assertEquals(InteractionResult.FAIL, Host.useItemOn(alex, InteractionHand.MAIN_HAND, a, Direction.UP));
        assertTrue(Host.breakBlock(alex, a));
        // After the restart, the claim found via b holds the owner and trusted set made via a.
        Host.startServer(false);
        Claim claim = ClaimSavedData.get(ow()).getClaim(ow(), b);
        assertEquals(player.getUUID(), claim.owner);
        assertEquals(Set.of(friend), claim.trusted);
        // Claims are per dimension: the End has no claim at a.
        assertNull(ClaimSavedData.get(Host.server().getLevel(Level.END)).getClaim(Host.server().getLevel(Level.END), a));
    }

    void award(ServerPlayer p, String id, String criterion) {
        p.getAdvancements().award(Host.server().getAdvancements().get(ResourceLocation.fromNamespaceAndPath("happyplantmod", id)), criterion);
    }
    double savedOverworldBorder() { return DimensionWorldBorderSavedData.get(ow()).getBorder(Level.OVERWORLD).getSize(); }

    @Test
    void borderGrowsWithDisplayAdvancementsOfOnlinePlayers() {
        assertEquals(50, ow().getWorldBorder().getSize());
        assertEquals(50, savedOverworldBorder());
        award(player, "test/shown", "done");
        assertEquals(51, ow().getWorldBorder().getSize());
        assertEquals(51, savedOverworldBorder());
        ServerPlayer alex = Host.join("Alex");
        award(alex, "test/shown", "done");
        // bank/access adds nothing: 50 + player's test/shown + Alex's test/shown = 52.
        award(player, "bank/access", "impossible");
        assertEquals(52, ow().getWorldBorder().getSize());
        // With Alex gone, the saved size after Bob joins is 51, so only players still online
        // count.
        Host.server().getPlayerList().remove(alex);
        Host.join("Bob");
        assertEquals(51, savedOverworldBorder());
    }

    @Test
    void loginInParallax2SetsOverworldBorder() {
        ServerLevel flat = Host.server().getLevel(ModDimensions.FLAT_DIMENSION);
        award(player, "test/shown", "done");
        ow().getWorldBorder().setSize(10);
        // Logging into the flat dimension still sets the overworld border from advancements,
        // replacing the manual 10 with 51, while the flat border stays at 5000.
        Host.join("Alex", flat);
        assertEquals(51, ow().getWorldBorder().getSize());
        assertEquals(5000, flat.getWorldBorder().getSize());
        assertEquals(5000, DimensionWorldBorderSavedData.get(flat).getBorder(flat.dimension()).getSize());
    }

    @Test
    void levelLoadSetsOrKeepsSavedBorder() {
        ServerLevel flat = Host.server().getLevel(ModDimensions.FLAT_DIMENSION), nether = Host.server().getLevel(Level.NETHER);
        // The flat dimension and the End start at 5000, live and saved; the Nether has no saved
        // entry.
        for (ServerLevel l : new ServerLevel[]{flat, Host.server().getLevel(Level.END)}) {
            assertEquals(5000, l.getWorldBorder().getSize());
            assertEquals(5000, DimensionWorldBorderSavedData.get(l).getBorder(l.dimension()).getSize());
        }
        assertNotEquals(5000, nether.getWorldBorder().getSize());
        assertNull(DimensionWorldBorderSavedData.get(nether).getBorder(Level.NETHER));
        flat.getWorldBorder().setCenter(8, 8);
        flat.getWorldBorder().setSize(1234);
        // Copies the level's current centre and size into saved data, which the restart must read
        // back.
        DimensionWorldBorderSavedData.get(flat).setBorder(flat);
        // Standard output is captured to check the per-dimension border report; the finally block
        // restores it even if startup throws.
        PrintStream out = System.out;
        ByteArrayOutputStream log = new ByteArrayOutputStream();
        System.setOut(new PrintStream(log));
        try { Host.startServer(false); } finally { System.setOut(out); }
        flat = Host.server().getLevel(ModDimensions.FLAT_DIMENSION);
        assertEquals(1234, DimensionWorldBorderSavedData.get(flat).getBorder(flat.dimension()).getSize());
        assertEquals(8, DimensionWorldBorderSavedData.get(flat).getBorder(flat.dimension()).getCenterX());
        assertEquals(1234, flat.getWorldBorder().getSize());
        assertEquals(8, flat.getWorldBorder().getCenterX());
        String text = log.toString();
        // Each reported dimension shows whether saved data exists, then its centre and size; the
        // overworld does not appear at all.
        assertTrue(text.contains("Dimension: happyplantmod:parallax2\nSavedData: \u2705 BORDER FOUND\nCenter X: 8.0\nCenter Z: 8.0\nSize: 1234.0"), text);
        assertTrue(text.contains("Dimension: minecraft:the_nether\nSavedData: \u274c NO BORDER DATA FOUND"), text);
        assertFalse(text.contains("Dimension: minecraft:overworld"), text);
    }

    // next game day, one client tick
    void newDay() { ow().setDayTime(ow().getDayTime() + 24000); Host.clientTick(); }
    int serverThirst() { return ServerHealthTracker.get(player).getThirst(); }

    @Test
    void flasksDropEachDayToZeroAndDehydrationHurts() {
        Host.clientTick();
        // Traced: from 2 flasks, one day leaves 1 with thirst 1 and one display character, the
        // next leaves 0 with empty text and dehydration, and a third day stays at 0.
        DayTimeTracker.flaskCount = 2;
        newDay();
        assertEquals(1, serverThirst());
        assertEquals("\ue001", Gui.displayText);
        newDay();
        assertEquals(0, DayTimeTracker.flaskCount);
        assertEquals("", Gui.displayText);
        assertTrue(ServerHealthTracker.get(player).isDehydrated());
        newDay();
        assertEquals(0, DayTimeTracker.flaskCount);
        float health = player.getHealth();
        // Dehydration costs one health per server tick.
        Host.tick(3);
        assertEquals(health - 3, player.getHealth());
        // Setting x first shows that, in creative, the next day clears the text; the count stays
        // 0.
        Minecraft.getInstance().gameMode.setLocalMode(GameType.CREATIVE);
        Gui.displayText = "x";
        newDay();
        assertEquals("", Gui.displayText);
        assertEquals(0, DayTimeTracker.flaskCount);
    }

    void dry() { DayTimeTracker.flaskCount = 1; ServerHealthTracker.get(player).setThirst(1); }
    void refilled() {
        assertEquals(5, DayTimeTracker.flaskCount);
        assertEquals(5, serverThirst());
        assertEquals("\ue001".repeat(5), Gui.displayText);
    }

    @Test
    void waterAndPotionRefill() {
        // looking south from (0.5, 0, 0.5)
        Minecraft.getInstance().player.setPos(0.5, 0, 0.5);
        dry();
        Host.clientUse(InteractionHand.MAIN_HAND, null, null);
        assertEquals(1, DayTimeTracker.flaskCount);
        set(ow(), new BlockPos(0, 1, 1), Blocks.WATER);
        // Water placed one block ahead at y 1, with the player facing south, lets the same
        // untargeted use refill.
        Host.clientUse(InteractionHand.MAIN_HAND, null, null);
        refilled();
        dry();
        set(ow(), new BlockPos(0, 0, 1), Blocks.STONE);
        // Clicking the stone under the water refills too; once the water is removed, the same
        // click does nothing.
        Host.clientUse(InteractionHand.MAIN_HAND, new BlockPos(0, 0, 1), Direction.UP);
        refilled();
        dry();
        ow().removeBlock(new BlockPos(0, 1, 1), false);
        Host.clientUse(InteractionHand.MAIN_HAND, new BlockPos(0, 0, 1), Direction.UP);
        assertEquals(1, DayTimeTracker.flaskCount);
        Minecraft.getInstance().player.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(Items.POTION));
        Host.clientUse(InteractionHand.MAIN_HAND, null, null);
        // Drinking takes 32 ticks in vanilla, so 40 ticks are enough.
        for (int i = 0; i < 40; i++) Host.clientTick();
        refilled();
    }

    @Test
    void respawnRefillsClientAndServer() {
        dry();
        // Saved data is dried too, so the respawn must bring all four readings to 5.
        SavedDataPlayerHealth.get(player.serverLevel()).setThirst(player.getUUID(), 1);
        Host.server().getPlayerList().respawn(player, false);
        assertEquals(5, DayTimeTracker.flaskCount);
        assertEquals(5, ClientHealth.getThirst());
        assertEquals(5, serverThirst());
        assertEquals(5, SavedDataPlayerHealth.get(player.serverLevel()).getThirst(player.getUUID()));
    }

    // 4x4 frame; the player places corner o last
    void frame(BlockPos o, Direction right, Direction up, boolean gap) {
        // For i and j in 0..3, this sets the border cells except corner o (i + j = 0) and, with
        // gap, the far corner where i + j = 6. That gives 11 or 10 blocks around an empty 2x2
        // centre.
        for (int i = 0; i < 4; i++)
            for (int j = 0; j < 4; j++)
                if ((i % 3 == 0 || j % 3 == 0) && i + j > 0 && !(gap && i + j == 6)) set(ow(), o.relative(right, i).relative(up, j), Blocks.EMERALD_BLOCK);
        hold(player, Items.EMERALD_BLOCK);
        // Clicking the face of o + right that points toward o places the last block at o.
        Host.useItemOn(player, InteractionHand.MAIN_HAND, o.relative(right), right.getOpposite());
    }
    boolean lit(BlockPos o, Direction right, Direction up) {
        for (int i = 1; i < 3; i++)
            for (int j = 1; j < 3; j++)
                if (!ow().getBlockState(o.relative(right, i).relative(up, j)).is(ModBlocks.EMERALD_PORTAL_BLOCK.get())) return false;
        return true;
    }

    @Test
    void emeraldFrameLightsAndPortalTravels() {
        BlockPos o = new BlockPos(20, 0, 20);
        frame(o, Direction.EAST, Direction.UP, false);
        assertTrue(ow().getBlockState(o).is(Blocks.EMERALD_BLOCK));
        assertTrue(lit(o, Direction.EAST, Direction.UP));
        // This spot is inside centre cell (1, 1) of the frame at (20, 0, 20); one tick sends the
        // player to (0.5, 100, 0.5) in the flat dimension.
        player.setPos(21.5, 1, 20.5);
        Host.tick();
        assertSame(Host.server().getLevel(ModDimensions.FLAT_DIMENSION), player.level());
        assertEquals(new Vec3(0.5, 100, 0.5), player.position());
        set(player.serverLevel(), new BlockPos(0, 100, 0), ModBlocks.EMERALD_PORTAL_BLOCK.get());
        set(ow(), new BlockPos(0, 9, 0), Blocks.STONE);
        // A portal block at the player's spot brings them back to the overworld at y 10, just
        // above the stone at y 9.
        Host.tick();
        assertSame(ow(), player.level());
        assertEquals(new Vec3(0.5, 10, 0.5), player.position());
    }

    @Test
    void portalFrameRules() {
        BlockPos z = new BlockPos(40, 0, 40), flat = new BlockPos(60, 5, 60), open = new BlockPos(80, 0, 80), blocked = new BlockPos(100, 0, 100);
        // Frames along the Z axis and horizontal frames light; a frame missing its far corner, or
        // with stone in a centre cell, stays unlit.
        frame(z, Direction.SOUTH, Direction.UP, false);
        assertTrue(lit(z, Direction.SOUTH, Direction.UP));
        frame(flat, Direction.EAST, Direction.SOUTH, false);
        assertTrue(lit(flat, Direction.EAST, Direction.SOUTH));
        frame(open, Direction.EAST, Direction.UP, true);
        assertTrue(ow().getBlockState(open.offset(1, 1, 0)).isAir());
        set(ow(), blocked.offset(1, 1, 0), Blocks.STONE);
        frame(blocked, Direction.EAST, Direction.UP, false);
        assertTrue(ow().getBlockState(blocked.offset(2, 2, 0)).isAir());
        player.setPos(40.5, -0.75, 41.5); // head in the portal, 2.25 from its centre
        // The feet are at y -0.75, below the centre cells that start at y 1; one tick leaves the
        // player in the overworld.
        Host.tick();
        assertSame(ow(), player.level());
    }
}
