// Stand-in for Minecraft (not the real game): packed light coordinates.
package net.minecraft.client.renderer;

public class LightTexture {
    public static final int FULL_BRIGHT = 15728880;
}
