/*
 * Shows a custom mouse cursor each time the game releases the mouse. After releaseMouse finishes,
 * it reads a PNG from the resources and repacks its pixels into an RGBA byte buffer. It creates a
 * cursor with GLFW and sets it on the game window. The static field keeps the handle of the cursor
 * set last, so the cursor it replaces is destroyed once the new one is active.
 */
package net.welvemex.tutorialmod.mixins;

import com.mojang.blaze3d.platform.NativeImage;

import java.io.InputStream;
import java.nio.ByteBuffer;

import net.minecraft.client.Minecraft;
import net.minecraft.client.MouseHandler;
import net.minecraft.resources.ResourceLocation;

import org.lwjgl.glfw.GLFW;
import org.lwjgl.glfw.GLFWImage;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(MouseHandler.class)
public abstract class MouseHandlerMixin {
    /**
     * Zero means no custom cursor has been created yet. The field is static, so every instance
     * shares one handle.
     */
    @Unique
    private static long customCursor;

    /**
     * Runs after vanilla releaseMouse has done its work, so the cursor change is applied on top of
     * it.
     */
    @Inject(
            method = "releaseMouse",
            at = @At(value = "TAIL")
    )
    private void injectCustomCursor(CallbackInfo ci) {
        Minecraft mc = Minecraft.getInstance();
        long window = mc.getWindow().getWindow();

        try {
            ResourceLocation path = ResourceLocation.fromNamespaceAndPath("happyplantmod", "textures/gui/cursor/diamond_pickaxe48.png");

            NativeImage img;
            try (InputStream in = mc.getResourceManager().open(path)) {
                // The stream is closed right after decoding, and the image keeps its own pixel
                // data, which is closed further down.
                img = NativeImage.read(in);
            }
            int w = img.getWidth();
            int h = img.getHeight();
            // One int per pixel. The repacking that follows reads alpha from the top byte, then
            // red, green and blue.
            int[] pixels = img.getPixels();

            // repack the pixels as RGBA bytes for GLFW
            ByteBuffer buffer = ByteBuffer.allocateDirect(pixels.length * 4);
            for (int color : pixels) {
                // Each int is split into four bytes and written in R, G, B, A order, the byte
                // layout GLFW expects for cursor images.
                int a = (color >> 24) & 0xFF;
                int r = (color >> 16) & 0xFF;
                int g = (color >> 8) & 0xFF;
                int b = color & 0xFF;
                buffer.put((byte)r);
                buffer.put((byte)g);
                buffer.put((byte)b);
                buffer.put((byte)a);
            }
            // Flipping resets the position to 0 and sets the limit to the bytes written, so GLFW
            // reads the buffer from its start.
            buffer.flip();

            // Allocated off-heap and freed manually below. GLFW copies the pixels when it creates
            // the cursor, so both the struct and the image can be released afterwards.
            GLFWImage cursorImage = GLFWImage.malloc();
            cursorImage.set(w, h, buffer);

            // hotspot at the top-left corner of the image
            long cursor = GLFW.glfwCreateCursor(cursorImage, 0, 0);
            GLFW.glfwSetCursor(window, cursor);
            // The previous cursor is destroyed only after the new one is set on the window. On the
            // first call customCursor is 0, so nothing is destroyed.
            if (customCursor != 0) GLFW.glfwDestroyCursor(customCursor); // the one set before is no longer in use
            customCursor = cursor;

            cursorImage.free();
            img.close();

        } catch (Exception e) {
            // Any failure is printed and the window keeps whatever cursor it had.
            System.out.println("[CursorMixin] Failed to load custom cursor: " + e);
        }
    }
}
