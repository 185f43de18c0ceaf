// Stand-in for Minecraft (not the real game): a player on the server; keeps every message it is sent.
package net.minecraft.server.level;

import java.util.ArrayList;
import java.util.List;
import java.util.OptionalInt;
import java.util.Set;
import java.util.UUID;
import java.util.function.Consumer;
import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.network.protocol.game.ClientboundGameEventPacket;
import net.minecraft.network.protocol.game.ClientboundOpenScreenPacket;
import net.minecraft.network.protocol.game.ClientboundRespawnPacket;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.PlayerAdvancements;
import net.minecraft.server.network.ServerGamePacketListenerImpl;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.Relative;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.level.ChunkPos;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.Level;

public class ServerPlayer extends Player {
    public record RespawnConfig(ResourceKey<Level> dimension, BlockPos pos, float angle, boolean forced) {}

    public final MinecraftServer server;
    public ServerGamePacketListenerImpl connection;
    public final List<Component> messages = new ArrayList<>();
    private final PlayerAdvancements advancements;
    private GameType gameType = GameType.SURVIVAL;
    private RespawnConfig respawnConfig;
    /**
     * A fixed starting value; the game reads the address from the player's connection.
     */
    private String ipAddress = "127.0.0.1";
    private int containerCounter;

    public ServerPlayer(MinecraftServer server, ServerLevel level, UUID id, String name) {
        super(level, id, name);
        this.server = server;
        this.advancements = new PlayerAdvancements(this, server.getServerDirectory().resolve("world").resolve("advancements").resolve(id + ".json"));
    }

    public ServerLevel serverLevel() {
        return (ServerLevel) level();
    }

    public ChunkTrackingView getChunkTrackingView() {
        ChunkPos c = new ChunkPos(blockPosition());
        return (x, z) -> Math.abs(x - c.x) <= ChunkTrackingView.VIEW_DISTANCE && Math.abs(z - c.z) <= ChunkTrackingView.VIEW_DISTANCE;
    }

    public PlayerAdvancements getAdvancements() {
        return advancements;
    }

    @Override
    public GameType gameMode() {
        return gameType;
    }

    public boolean setGameMode(GameType mode) {
        if (mode == gameType) return false;
        // Only the field and packet change here; the game also updates abilities, and Forge's
        // game-mode event may cancel it.
        gameType = mode;
        if (connection != null) connection.send(new ClientboundGameEventPacket(ClientboundGameEventPacket.CHANGE_GAME_MODE, mode.getId()));
        return true;
    }

    public RespawnConfig getRespawnConfig() {
        return respawnConfig;
    }

    public void setRespawnPosition(RespawnConfig config, boolean showMessage) {
        // showMessage is ignored; the game can send a spawn-set message.
        respawnConfig = config;
    }

    public String getIpAddress() {
        return ipAddress;
    }

    public void setIpAddress(String ip) {
        ipAddress = ip;
    }

    public void sendSystemMessage(Component message) {
        messages.add(message);
    }

    @Override
    public void displayClientMessage(Component message, boolean overlay) {
        messages.add(message);
    }

    @Override
    public OptionalInt openMenu(MenuProvider provider) { return openMenu(provider, (FriendlyByteBuf) null); }

    /** Forge's form: the extra data goes with the open-screen message to the client's menu factory. */
    public OptionalInt openMenu(MenuProvider provider, Consumer<FriendlyByteBuf> extraData) {
        FriendlyByteBuf buf = new FriendlyByteBuf();
        extraData.accept(buf);
        return openMenu(provider, buf);
    }

    private OptionalInt openMenu(MenuProvider provider, FriendlyByteBuf extraData) {
        containerCounter = containerCounter % 100 + 1;
        AbstractContainerMenu menu = provider.createMenu(containerCounter, getInventory(), this);
        if (menu == null) return OptionalInt.empty();
        // The current menu is replaced without being closed, unlike the game, which closes it
        // first.
        containerMenu = menu;
        if (connection != null) connection.send(new ClientboundOpenScreenPacket(containerCounter, menu.getType(), provider.getDisplayName(), extraData));
        return OptionalInt.of(containerCounter);
    }

    public boolean teleportTo(ServerLevel level, double x, double y, double z, Set<Relative> relatives, float yRot, float xRot, boolean setCamera) {
        if (level != level()) {
            level().removeEntity(this);
            setLevel(level);
            level.addFreshEntity(this);
            if (connection != null) {
                connection.send(new ClientboundRespawnPacket(level.dimension()));
                server.getPlayerList().sendLevelInfo(this, level);
            }
        }
        // The relatives set is ignored, so all values are applied as absolute, unlike the game.
        setPos(x, y, z);
        setYRot(yRot);
        setXRot(xRot);
        return true;
    }
}
