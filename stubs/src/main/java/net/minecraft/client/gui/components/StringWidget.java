// Stand-in for Minecraft (not the real game): a widget showing one line of text.
package net.minecraft.client.gui.components;

import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.network.chat.Component;

/**
 * Draws text at its left edge only, while Minecraft's StringWidget can also align it and change
 * its colour.
 */
public class StringWidget extends AbstractWidget {
    private final Font font;

    public StringWidget(Component message, Font font) { this(0, 0, font.width(message), font.lineHeight, message, font); }
    public StringWidget(int x, int y, int width, int height, Component message, Font font) { super(x, y, width, height, message); this.font = font; active = false; }

    @Override protected void renderWidget(GuiGraphics graphics, int mouseX, int mouseY, float partialTick) {
        graphics.drawString(font, getMessage(), getX(), getY(), 0xFFFFFFFF);
    }
}
