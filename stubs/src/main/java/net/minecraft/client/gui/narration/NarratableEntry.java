// Stand-in for Minecraft (not the real game): an element the narrator could read.
package net.minecraft.client.gui.narration;

public interface NarratableEntry {}
