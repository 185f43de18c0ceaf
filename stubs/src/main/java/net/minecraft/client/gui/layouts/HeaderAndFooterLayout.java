// Stand-in for Minecraft (not the real game): a screen layout with header, contents and footer.
package net.minecraft.client.gui.layouts;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.components.StringWidget;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;

public class HeaderAndFooterLayout implements Layout {
    private final Screen screen;
    private final List<LayoutElement> header = new ArrayList<>(), contents = new ArrayList<>(), footer = new ArrayList<>();

    public HeaderAndFooterLayout(Screen screen) { this.screen = screen; }

    public <T extends LayoutElement> T addToHeader(T child) { header.add(child); return child; }
    public <T extends LayoutElement> T addToFooter(T child) { footer.add(child); return child; }
    public void addTitleHeader(Component title, Font font) { addToHeader(new StringWidget(title, font)); }

    /**
     * Header items go to a fixed y of 8 and footer items 26 above the bottom, with contents left
     * unplaced, unlike Minecraft, which centres each band in its area.
     */
    @Override public void arrangeElements() {
        for (LayoutElement e : header) e.setPosition((screen.width - e.getWidth()) / 2, 8);
        for (LayoutElement e : footer) e.setPosition((screen.width - e.getWidth()) / 2, screen.height - 26);
    }

    @Override public void visitChildren(Consumer<LayoutElement> visitor) { header.forEach(visitor); contents.forEach(visitor); footer.forEach(visitor); }
    @Override public void setX(int x) {}
    @Override public void setY(int y) {}
    @Override public int getX() { return 0; }
    @Override public int getY() { return 0; }
    @Override public int getWidth() { return screen.width; }
    @Override public int getHeight() { return screen.height; }
}
