// Stand-in for Minecraft (not the real game): a screen with widgets; init, render and mouse clicks reach them.
package net.minecraft.client.gui.screens;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Renderable;
import net.minecraft.client.gui.components.events.GuiEventListener;
import net.minecraft.client.gui.narration.NarratableEntry;
import net.minecraft.network.chat.Component;

public abstract class Screen implements Renderable, GuiEventListener {
    protected final Component title;
    public int width, height;
    protected Minecraft minecraft;
    protected Font font;
    private final List<Renderable> renderables = new ArrayList<>();
    private final List<GuiEventListener> children = new ArrayList<>();

    protected Screen(Component title) { this.title = title; }

    public Component getTitle() { return title; }

    public final void init(Minecraft minecraft, int width, int height) {
        this.minecraft = minecraft;
        this.font = minecraft.font;
        this.width = width;
        this.height = height;
        renderables.clear();
        children.clear();
        init();
    }

    protected void init() {}

    protected <T extends GuiEventListener & Renderable & NarratableEntry> T addRenderableWidget(T widget) {
        renderables.add(widget);
        children.add(widget);
        return widget;
    }

    public List<Renderable> renderables() { return renderables; }

    @Override public void render(GuiGraphics graphics, int mouseX, int mouseY, float partialTick) {
        for (Renderable r : renderables) r.render(graphics, mouseX, mouseY, partialTick);
    }

    /**
     * The first child that takes the click ends the loop, but no focus or drag state is set,
     * unlike Minecraft, which focuses that child.
     */
    @Override public boolean mouseClicked(double mouseX, double mouseY, int button) {
        for (GuiEventListener c : children) if (c.mouseClicked(mouseX, mouseY, button)) return true;
        return false;
    }

    public void tick() {}
    public void removed() {}
    public void onClose() { minecraft.setScreen(null); }
}
