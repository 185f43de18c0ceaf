// Stand-in for Forge (not the real game): where a message goes; the in-process client is the only remote end.
package net.minecraftforge.network;

public final class PacketDistributor<T> {
    public static final PacketDistributor<Void> SERVER = new PacketDistributor<>(true);
    public static final PacketDistributor<Void> ALL = new PacketDistributor<>(false);
    public static final PacketDistributor<Object> PLAYER = new PacketDistributor<>(false);
    public static final PacketDistributor<Object> TRACKING_CHUNK = new PacketDistributor<>(false);

    private final boolean toServer;

    private PacketDistributor(boolean toServer) { this.toServer = toServer; }
    public PacketTarget noArg() { return new PacketTarget(toServer, null); }
    public PacketTarget with(T arg) { return new PacketTarget(toServer, arg); }

    public record PacketTarget(boolean toServer, Object arg) {}
}
