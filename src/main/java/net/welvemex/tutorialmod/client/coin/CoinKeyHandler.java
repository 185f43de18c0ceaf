/*
 * Flips a client-side overlay flag each time the coin overlay key reports a click, and logs the
 * new value. ScreenCoinGui reads this flag on every chat overlay render.
 */
package net.welvemex.tutorialmod.client.coin;

import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.InputEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.welvemex.tutorialmod.TutorialMod;

@Mod.EventBusSubscriber(
        modid = "happyplantmod",
        value = Dist.CLIENT,
        bus = Mod.EventBusSubscriber.Bus.FORGE
)
class CoinKeyHandler {

    /**
     * Shared with ScreenCoinGui. It starts false, so the overlay stays hidden until the first
     * press.
     */
    public static boolean SHOW_OVERLAY2 = false;

    @SubscribeEvent
    public static void onKey(InputEvent.Key event) {
        // consumeClick removes one pending press per call, so a press flips the flag once.
        if (coinGuiKeybindCoin.TOGGLE_OVERLAY2.consumeClick()) {
            SHOW_OVERLAY2 = !SHOW_OVERLAY2;
            TutorialMod.LOGGER.info("GUI overlay toggled: {}", SHOW_OVERLAY2);
        }
    }
}
