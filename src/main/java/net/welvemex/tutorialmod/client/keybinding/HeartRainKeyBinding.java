/*
 * Flips the shared HeartRainState.enabled flag once for each press of the H key. Registration and
 * polling are on different buses, so they sit in separate classes.
 */
package net.welvemex.tutorialmod.client.keybinding;

import net.minecraft.client.KeyMapping;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RegisterKeyMappingsEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.welvemex.tutorialmod.effects.HeartRainState;
import org.lwjgl.glfw.GLFW;

/**
 * On the Forge bus, which delivers the client tick event that onClientTick handles.
 */
@Mod.EventBusSubscriber(
        value = Dist.CLIENT,
        bus = Mod.EventBusSubscriber.Bus.FORGE
)
public class HeartRainKeyBinding {

    public static final KeyMapping TOGGLE_HEART_RAIN =
            new KeyMapping(
                    "key.heartrain.toggle",
                    GLFW.GLFW_KEY_H,
                    "key.categories.misc"
            );

    /**
     * Key registration is a mod-bus event, so it needs its own subscriber class.
     */
    @Mod.EventBusSubscriber(value = Dist.CLIENT, bus = Mod.EventBusSubscriber.Bus.MOD)
    public static class ModBusEvents {
    @SubscribeEvent
    public static void onRegisterKeys(RegisterKeyMappingsEvent event) {
        event.register(TOGGLE_HEART_RAIN);
    }
    }

    @SubscribeEvent
    public static void onClientTick(TickEvent.ClientTickEvent event) {
        // The client tick event fires at START and END of each tick. Checking the phase makes the
        // poll run once per tick.
        if (event.phase != TickEvent.Phase.END) return;

        if (TOGGLE_HEART_RAIN.consumeClick()) {
            // The only write shown here. Each consumed press flips the flag.
            HeartRainState.enabled = !HeartRainState.enabled;
        }
    }
}
