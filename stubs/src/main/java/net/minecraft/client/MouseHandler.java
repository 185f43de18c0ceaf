// Stand-in for Minecraft (not the real game): the mouse (grab and release).
package net.minecraft.client;

public class MouseHandler {
    private final Minecraft minecraft;
    private boolean mouseGrabbed;
    private double xpos, ypos;

    public MouseHandler(Minecraft minecraft) { this.minecraft = minecraft; }

    public void grabMouse() { mouseGrabbed = true; }

    public void releaseMouse() {
        if (mouseGrabbed) {
            mouseGrabbed = false;
            xpos = minecraft.getWindow().getScreenWidth() / 2.0;
            ypos = minecraft.getWindow().getScreenHeight() / 2.0;
        }
    }
}
