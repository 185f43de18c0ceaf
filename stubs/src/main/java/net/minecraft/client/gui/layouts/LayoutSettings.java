// Stand-in for Minecraft (not the real game): alignment of an element in its cell.
package net.minecraft.client.gui.layouts;

public final class LayoutSettings {
    public final float xAlignment;

    private LayoutSettings(float xAlignment) { this.xAlignment = xAlignment; }

    public static LayoutSettings defaults() { return new LayoutSettings(0.0F); }
    public LayoutSettings alignHorizontallyLeft() { return new LayoutSettings(0.0F); }
    public LayoutSettings alignHorizontallyCenter() { return new LayoutSettings(0.5F); }
    public LayoutSettings alignHorizontallyRight() { return new LayoutSettings(1.0F); }
}
