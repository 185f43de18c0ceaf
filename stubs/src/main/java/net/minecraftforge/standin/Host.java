// Stand-in for Forge (not the real game): the host flows that Minecraft and Forge would drive.
package net.minecraftforge.standin;

/*
 * Host API (static, one boot per JVM; run from one thread). Mixin must boot before any net.minecraft class loads:
 * call MixinBoot.boot(dist) from code that touches no net.minecraft class (Example does; in JUnit MixinSessionListener
 * does it for -Dstandin.dist, default CLIENT), then Host.boot(dist) with the same side.
 *   boot(Dist)                       the mod loads for that side (found, subscribers, registries, setup). CLIENT = in-process client
 *                                    + integrated server; DEDICATED_SERVER = no Minecraft client, messages for the
 *                                    client are decoded into clientInbox().
 *   startServer(boolean fresh)       new MinecraftServer on FMLPaths.GAMEDIR (world/ below it; fresh: wiped first);
 *                                    it fires LevelEvent.Load per level. stopServer() saves; startServer(false) reloads it.
 *                                    startServer(fresh, dedicated) picks isDedicatedServer() (e.g. a dedicated one on CLIENT);
 *   join(String name)                a ServerPlayer joins the overworld, PlayerLoggedInEvent; the first one to join is the
 *                                    in-process client's player (sender of client-to-server messages; Minecraft.player).
 *   chat(player, text)               ServerChatEvent; unless canceled "<name> text" goes to every player.
 *   useItemOn(player, hand, pos, face)  right-click a block: RightClickBlock, BlockState.useItemOn, useWithoutItem, ItemStack.useOn.
 *   useItem(player, hand)            right-click in the air: RightClickItem, ItemStack.use (buckets, boats, food: eaten over the next ticks).
 *   breakBlock(player, pos)          BreakEvent; unless canceled playerWillDestroy, removeBlock, destroy, playerDestroy (drops).
 *   clientUse(hand, pos, face)       the client player's use key (pos null: looking at nothing), then the server's useItemOn.
 *   stepOn(entity, pos)              Block.stepOn.
 *   tick() / tick(n)                 ServerTickEvent and per level LevelTickEvent around MinecraftServer.tick (every level's
 *                                    block entity tickers, scheduled ticks, entities). clientTick(): ClientTickEvent START, Minecraft.tick, END.
 *   server(), overworld(), clientPlayer(), hasClient(), clientInbox(), modInstance()
 */

import java.io.IOException;
import java.nio.file.*;
import java.util.*;
import java.util.function.BooleanSupplier;
import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.UUIDUtil;
import net.minecraft.network.Connection;
import net.minecraft.network.chat.Component;
import net.minecraft.network.protocol.PacketFlow;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.server.network.ServerGamePacketListenerImpl;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.ServerChatEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.event.level.BlockEvent;
import net.minecraftforge.fml.LogicalSide;
import net.minecraftforge.fml.loading.FMLEnvironment;
import net.minecraftforge.fml.loading.FMLPaths;
import net.minecraftforge.server.ServerLifecycleHooks;

public final class Host {
    private Host() {}
    private static final BooleanSupplier HAVE_TIME = () -> true;
    private static Dist dist;
    private static Object mod;
    private static MinecraftServer server;
    private static ServerPlayer clientPlayer;
    private static final List<Object> clientInbox = new ArrayList<>();

    public static synchronized void boot(Dist side) {
        if (dist != null) {
            if (dist != side) throw new IllegalStateException("Already booted as " + dist);
            return;
        }
        Dist mixinSide = MixinBoot.boot(side);
        if (mixinSide != side) throw new IllegalStateException("Mixin booted as " + mixinSide + ", not " + side);
        dist = FMLEnvironment.dist = side;
        try {
            mod = ModLoader.load(side);
        } catch (Exception e) {
            throw new IllegalStateException("Loading the mod failed", e);
        }
    }

    public static MinecraftServer startServer(boolean fresh) { return startServer(fresh, dist == Dist.DEDICATED_SERVER); }

    public static MinecraftServer startServer(boolean fresh, boolean dedicated) {
        if (dist == null) throw new IllegalStateException("Host.boot first");
        if (server != null) stopServer();
        if (fresh) deleteTree(FMLPaths.GAMEDIR.get().resolve("world"));
        server = new MinecraftServer(dedicated, FMLPaths.GAMEDIR.get()); // fires LevelEvent.Load
        ServerLifecycleHooks.setCurrentServer(server);
        return server;
    }

    public static void stopServer() {
        if (server == null) return;
        server.stopServer();
        server = null;
        clientPlayer = null;
        if (hasClient()) {
            Minecraft.getInstance().player = null;
            Minecraft.getInstance().level = null;
        }
        ServerLifecycleHooks.setCurrentServer(null);
    }

    public static ServerPlayer join(String name) { return join(name, server.overworld()); }

    public static ServerPlayer join(String name, ServerLevel level) { // logs in where the player last stood
        ServerPlayer player = new ServerPlayer(server, level, UUIDUtil.createOfflinePlayerUUID(name), name);
        Connection connection = new Connection(PacketFlow.SERVERBOUND);
        if (clientPlayer == null) {
            clientPlayer = player;
            if (hasClient()) { // the client is in the world before the login event fires
                new ServerGamePacketListenerImpl(server, connection, player);
                Minecraft mc = Minecraft.getInstance();
                mc.level = new ClientLevel(level);
                mc.player = new LocalPlayer(mc.level, player);
            }
        }
        server.getPlayerList().placeNewPlayer(connection, player); // fires PlayerLoggedInEvent
        return player;
    }

    public static boolean chat(ServerPlayer player, String text) {
        Component message = Component.literal(text);
        if (MinecraftForge.EVENT_BUS.post(new ServerChatEvent(player, text, message))) return false;
        server.getPlayerList().broadcastSystemMessage(Component.literal("<" + player.getName().getString() + "> ").append(message), false);
        return true;
    }

    public static InteractionResult useItemOn(ServerPlayer player, InteractionHand hand, BlockPos pos, Direction face) {
        ServerLevel level = player.serverLevel();
        BlockHitResult hit = new BlockHitResult(Vec3.atCenterOf(pos), face, pos, false);
        if (MinecraftForge.EVENT_BUS.post(new PlayerInteractEvent.RightClickBlock(player, hand, pos, hit))) return InteractionResult.PASS;
        ItemStack stack = player.getItemInHand(hand);
        BlockState state = level.getBlockState(pos);
        // The block is used even while sneaking; the game skips block use when a sneaking player
        // holds an item in either hand.
        InteractionResult result = state.useItemOn(stack, level, player, hand, hit);
        if (result.consumesAction()) return result;
        if (result instanceof InteractionResult.TryEmptyHandInteraction && hand == InteractionHand.MAIN_HAND) {
            result = state.useWithoutItem(level, player, hit);
            if (result.consumesAction()) return result;
        }
        return stack.isEmpty() ? InteractionResult.PASS : stack.useOn(new UseOnContext(player, hand, hit));
    }

    /** The client player's use key: on nothing (pos null) RightClickEmpty with an empty hand, else the item's use;
     *  on a block the client's RightClickBlock, then the server's useItemOn. */
    public static InteractionResult clientUse(InteractionHand hand, BlockPos pos, Direction face) {
        LocalPlayer p = Minecraft.getInstance().player;
        ItemStack stack = p.getItemInHand(hand);
        if (pos == null) {
            if (!stack.isEmpty()) return stack.use(p.level(), p, hand);
            MinecraftForge.EVENT_BUS.post(new PlayerInteractEvent.RightClickEmpty(p, hand));
            return InteractionResult.PASS;
        }
        BlockHitResult hit = new BlockHitResult(Vec3.atCenterOf(pos), face, pos, false);
        if (MinecraftForge.EVENT_BUS.post(new PlayerInteractEvent.RightClickBlock(p, hand, pos, hit))) return InteractionResult.PASS;
        return useItemOn(clientPlayer, hand, pos, face);
    }

    public static InteractionResult useItem(ServerPlayer player, InteractionHand hand) {
        if (MinecraftForge.EVENT_BUS.post(new PlayerInteractEvent.RightClickItem(player, hand))) return InteractionResult.PASS;
        return player.getItemInHand(hand).use(player.level(), player, hand);
    }

    public static boolean breakBlock(ServerPlayer player, BlockPos pos) {
        ServerLevel level = player.serverLevel();
        BlockState state = level.getBlockState(pos);
        if (MinecraftForge.EVENT_BUS.post(new BlockEvent.BreakEvent(level, pos, state, player))) return false;
        BlockEntity be = level.getBlockEntity(pos);
        Block block = state.getBlock();
        BlockState destroyed = block.playerWillDestroy(level, pos, state, player);
        boolean removed = level.removeBlock(pos, false);
        if (removed) block.destroy(level, pos, destroyed);
        // Unlike the game, the tool's mineBlock is never called, so the tool takes no wear; as in
        // the game, playerDestroy gets a copy.
        ItemStack tool = player.getMainHandItem();
        if (removed && !player.isCreative() && player.hasCorrectToolForDrops(destroyed))
            block.playerDestroy(level, player, pos, destroyed, be, tool.copy());
        return removed;
    }

    public static void stepOn(Entity entity, BlockPos pos) {
        BlockState state = entity.level().getBlockState(pos);
        state.getBlock().stepOn(entity.level(), pos, state, entity);
    }

    public static void tick(int times) { for (int i = 0; i < times; i++) tick(); }

    public static void tick() {
        MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.START, HAVE_TIME, server));
        // Every level gets START before any level ticks; Forge posts START and END around each
        // level's own tick.
        for (ServerLevel level : server.getAllLevels())
            MinecraftForge.EVENT_BUS.post(new TickEvent.LevelTickEvent(LogicalSide.SERVER, TickEvent.Phase.START, level, HAVE_TIME));
        server.tick(); // every level: block entity tickers, scheduled ticks, entities
        for (ServerLevel level : server.getAllLevels())
            MinecraftForge.EVENT_BUS.post(new TickEvent.LevelTickEvent(LogicalSide.SERVER, TickEvent.Phase.END, level, HAVE_TIME));
        MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.END, HAVE_TIME, server));
    }

    public static void clientTick() {
        if (!hasClient()) throw new IllegalStateException("No client on " + dist);
        MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.START));
        Minecraft.getInstance().tick();
        MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.END));
    }

    public static MinecraftServer server() { return server; }
    public static ServerLevel overworld() { return server.overworld(); }
    public static ServerPlayer clientPlayer() { return clientPlayer; }
    public static boolean hasClient() { return dist == Dist.CLIENT; }
    public static List<Object> clientInbox() { return clientInbox; }
    public static Object modInstance() { return mod; }
    public static boolean isClientConnection(Connection connection) {
        return clientPlayer != null && clientPlayer.connection != null && clientPlayer.connection.getConnection() == connection;
    }

    private static void deleteTree(Path dir) {
        if (!Files.exists(dir)) return;
        try (var files = Files.walk(dir)) {
            for (Path p : files.sorted(Comparator.reverseOrder()).toList()) Files.delete(p);
        } catch (IOException e) {
            throw new IllegalStateException("Cannot delete " + dir, e);
        }
    }
}
