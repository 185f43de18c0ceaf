/*
 * Flips a public static overlay flag each time the coin overlay keybind reports a press during a
 * key input event on the client's game event bus.
 */
package net.welvemex.tutorialmod.client;

import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.InputEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.welvemex.tutorialmod.TutorialMod;

@Mod.EventBusSubscriber(modid = "happyplantmod", value = Dist.CLIENT, bus = Mod.EventBusSubscriber.Bus.FORGE)
class KeyHandler {

    /**
     * Starts false, so the overlay stays hidden until the first toggle.
     */
    public static boolean SHOW_OVERLAY = false; // Boolean for overlay visibility

    @SubscribeEvent
    public static void onKey(InputEvent.Key event) {
        // Kontrollera om keybinden är tryckt
        if (coinGuiKeybind.TOGGLE_OVERLAY.consumeClick()) {
            // Each press inverts the flag: off becomes on, and a second press turns it off again.
            SHOW_OVERLAY = !SHOW_OVERLAY; // Toggle overlay visibility
            TutorialMod.LOGGER.info("GUI overlay toggled: {}", SHOW_OVERLAY);
        }
    }
}
