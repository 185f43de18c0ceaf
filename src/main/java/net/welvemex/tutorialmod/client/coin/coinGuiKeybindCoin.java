/*
 * Declares the key that toggles the coin overlay and registers it on the mod event bus at client
 * startup. CoinKeyHandler polls the key.
 */
package net.welvemex.tutorialmod.client.coin;

import com.mojang.blaze3d.platform.InputConstants;

import net.minecraft.client.KeyMapping;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RegisterKeyMappingsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import org.lwjgl.glfw.GLFW;

@Mod.EventBusSubscriber(modid = "happyplantmod", value = Dist.CLIENT, bus = Mod.EventBusSubscriber.Bus.MOD)
public class coinGuiKeybindCoin {

    /**
     * A keyboard-symbol key that defaults to O and is grouped under the mod's key category.
     */
    public static final KeyMapping TOGGLE_OVERLAY2 = new KeyMapping(
            "key.happyplantmod.toggle_overlay2",
            InputConstants.Type.KEYSYM,
            GLFW.GLFW_KEY_O,
            "key.categories.happyplantmod"
    );

    @SubscribeEvent
    public static void registerKeys(RegisterKeyMappingsEvent event) {
        // Without this registration the mapping never receives presses, and CoinKeyHandler's
        // consumeClick never succeeds.
        event.register(TOGGLE_OVERLAY2);
    }
}
