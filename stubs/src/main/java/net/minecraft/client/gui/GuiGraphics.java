// Stand-in for Minecraft (not the real game): GUI drawing; it keeps what is drawn (texts, blits, fills, items) so it can be seen.
package net.minecraft.client.gui;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import org.joml.Matrix4f;

public class GuiGraphics {
    public record DrawnText(String text, int x, int y, int color) {}
    public record Blit(ResourceLocation texture, int x, int y, float u, float v, int width, int height) {}
    public record Fill(int x1, int y1, int x2, int y2, int color) {}
    public record DrawnItem(ItemStack stack, int x, int y) {}

    private final Minecraft minecraft;
    private final PoseStack pose = new PoseStack();
    private final MultiBufferSource.BufferSource bufferSource;
    public final List<DrawnText> texts = new ArrayList<>();
    public final List<Blit> blits = new ArrayList<>();
    public final List<Fill> fills = new ArrayList<>();
    public final List<DrawnItem> items = new ArrayList<>();

    public GuiGraphics(Minecraft minecraft, MultiBufferSource.BufferSource bufferSource) { this.minecraft = minecraft; this.bufferSource = bufferSource; }

    public PoseStack pose() { return pose; }
    public MultiBufferSource.BufferSource bufferSource() { return bufferSource; }
    public int guiWidth() { return minecraft.getWindow().getGuiScaledWidth(); }
    public int guiHeight() { return minecraft.getWindow().getGuiScaledHeight(); }
    public void flush() { bufferSource.endBatch(); }

    public int drawString(Font font, String text, int x, int y, int color) { return drawString(font, text, x, y, color, true); }
    public int drawString(Font font, String text, int x, int y, int color, boolean shadow) {
        if (text == null) return 0;
        texts.add(new DrawnText(text, x, y, color));
        return x + font.width(text) + (shadow ? 1 : 0);
    }
    public int drawString(Font font, Component text, int x, int y, int color) { return drawString(font, text.getString(), x, y, color, true); }
    public int drawString(Font font, Component text, int x, int y, int color, boolean shadow) { return drawString(font, text.getString(), x, y, color, shadow); }
    public void drawCenteredString(Font font, String text, int x, int y, int color) { drawString(font, text, x - font.width(text) / 2, y, color); }
    public void drawCenteredString(Font font, Component text, int x, int y, int color) { drawCenteredString(font, text.getString(), x, y, color); }

    /**
     * This stub only records the rectangle and draws nothing, unlike Minecraft, which fills it on
     * screen.
     */
    public void fill(int x1, int y1, int x2, int y2, int color) { fills.add(new Fill(x1, y1, x2, y2, color)); }

    public void blit(Function<ResourceLocation, RenderType> renderType, ResourceLocation texture, int x, int y, float u, float v, int width, int height, int texWidth, int texHeight) {
        blits.add(new Blit(texture, x, y, u, v, width, height));
        VertexConsumer vc = bufferSource.getBuffer(renderType.apply(texture));
        Matrix4f m = pose.last().pose();
        float u0 = u / texWidth, v0 = v / texHeight, u1 = (u + width) / texWidth, v1 = (v + height) / texHeight;
        vc.addVertex(m, x, y, 0).setUv(u0, v0).setColor(-1);
        vc.addVertex(m, x, y + height, 0).setUv(u0, v1).setColor(-1);
        vc.addVertex(m, x + width, y + height, 0).setUv(u1, v1).setColor(-1);
        vc.addVertex(m, x + width, y, 0).setUv(u1, v0).setColor(-1);
    }

    /**
     * This stub only records a non-empty stack and draws nothing, unlike Minecraft, which renders
     * the item's model at that spot.
     */
    public void renderItem(ItemStack stack, int x, int y) { if (!stack.isEmpty()) items.add(new DrawnItem(stack, x, y)); }
}
