/*
 * Cycles the local player's game mode through survival, creative and spectator on a key press. The
 * outer class registers the key on the mod bus. The nested handler polls it each client tick on
 * the default bus. In singleplayer the mode is set directly on both the client and the integrated
 * server when commands are allowed. On a remote server a gamemode command is sent when the player
 * has gamemaster permission.
 */
package net.welvemex.tutorialmod.client.keybinding;

import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraft.commands.Commands;
import net.minecraft.network.chat.Component;
import net.minecraft.world.level.GameType;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RegisterKeyMappingsEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import org.lwjgl.glfw.GLFW;

import java.util.UUID;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class GamemodeToggle {

    private static final String CATEGORY = "key.categories.tutorialmod";

    public static final KeyMapping TOGGLE_GAMEMODE = new KeyMapping(
            "key.tutorialmod.toggle_gamemode",
            GLFW.GLFW_KEY_G,
            CATEGORY
    );

    @SubscribeEvent
    public static void registerKeys(RegisterKeyMappingsEvent event) {
        event.register(TOGGLE_GAMEMODE);
    }

    /**
     * Cycle order. The index wraps from the last entry back to the first.
     */
    private static final GameType[] MODES = {
            GameType.SURVIVAL, GameType.CREATIVE, GameType.SPECTATOR
    };

    /**
     * The static position in MODES is shared across presses. Its start of 0 makes the first press
     * pick CREATIVE.
     */
    private static int index = 0;

    @Mod.EventBusSubscriber(Dist.CLIENT)
    public static class ClientHandler {

        @SubscribeEvent
        public static void onClientTick(TickEvent.ClientTickEvent event) {
            Minecraft mc = Minecraft.getInstance();
            // Skips ticks before a world is joined. Pending presses stay queued until then.
            if (mc.player == null || mc.level == null) {
                return;
            }

            if (TOGGLE_GAMEMODE.consumeClick()) {

                // With index 2, (2+1)%3 gives 0, so the cycle returns to SURVIVAL.
                index = (index + 1) % MODES.length;
                GameType nextMode = MODES[index];

                // An integrated server means singleplayer or a world opened to LAN by this client.
                if (mc.hasSingleplayerServer()) {

                    boolean cheatsAllowed = mc.getSingleplayerServer()
                            .getWorldData()
                            .isAllowCommands();

                    if (cheatsAllowed) {
                        // Sets the mode on the client first. The server-side change below runs
                        // later on the server thread.
                        mc.gameMode.setLocalMode(nextMode);
                        UUID id = mc.player.getUUID();
                        // Captures the UUID and looks up the server player inside the task,
                        // because execute queues the change on the server thread.
                        mc.getSingleplayerServer().execute(() -> mc.getSingleplayerServer().getPlayerList().getPlayer(id).setGameMode(nextMode));

                        mc.player.displayClientMessage(
                                Component.literal("Game mode: " + nextMode.getName()),
                                true
                        );
                    }

                } else {
                    // LEVEL_GAMEMASTERS is permission level 2, the level the vanilla gamemode
                    // command needs.
                    if (mc.player.hasPermissions(Commands.LEVEL_GAMEMASTERS)) {
                        String cmd = "gamemode " + nextMode.getName() + " " + mc.player.getName().getString();
                        // sendCommand takes the command without a leading slash. The player's own
                        // name is the command's target.
                        mc.player.connection.sendCommand(cmd);
                        mc.player.displayClientMessage(
                                Component.literal("Toggled to: " + nextMode.getName()),
                                true
                        );
                    } else {
                        mc.player.displayClientMessage(
                                Component.literal("You have to be admin to toggle game mode!"),
                                true
                        );
                        // Undoes the advance so the next press tries the same mode. For index 0,
                        // (0+3-1)%3 gives 2, and adding the length keeps the sum non-negative.
                        index = (index + MODES.length - 1) % MODES.length;
                    }
                }
            }
        }
    }
}
