// Stand-in for Minecraft (not the real game): grows a cube on every side.
package net.minecraft.client.model.geom.builders;

public class CubeDeformation {
    public static final CubeDeformation NONE = new CubeDeformation(0);
    final float grow;
    public CubeDeformation(float grow) { this.grow = grow; }
}
