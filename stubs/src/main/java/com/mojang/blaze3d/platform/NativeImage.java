// Stand-in for Minecraft (not the real game): an image in memory (ARGB pixels), read with javax.imageio.
package com.mojang.blaze3d.platform;

import java.awt.image.BufferedImage;
import java.io.IOException;
import java.io.InputStream;
import javax.imageio.ImageIO;

public class NativeImage implements AutoCloseable {
    private final int width, height;
    private final int[] pixels;

    public NativeImage(int width, int height, boolean clear) { this.width = width; this.height = height; this.pixels = new int[width * height]; }

    public static NativeImage read(InputStream in) throws IOException {
        BufferedImage img = ImageIO.read(in);
        if (img == null) throw new IOException("Bad image data");
        NativeImage n = new NativeImage(img.getWidth(), img.getHeight(), false);
        img.getRGB(0, 0, n.width, n.height, n.pixels, 0, n.width);
        return n;
    }

    public int getWidth() { return width; }
    public int getHeight() { return height; }
    public int getPixel(int x, int y) {
        if (x < 0 || y < 0 || x >= width || y >= height) throw new IllegalArgumentException("(" + x + ", " + y + ") outside of image");
        return pixels[x + y * width];
    }
    public int[] getPixels() { return pixels.clone(); }
    /**
     * Does nothing in this stub; the real NativeImage frees its native pixel memory on close.
     */
    @Override public void close() {}
}
