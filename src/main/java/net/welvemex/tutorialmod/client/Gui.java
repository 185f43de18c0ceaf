package net.welvemex.tutorialmod.client;

import net.minecraft.client.Minecraft;
import net.minecraftforge.client.event.CustomizeGuiOverlayEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

// Registered on the Forge bus by ClientModEvents; draws the water flasks (DayTimeTracker) on the HUD
public class Gui {

    public static String displayText = "";

    @SubscribeEvent
    public static void onRenderOverlay(CustomizeGuiOverlayEvent.Chat event) {
        Minecraft mc = Minecraft.getInstance();
        if (mc.player == null || displayText.isEmpty()) return;

        event.getGuiGraphics().drawString(mc.font, displayText, 10, 10, 0xFFFFFF);
    }
}
