// Stand-in for Minecraft (not the real game): the game renderer (holds the camera).
package net.minecraft.client.renderer;

import net.minecraft.client.Camera;

public class GameRenderer {
    private final Camera mainCamera = new Camera();
    public Camera getMainCamera() { return mainCamera; }
}
