// Stand-in for Forge (not the real game): mods register their key mappings (added to the client's options).
package net.minecraftforge.client.event;

import java.util.Arrays;
import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraft.client.Options;
import net.minecraftforge.eventbus.api.Event;

public class RegisterKeyMappingsEvent extends Event {
    private final Options options;

    public RegisterKeyMappingsEvent() { this(Minecraft.getInstance().options); }
    public RegisterKeyMappingsEvent(Options options) { this.options = options; }

    public void register(KeyMapping key) {
        KeyMapping[] keys = Arrays.copyOf(options.keyMappings, options.keyMappings.length + 1);
        keys[keys.length - 1] = key;
        options.keyMappings = keys;
    }
}
