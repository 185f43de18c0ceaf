/*
 * Checks the mod's client side in a running Minecraft client: key bindings, HUD overlays, game
 * mode switching, heart rain, the flask display, the client handlers fed by server messages, and
 * the screens opened for mod menus. press sends a key down and up through the keyboard handler and
 * then runs one client tick. draw closes any screen and clears the shared buffer source before
 * rendering the GUI, so texts and drawnNear see only the frame just drawn. Tests that flip shared
 * client flags press again to restore them, and tests that need a multiplayer server restart and
 * rejoin.
 */
package net.welvemex.tutorialmod;

import com.mojang.blaze3d.vertex.PoseStack;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.client.particle.HeartParticle;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.registries.RegistryObject;
import net.minecraftforge.standin.Host;
import net.welvemex.tutorialmod.block.ModBlocks;
import net.welvemex.tutorialmod.block.backported.ShelfBlockEntity;
import net.welvemex.tutorialmod.block.uncommon.rgbblock.ClientRGBData;
import net.welvemex.tutorialmod.client.DayTimeTracker;
import net.welvemex.tutorialmod.client.Gui;
import net.welvemex.tutorialmod.client.environment.ClientCloudState;
import net.welvemex.tutorialmod.client.environment.ClientSunState;
import net.welvemex.tutorialmod.client.environment.CloudSessionData;
import net.welvemex.tutorialmod.client.environment.SunSessionData;
import net.welvemex.tutorialmod.coins.ClientCoinData;
import net.welvemex.tutorialmod.effects.HeartRainState;
import net.welvemex.tutorialmod.item.ModItems;
import net.welvemex.tutorialmod.player.health.ClientHealth;
import net.welvemex.tutorialmod.screen.gui.ModMenuTypes;
import org.junit.jupiter.api.Test;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

import static org.junit.jupiter.api.Assertions.*;
import static org.lwjgl.glfw.GLFW.*;

class ClientTest extends ModTest {
    final Minecraft mc = Minecraft.getInstance();
    /**
     * Render type with the mod's white texture; oShowsTheSunAndTheClientsCoins looks up its
     * vertices to find the sun quad.
     */
    static final RenderType SUN = RenderType.entityCutoutNoCull(ResourceLocation.fromNamespaceAndPath("happyplantmod", "textures/misc/white.png"));
    /**
     * The order the G key cycles through.
     */
    static final List<GameType> CYCLE = List.of(GameType.SURVIVAL, GameType.CREATIVE, GameType.SPECTATOR);

    void press(int key) {
        // No modifiers and window handle 0; the release follows so the mapping sees one full
        // click.
        mc.keyboardHandler.keyPress(0L, key, 0, GLFW_PRESS, 0);
        mc.keyboardHandler.keyPress(0L, key, 0, GLFW_RELEASE, 0);
        // The tick lets key mappings be consumed before the caller checks any state.
        Host.clientTick();
    }

    GuiGraphics draw() {
        // Without the screen reset and the clear, vertices from an earlier draw or an open screen
        // would still be counted.
        mc.setScreen(null);
        mc.renderBuffers().bufferSource().clear();
        return mc.renderGui(0);
    }

    List<String> texts() { return draw().texts.stream().map(GuiGraphics.DrawnText::text).toList(); }

    boolean drawnNear(float x, float y, float r) { return drawnNear(RenderType.cutout(), x, y, r); }

    /**
     * True if any vertex of the given render type lies in the square of half-width r around (x,
     * y). For example, r 2 around (200, 200) accepts x and y strictly between 198 and 202.
     */
    boolean drawnNear(RenderType type, float x, float y, float r) {
        draw();
        return mc.renderBuffers().bufferSource().vertices(type).stream().anyMatch(v -> Math.abs(v.x - x) < r && Math.abs(v.y - y) < r);
    }

    /**
     * Returns null when no action bar message is set;
     * gCyclesTheLocalGameModeInSinglePlayerWithCheats relies on this to prove nothing was shown.
     */
    String overlay() { return mc.gui.getOverlayMessage() == null ? null : mc.gui.getOverlayMessage().getString(); }

    /**
     * Survival gives creative, creative gives spectator and spectator wraps to survival through %
     * 3. A mode not in CYCLE has index -1, and (-1 + 1) % 3 = 0 gives survival.
     */
    GameType next(GameType mode) { return CYCLE.get((CYCLE.indexOf(mode) + 1) % 3); }

    @Test
    void fiveKeysAreRegistered() {
        // Collects the bound key code of every mapping, so the test passes as long as all five
        // codes are bound somewhere.
        List<Integer> keys = Arrays.stream(mc.options.keyMappings).map(k -> k.getKey().getValue()).toList();
        assertTrue(keys.containsAll(List.of(GLFW_KEY_V, GLFW_KEY_L, GLFW_KEY_O, GLFW_KEY_G, GLFW_KEY_H)), keys.toString());
    }

    /**
     * Expects the overlay hidden at first, shown after one press and hidden after the second,
     * which leaves the flag as it started for later tests.
     */
    void keyTogglesOverlay(int key, float x, float y, float r) {
        assertFalse(drawnNear(x, y, r));
        press(key);
        assertTrue(drawnNear(x, y, r));
        press(key);
        assertFalse(drawnNear(x, y, r));
    }

    @Test
    void vTogglesTheHedgeOverlay() { keyTogglesOverlay(GLFW_KEY_V, 200, 200, 2); }

    /**
     * The knife overlay is large, so it is checked with a 60-unit radius around (342, 195).
     */
    @Test
    void lTogglesTheKnifeOverlay() { keyTogglesOverlay(GLFW_KEY_L, 342, 195, 60); }

    @Test
    void oShowsTheSunAndTheClientsCoins() {
        // Stepping on a coin block earns one coin, which the client mirror receives; the count
        // text is drawn only while the O overlay is on.
        BlockPos pos = player.blockPosition();
        Host.overworld().setBlock(pos, ModBlocks.COIN.get().defaultBlockState(), 3);
        Host.stepOn(player, pos);
        assertFalse(texts().contains("Coins: 1"));
        press(GLFW_KEY_O);
        assertTrue(texts().contains("Coins: 1"));
        assertTrue(drawnNear(SUN, 75, 200, 6));
        // Every vertex of the sun quad must be drawn with no overlay texture.
        assertTrue(mc.renderBuffers().bufferSource().vertices(SUN).stream().allMatch(v -> v.overlay == OverlayTexture.NO_OVERLAY));
        press(GLFW_KEY_O);
        assertFalse(texts().contains("Coins: 1"));
        assertFalse(drawnNear(SUN, 75, 200, 6));
    }

    @Test
    void overlayKeysToggleOnlyTheirOwnFlag() {
        // L is turned on first so V's presses can be shown to add and remove the hedge without
        // touching the knife. The finally block turns L off again even when an assertion fails.
        press(GLFW_KEY_L);
        try {
            assertFalse(drawnNear(200, 200, 2));
            press(GLFW_KEY_V);
            assertTrue(drawnNear(342, 195, 60) && drawnNear(200, 200, 2));
            press(GLFW_KEY_V);
            assertTrue(drawnNear(342, 195, 60));
        } finally {
            press(GLFW_KEY_L);
        }
    }

    @Test
    void gCyclesTheLocalGameModeInSinglePlayerWithCheats() {
        // Four presses through a three-mode cycle end on the first mode seen, so seen[0] equals
        // seen[3]. Each press must also change the server player's mode and show the mode on the
        // action bar.
        GameType[] seen = new GameType[4];
        for (int i = 0; i < 4; i++) {
            press(GLFW_KEY_G);
            seen[i] = mc.gameMode.getPlayerMode();
            assertEquals("Game mode: " + seen[i].getName(), overlay());
            if (i > 0) assertEquals(next(seen[i - 1]), seen[i]);
            assertEquals(seen[i], player.gameMode());
        }
        assertEquals(seen[0], seen[3]);
        // Clears the action bar, so the null check below proves that the press with commands
        // disabled showed nothing and changed nothing.
        mc.gui.setOverlayMessage(null, false);
        Host.server().setAllowCommands(false);
        press(GLFW_KEY_G);
        assertEquals(seen[3], mc.gameMode.getPlayerMode());
        assertNull(overlay());
    }

    @Test
    void gOnAServerNeedsPermissionTwoAndKeepsTheModeWithout() {
        // Restarts as a multiplayer server, where the key must go through a command instead of
        // changing the mode locally.
        Host.startServer(true, true);
        player = Host.join("Steve");
        assertFalse(mc.hasSingleplayerServer());
        List<String> sent = mc.player.connection.sentCommands;
        GameType[] modes = new GameType[2];
        for (int i = 0; i < 2; i++) {
            // At permission 0 the press only shows a message and sends nothing, so sent still
            // holds i entries. At permission 2 one gamemode command naming Steve is added, and its
            // mode is found by matching the command text against CYCLE.
            mc.player.setPermissionLevel(0);
            press(GLFW_KEY_G);
            assertEquals("You have to be admin to toggle game mode!", overlay());
            assertEquals(i, sent.size());
            mc.player.setPermissionLevel(2);
            press(GLFW_KEY_G);
            String cmd = sent.get(i);
            modes[i] = CYCLE.stream().filter(m -> cmd.equals("gamemode " + m.getName() + " Steve")).findFirst().orElseThrow();
            assertEquals("Toggled to: " + modes[i].getName(), overlay());
        }
        // The second command advances one step from the first, while the client's own mode stays
        // survival.
        assertEquals(next(modes[0]), modes[1]);
        assertEquals(GameType.SURVIVAL, mc.gameMode.getPlayerMode());
    }

    @Test
    void hTogglesHeartRain() {
        // Compared with the starting value so the test holds either way; two presses leave the
        // static flag as it was.
        boolean before = HeartRainState.enabled;
        press(GLFW_KEY_H);
        assertEquals(!before, HeartRainState.enabled);
        press(GLFW_KEY_H);
        assertEquals(before, HeartRainState.enabled);
    }

    @Test
    void hudShowsTheFlasksExceptInCreative() {
        // After a respawn, displayText holds one glyph per flask and is drawn in white at (10,
        // 10).
        Host.server().getPlayerList().respawn(player, false);
        Host.clientTick();
        assertFalse(Gui.displayText.isEmpty());
        assertEquals("\ue001".repeat(DayTimeTracker.flaskCount), Gui.displayText);
        assertTrue(draw().texts.contains(new GuiGraphics.DrawnText(Gui.displayText, 10, 10, 0xFFFFFF)));
        // In creative the text becomes empty and no glyph is drawn.
        player.setGameMode(GameType.CREATIVE);
        Host.clientTick();
        assertEquals("", Gui.displayText);
        assertTrue(draw().texts.stream().noneMatch(t -> t.text().contains("\ue001")));
        player.setGameMode(GameType.SURVIVAL);
        // Back in survival, a full 24000-tick day later, the flasks are shown again.
        Host.overworld().setDayTime(Host.overworld().getDayTime() + 24000);
        Host.clientTick();
        assertEquals("\ue001".repeat(DayTimeTracker.flaskCount), Gui.displayText);
        assertTrue(draw().texts.contains(new GuiGraphics.DrawnText(Gui.displayText, 10, 10, 0xFFFFFF)));
        Host.stopServer();
        Host.clientTick();
        Host.startServer(true);
        player = Host.join("Steve");
        // After the restart, day 5 with flaskCount forced to 3 keeps 3, and moving on to day 6
        // with no respawn lowers it to 2.
        Host.overworld().setDayTime(5 * 24000);
        DayTimeTracker.flaskCount = 3;
        Host.clientTick();
        assertEquals(3, DayTimeTracker.flaskCount);
        Host.overworld().setDayTime(6 * 24000);
        Host.clientTick();
        assertEquals(2, DayTimeTracker.flaskCount);
    }

    @Test
    void serversHeartParticlesShowOnTheClient() {
        // Heart particles are counted before and after, so particles from other sources don't
        // matter; $love adds exactly 40 on the client.
        long before = mc.particleEngine.particles().stream().filter(p -> p instanceof HeartParticle).count();
        Host.chat(player, "$love");
        assertEquals(before + 40, mc.particleEngine.particles().stream().filter(p -> p instanceof HeartParticle).count());
    }

    @Test
    void clientHandlersOfServerMessagesRun() {
        // A full stack of diamonds buys coins, and ClientCoinData must read 10.
        player.getInventory().add(new ItemStack(Items.DIAMOND, 64));
        Host.chat(player, "$buy coins");
        assertEquals(10, ClientCoinData.get());

        player.setGameMode(GameType.CREATIVE);
        Host.chat(player, "$RGB(1,2,3)");
        assertEquals(0x010203, ClientRGBData.get(player.blockPosition().below()));

        // Two rounds flip and then restore both flags; after each round the client values must
        // match the server session.
        for (int i = 0; i < 2; i++) {
            Host.chat(player, "$set sun");
            Host.chat(player, "$set clouds");
            assertEquals(SunSessionData.get(player), ClientSunState.useCustomSun());
            assertEquals(CloudSessionData.get(player), ClientCloudState.usePinkClouds());
        }

        // A day passing, a client tick and a respawn leave thirst and flaskCount at 5 on the
        // client.
        Host.overworld().setDayTime(Host.overworld().getDayTime() + 24000);
        Host.clientTick();
        Host.server().getPlayerList().respawn(player, false);
        assertEquals(5, ClientHealth.getThirst());
        assertEquals(5, DayTimeTracker.flaskCount);

        // The shelf's client block entity has no data until it is rendered once. Rendering sets
        // clientHasData and must keep the diamond placed in slot 1.
        BlockPos shelf = player.blockPosition().offset(2, 0, 0);
        Host.overworld().setBlock(shelf, ModBlocks.OAK_SHELF.get().defaultBlockState(), 3);
        ShelfBlockEntity be = (ShelfBlockEntity) mc.level.getBlockEntity(shelf);
        be.items.set(1, new ItemStack(Items.DIAMOND));
        assertFalse(be.clientHasData);
        mc.getBlockEntityRenderDispatcher().render(be, 0, new PoseStack(), mc.renderBuffers().bufferSource());
        assertTrue(be.clientHasData);
        assertTrue(be.getItem(1).is(Items.DIAMOND));
    }

    @Test
    void everyMenuOpensWithItsScreen() {
        Map<RegistryObject<Block>, Object> chests = Map.of(ModBlocks.GOLDEN_CHEST, ModMenuTypes.GOLDEN_CHEST_MENU.get(),
                ModBlocks.NEW_CHEST, ModMenuTypes.NEW_CHEST_MENU.get(), ModBlocks.GIANT_CHEST, ModMenuTypes.GIANT_CHEST_MENU.get(),
                ModBlocks.THIRD_CHEST, ModMenuTypes.THIRD_CHEST_MENU.get());
        BlockPos pos = player.blockPosition().offset(2, 0, 0);
        chests.forEach((block, type) -> {
            // The screen is reset before each chest so a screen left from the previous chest
            // cannot pass the check; the block id names any failing chest.
            mc.setScreen(null);
            Host.overworld().setBlock(pos, block.get().defaultBlockState(), 3);
            Host.useItemOn(player, InteractionHand.MAIN_HAND, pos, Direction.UP);
            assertSame(type, assertInstanceOf(AbstractContainerScreen.class, mc.screen, block.getId().toString()).getMenu().getType());
        });
        Host.overworld().setBlock(pos, Blocks.STONE.defaultBlockState(), 3);
        // Using the builder tool on stone opens the summon menu's screen.
        player.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(ModItems.BUILDER_TOOL.get()));
        Host.useItemOn(player, InteractionHand.MAIN_HAND, pos, Direction.UP);
        assertSame(ModMenuTypes.SUMMON_MENU.get(), ((AbstractContainerScreen<?>) mc.screen).getMenu().getType());
    }
}
