// Stand-in for Minecraft (not the real game): client options (the key mappings, cloud and particle settings).
package net.minecraft.client;

public class Options {
    public KeyMapping[] keyMappings = new KeyMapping[0];
}
