// Stand-in for Minecraft (not the real game): a server holding levels (overworld, nether, end, data/*/dimension/*.json), players, advancements, functions and structures.
package net.minecraft.server;

import java.nio.file.Path;
import java.util.*;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.server.packs.PackType;
import net.minecraft.server.packs.resources.MultiPackResourceManager;
import net.minecraft.server.packs.resources.ResourceManager;
import net.minecraft.server.players.PlayerList;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureTemplateManager;
import net.minecraft.world.level.storage.WorldData;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.level.LevelEvent;

public class MinecraftServer implements CommandSource {
    private final boolean dedicated;
    private final Path gameDir;
    private final ResourceManager resourceManager = new MultiPackResourceManager(PackType.SERVER_DATA);
    private final Map<ResourceKey<Level>, ServerLevel> levels = new LinkedHashMap<>();
    private final PlayerList playerList = new PlayerList(this);
    private final ServerAdvancementManager advancements = new ServerAdvancementManager(resourceManager);
    private final ServerFunctionManager functions = new ServerFunctionManager(resourceManager);
    private final StructureTemplateManager structureManager = new StructureTemplateManager(resourceManager);
    public final List<Component> log = new ArrayList<>();
    private boolean allowCommands = true;

    public MinecraftServer(boolean dedicated, Path gameDir) {
        this.dedicated = dedicated;
        this.gameDir = gameDir;
        List<ResourceKey<Level>> keys = new ArrayList<>(List.of(Level.OVERWORLD, Level.NETHER, Level.END));
        for (ResourceLocation file : resourceManager.listResources("dimension", id -> id.getPath().endsWith(".json")).keySet()) {
            String p = file.getPath();
            ResourceKey<Level> key = ResourceKey.create(Registries.DIMENSION,
                    ResourceLocation.fromNamespaceAndPath(file.getNamespace(), p.substring("dimension/".length(), p.length() - 5)));
            if (!keys.contains(key)) keys.add(key);
        }
        Path world = gameDir.resolve("world");
        for (ResourceKey<Level> key : keys) {
            ResourceLocation id = key.location();
            // The nether and the end fall into the second branch, so they store data under
            // world/dimensions/<namespace>/<path>/data. The game keeps those two levels in
            // world/DIM-1 and world/DIM1 instead.
            Path data = key == Level.OVERWORLD ? world.resolve("data") : world.resolve("dimensions").resolve(id.getNamespace()).resolve(id.getPath()).resolve("data");
            levels.put(key, new ServerLevel(this, key, data));
            if (key != Level.OVERWORLD) overworld().getWorldBorder().addDelegate(levels.get(key).getWorldBorder());
        }
        for (ServerLevel level : levels.values()) MinecraftForge.EVENT_BUS.post(new LevelEvent.Load(level));
    }

    public boolean isDedicatedServer() {
        return dedicated;
    }

    public Path getServerDirectory() {
        return gameDir;
    }

    public WorldData getWorldData() {
        return () -> allowCommands;
    }

    public void setAllowCommands(boolean allow) {
        allowCommands = allow;
    }

    public ResourceManager getResourceManager() {
        return resourceManager;
    }

    public ServerLevel getLevel(ResourceKey<Level> key) {
        return levels.get(key);
    }

    public ServerLevel overworld() {
        return levels.get(Level.OVERWORLD);
    }

    public Iterable<ServerLevel> getAllLevels() {
        return levels.values();
    }

    public PlayerList getPlayerList() {
        return playerList;
    }

    public ServerAdvancementManager getAdvancements() {
        return advancements;
    }

    public ServerFunctionManager getFunctions() {
        return functions;
    }

    public StructureTemplateManager getStructureManager() {
        return structureManager;
    }


    @Override
    public void sendSystemMessage(Component message) {
        // The message is only added to the public log list. The game's server writes the text to
        // its logger instead.
        log.add(message);
    }

    public void tick() {
        for (ServerLevel level : levels.values()) level.tick();
    }

    /** The real server runs the task on its own thread; here there is one thread. */
    public void execute(Runnable task) { task.run(); }

    public void saveAllChunks() {
        for (ServerLevel level : levels.values()) level.getDataStorage().saveAndJoin();
    }

    public void stopServer() {
        for (ServerPlayer p : new ArrayList<>(playerList.getPlayers())) playerList.remove(p);
        saveAllChunks();
    }
}
