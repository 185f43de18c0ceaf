/*
 * Flips the flag that KnifeGui checks before drawing its knife model whenever the knife overlay
 * keybind reports a press during a key input event.
 */
package net.welvemex.tutorialmod.client;

import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.InputEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.welvemex.tutorialmod.TutorialMod;

@Mod.EventBusSubscriber(modid = "happyplantmod", value = Dist.CLIENT, bus = Mod.EventBusSubscriber.Bus.FORGE)
class KeyHandlerKnife {

    /**
     * Read by KnifeGui on each chat overlay pass. It starts false, so the knife stays hidden until
     * the first press.
     */
    public static boolean SHOW_OVERLAY_KNIFE = false; // Boolean for overlay visibility

    @SubscribeEvent
    public static void onKey(InputEvent.Key event) {
        // Kontrollera om keybinden är tryckt
        if (KnifeGuiKeybind.TOGGLE_OVERLAY_KNIFE.consumeClick()) {
            // Inverts the flag, so pressing the key twice returns it to hidden.
            SHOW_OVERLAY_KNIFE = !SHOW_OVERLAY_KNIFE; // Toggle overlay visibility
            TutorialMod.LOGGER.info("GUI overlay toggled: {}", SHOW_OVERLAY_KNIFE);
        }
    }
}
