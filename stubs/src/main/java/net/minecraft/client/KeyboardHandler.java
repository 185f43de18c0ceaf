// Stand-in for Minecraft (not the real game): key presses (clicks the key mappings, fires Forge's InputEvent.Key).
package net.minecraft.client;

import com.mojang.blaze3d.platform.InputConstants;
import net.minecraftforge.client.event.InputEvent;
import net.minecraftforge.common.MinecraftForge;
import org.lwjgl.glfw.GLFW;

public class KeyboardHandler {
    private final Minecraft minecraft;

    public KeyboardHandler(Minecraft minecraft) { this.minecraft = minecraft; }

    /**
     * The window argument is ignored here; the real handler acts only for the game window's
     * handle.
     */
    public void keyPress(long window, int key, int scanCode, int action, int modifiers) {
        InputConstants.Key k = InputConstants.getKey(key, scanCode);
        if (action == GLFW.GLFW_PRESS) {
            KeyMapping.set(k, true);
            KeyMapping.click(k);
        } else if (action == GLFW.GLFW_RELEASE) {
            KeyMapping.set(k, false);
        }
        MinecraftForge.EVENT_BUS.post(new InputEvent.Key(key, scanCode, action, modifiers));
    }
}
