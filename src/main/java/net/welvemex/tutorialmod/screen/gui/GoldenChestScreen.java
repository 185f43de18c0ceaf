/*
 * Client screen for GoldenChestMenu that draws its background texture centred in the window and
 * leaves slots and labels to the base container screen. A tooltip for the hovered item is drawn
 * afterwards. renderBg also copies its arguments into fields on every frame.
 */
package net.welvemex.tutorialmod.screen.gui;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;

public class GoldenChestScreen extends AbstractContainerScreen<GoldenChestMenu> {
    private static final ResourceLocation GUI_TEXTURE =ResourceLocation.fromNamespaceAndPath("happyplantmod", "textures/gui/golden_chest/golden_chest_gui.png");
    private GuiGraphics guiGraphics;
    private float partialTick;
    private int mouseX;
    private int mouseY;

    public GoldenChestScreen(GoldenChestMenu pMenu, Inventory pPlayerInventory, Component pTitle) {
        super(pMenu, pPlayerInventory, pTitle);
    }

    @Override
    protected void renderBg(GuiGraphics guiGraphics, float partialTick, int mouseX, int mouseY) {
        // These fields hold the latest frame's graphics context, partial tick and mouse position,
        // and are overwritten on each background draw.
        this.guiGraphics = guiGraphics;
        this.partialTick = partialTick;
        this.mouseX = mouseX;
        this.mouseY = mouseY;
        // Centres the panel in the window; for example, a 480-wide window with a 176-wide image
        // gives x = (480 - 176) / 2 = 152.
        int x = (width - imageWidth) / 2;
        int y = (height - imageHeight) / 2;

        // Copies the imageWidth by imageHeight region from the top-left corner of the texture,
        // which is read as a 256 by 256 sheet, so the art must fit in that corner.
        guiGraphics.blit(
                RenderType::guiTextured,
                GUI_TEXTURE,
                x, y,
                0.0f, 0.0f,
                imageWidth, imageHeight,
                256, 256);

    }



    @Override
    public void render(GuiGraphics pGuiGraphics, int pMouseX, int pMouseY, float pPartialTick) {
        super.render(pGuiGraphics, pMouseX, pMouseY, pPartialTick);
        // The tooltip is drawn after super.render so it sits on top of the slots.
        renderTooltip(pGuiGraphics, pMouseX, pMouseY);
    }
}
