/*
 * Client screen for SummonMenu. It draws a scaled background with a black border, the title and a
 * Next button that switches the menu's page. Clicks are mapped to 16 by 16 hot spots matching the
 * slot positions of the current page. A hit sends a SummonStructurePacket through
 * StructurePostOffice and closes the screen. Any other click falls through to normal container
 * handling.
 */
package net.welvemex.tutorialmod.tools.construct.axes.builder;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;

public class SummonScreen extends AbstractContainerScreen<SummonMenu> {

    private static final ResourceLocation BACKGROUND =
            ResourceLocation.fromNamespaceAndPath("happyplantmod",
                    "textures/gui/builder/gui_bg.png");

    public SummonScreen(SummonMenu menu, Inventory inv, Component title) {
        super(menu, inv, title);
    }

    @Override
    protected void init() {
        // super.init sets leftPos and topPos, which the button position below depends on.
        super.init();

        int x = this.leftPos + 10;
        int y = this.topPos + 90; // near bottom

        this.addRenderableWidget(
                Button.builder(Component.literal("Next"), b -> menu.nextPage())
                        .bounds(x, y, 50, 20)
                        .build()
        );
    }

    @Override
    public boolean mouseClicked(double mouseX, double mouseY, int button) {

        // isHovering takes offsets from leftPos and topPos; for example, a click at leftPos + 25,
        // topPos + 30 falls inside the box at (20, 20) and sends gen_lab.
        if (menu.page == 0) {

            // Gen Lab
            if (isHovering(20, 20, 16, 16, mouseX, mouseY)) {
                StructurePostOffice.sendToServer(new SummonStructurePacket("gen_lab"));
                // Closes the screen right after the request is sent.
                minecraft.setScreen(null);
                return true;
            }

            // Ruin
            if (isHovering(50, 20, 16, 16, mouseX, mouseY)) {
                StructurePostOffice.sendToServer(new SummonStructurePacket("ruin"));
                minecraft.setScreen(null);
                return true;
            }

            // Coin
            if (isHovering(80, 20, 16, 16, mouseX, mouseY)) {
                StructurePostOffice.sendToServer(new SummonStructurePacket("coin"));
                minecraft.setScreen(null);
                return true;
            }
        }

        // Page 1 reuses the x positions from page 0, so the page check alone decides which name a
        // box sends.
        if (menu.page == 1) {

            // Iglo
            if (isHovering(20, 20, 16, 16, mouseX, mouseY)) {
                // The name is a path under the happyplantmod namespace, so this one becomes the
                // template vanilla/iglo.
                StructurePostOffice.sendToServer(new SummonStructurePacket("vanilla/iglo"));
                minecraft.setScreen(null);
                return true;
            }

            // House
            if (isHovering(50, 20, 16, 16, mouseX, mouseY)) {
                StructurePostOffice.sendToServer(new SummonStructurePacket("vanilla/village_house"));
                minecraft.setScreen(null);
                return true;
            }

            // Melon Farm
            if (isHovering(80, 20, 16, 16, mouseX, mouseY)) {
                StructurePostOffice.sendToServer(new SummonStructurePacket("melon_farm"));
                minecraft.setScreen(null);
                return true;
            }

            //Pumpkin Farm
            if (isHovering(110, 20, 16, 16, mouseX, mouseY)) {
                StructurePostOffice.sendToServer(new SummonStructurePacket("pumpkin_farm"));
                minecraft.setScreen(null);
                return true;
            }

            //Wool Farm
            if (isHovering(140, 20, 16, 16, mouseX, mouseY)) {
                StructurePostOffice.sendToServer(new SummonStructurePacket("wool_farm"));
                minecraft.setScreen(null);
                return true;
            }

            //Seed Farm

            if (isHovering(170, 20, 16, 16, mouseX, mouseY)) {
                StructurePostOffice.sendToServer(new SummonStructurePacket("seed_farm"));
                minecraft.setScreen(null);
                return true;
            }

            //Egg Farm

            if (isHovering(20, 50, 16, 16, mouseX, mouseY)) {
                StructurePostOffice.sendToServer(new SummonStructurePacket("egg_farm"));
                minecraft.setScreen(null);
                return true;
            }
        }

        // A click on no hot spot gets the usual container behaviour.
        return super.mouseClicked(mouseX, mouseY, button);
    }

    @Override
    protected void renderLabels(GuiGraphics gfx, int mouseX, int mouseY) {
        // Title drawn at (8, 6) from the panel's corner in white, without shadow.
        gfx.drawString(this.font, this.title, 8, 6, 0xFFFFFF, false);
    }

    @Override
    protected void renderBg(GuiGraphics gfx, float partialTicks, int mouseX, int mouseY) {
        // Full texture size in pixels; at scale 0.2 the drawn size is (int) 206.4 = 206 by (int)
        // 137.0 = 137.
        int texW = 1032;
        int texH = 685;
        float scale = 0.2f;

        int drawW = (int)(texW * scale);
        int drawH = (int)(texH * scale);

        // Centred on the whole window rather than on leftPos and topPos; for example, a 480-wide
        // window gives x = (480 - 206) / 2 = 137.
        int x = (this.width - drawW) / 2;
        int y = (this.height - drawH) / 2;

        // Scale the matrix
        gfx.pose().pushPose();
        // Translating before scaling keeps x, y in screen pixels while the blit, given in texture
        // pixels, shrinks to the drawn size.
        gfx.pose().translate(x, y, 0);
        gfx.pose().scale(scale, scale, 1.0f);
        gfx.blit(
                RenderType::guiTextured,
                BACKGROUND,
                0, 0,
                0.0f, 0.0f,
                texW, texH,
                texW, texH
        );
        // Popping restores the pose so the border and later drawing are not scaled.
        gfx.pose().popPose();

        // add black border
        int border = 5;
        // Opaque black strips 5 pixels wide outside the image; top and bottom span the corners,
        // left and right only the image height.
        gfx.fill(x - border, y - border, x + drawW + border, y, 0xFF000000); // top
        gfx.fill(x - border, y + drawH, x + drawW + border, y + drawH + border, 0xFF000000); // bottom
        gfx.fill(x - border, y, x, y + drawH, 0xFF000000); // left
        gfx.fill(x + drawW, y, x + drawW + border, y + drawH, 0xFF000000); // right
    }

    @Override
    public void render(GuiGraphics gfx, int mouseX, int mouseY, float partialTicks) {
        super.render(gfx, mouseX, mouseY, partialTicks);
        // The tooltip is drawn last so the custom item names show over everything.
        renderTooltip(gfx, mouseX, mouseY);
    }
}
