// Stand-in for Forge (not the real game): builds a SimpleChannel (in-process, every version is accepted).
package net.minecraftforge.network;

import java.util.function.BiPredicate;
import net.minecraft.resources.ResourceLocation;

public final class ChannelBuilder {
    private final ResourceLocation name;

    private ChannelBuilder(ResourceLocation name) { this.name = name; }
    public static ChannelBuilder named(ResourceLocation name) { return new ChannelBuilder(name); }
    /**
     * Ignored here, while Forge keeps the version and both tests and uses them to refuse
     * mismatched peers.
     */
    public ChannelBuilder networkProtocolVersion(int version) { return this; }
    public ChannelBuilder clientAcceptedVersions(BiPredicate<Object, Integer> test) { return this; }
    public ChannelBuilder serverAcceptedVersions(BiPredicate<Object, Integer> test) { return this; }
    public SimpleChannel simpleChannel() { return new SimpleChannel(name); }
}
