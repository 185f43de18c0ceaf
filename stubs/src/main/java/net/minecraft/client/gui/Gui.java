// Stand-in for Minecraft (not the real game): the in-game HUD; drawing it fires Forge's overlay events; keeps chat and the action-bar message.
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;
import javax.annotation.Nullable;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.BossHealthOverlay;
import net.minecraft.network.chat.Component;
import net.minecraftforge.client.event.CustomizeGuiOverlayEvent;
import net.minecraftforge.client.event.RenderGuiEvent;
import net.minecraftforge.common.MinecraftForge;

public class Gui {
    private final Minecraft minecraft;
    @Nullable private Component overlayMessage;
    private final List<Component> chat = new ArrayList<>();

    private final BossHealthOverlay bossOverlay = new BossHealthOverlay();

    public Gui(Minecraft minecraft) { this.minecraft = minecraft; }
    public BossHealthOverlay getBossOverlay() { return bossOverlay; }

    public void render(GuiGraphics graphics, float partialTick) {
        MinecraftForge.EVENT_BUS.post(new RenderGuiEvent.Pre(minecraft.getWindow(), graphics, partialTick));
        if (overlayMessage != null) graphics.drawCenteredString(minecraft.font, overlayMessage, graphics.guiWidth() / 2, graphics.guiHeight() - 68, 0xFFFFFFFF);
        MinecraftForge.EVENT_BUS.post(new CustomizeGuiOverlayEvent.Chat(minecraft.getWindow(), graphics, partialTick, 0, graphics.guiHeight() - 48));
        MinecraftForge.EVENT_BUS.post(new RenderGuiEvent.Post(minecraft.getWindow(), graphics, partialTick));
    }

    /**
     * The animateColor flag is ignored and the message never expires, unlike Minecraft, which
     * cycles the text's colour and fades the message after a short time.
     */
    public void setOverlayMessage(Component message, boolean animateColor) { this.overlayMessage = message; }
    @Nullable public Component getOverlayMessage() { return overlayMessage; }
    public void addChatMessage(Component message) { chat.add(message); }
}
