// Stand-in for Minecraft (not the real game): the game window (there is none here: handle 0).
package com.mojang.blaze3d.platform;

public class Window {
    private int guiScaledWidth = 427, guiScaledHeight = 240;
    public long getWindow() { return 0L; }
    public int getGuiScaledWidth() { return guiScaledWidth; }
    public int getGuiScaledHeight() { return guiScaledHeight; }
    public int getScreenWidth() { return guiScaledWidth * 2; }
    public int getScreenHeight() { return guiScaledHeight * 2; }
}
