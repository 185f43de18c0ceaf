// Stand-in for Minecraft (not the real game): the client singleton (level, player, HUD, screens, renderers, resources).
package net.minecraft.client;

import com.mojang.blaze3d.platform.Window;
import javax.annotation.Nullable;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.Gui;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.multiplayer.ClientPacketListener;
import net.minecraft.client.multiplayer.MultiPlayerGameMode;
import net.minecraft.client.particle.ParticleEngine;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.renderer.GameRenderer;
import net.minecraft.client.renderer.LevelRenderer;
import net.minecraft.client.renderer.RenderBuffers;
import net.minecraft.client.renderer.block.BlockRenderDispatcher;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderDispatcher;
import net.minecraft.client.renderer.entity.EntityRenderDispatcher;
import net.minecraft.client.renderer.entity.ItemRenderer;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ParticleStatus;
import net.minecraft.server.packs.PackType;
import net.minecraft.server.packs.resources.MultiPackResourceManager;
import net.minecraft.server.packs.resources.ResourceManager;
import net.minecraft.util.profiling.ProfilerFiller;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.server.ServerLifecycleHooks;

public class Minecraft {
    private static Minecraft instance;

    @Nullable public ClientLevel level;
    @Nullable public LocalPlayer player;
    @Nullable public MultiPlayerGameMode gameMode;
    @Nullable public Screen screen;
    public final Options options = new Options();
    public final Font font = new Font();
    public final Gui gui;
    public final LevelRenderer levelRenderer = new LevelRenderer();
    public final GameRenderer gameRenderer = new GameRenderer();
    public final ParticleEngine particleEngine = new ParticleEngine();
    public final MouseHandler mouseHandler = new MouseHandler(this);
    public final KeyboardHandler keyboardHandler = new KeyboardHandler(this);
    private final Window window = new Window();
    private final ResourceManager resourceManager = new MultiPackResourceManager(PackType.CLIENT_RESOURCES);
    private final RenderBuffers renderBuffers = new RenderBuffers();
    private final EntityModelSet entityModels = new EntityModelSet();
    private final BlockRenderDispatcher blockRenderer = new BlockRenderDispatcher();
    private final ItemRenderer itemRenderer = new ItemRenderer();
    private final EntityRenderDispatcher entityRenderDispatcher;
    private final BlockEntityRenderDispatcher blockEntityRenderDispatcher;
    @Nullable private MinecraftServer singleplayerServer;
    private boolean singleplayerServerSet;
    private int ticks;

    private Minecraft() {
        instance = this;
        this.gui = new Gui(this);
        this.entityRenderDispatcher = new EntityRenderDispatcher(this);
        this.blockEntityRenderDispatcher = new BlockEntityRenderDispatcher(this);
        this.levelRenderer.getCloudRenderer().reload(resourceManager, ProfilerFiller.EMPTY);
    }

    public static synchronized Minecraft getInstance() {
        if (instance == null) new Minecraft();
        return instance;
    }

    public Window getWindow() { return window; }
    public ResourceManager getResourceManager() { return resourceManager; }
    public RenderBuffers renderBuffers() { return renderBuffers; }
    public EntityModelSet getEntityModels() { return entityModels; }
    public BlockRenderDispatcher getBlockRenderer() { return blockRenderer; }
    public ItemRenderer getItemRenderer() { return itemRenderer; }
    public EntityRenderDispatcher getEntityRenderDispatcher() { return entityRenderDispatcher; }
    public BlockEntityRenderDispatcher getBlockEntityRenderDispatcher() { return blockEntityRenderDispatcher; }

    @Nullable public ClientPacketListener getConnection() { return player == null ? null : player.connection; }

    /**
     * Falls back to Forge's current non-dedicated server; the real client returns only the
     * integrated server it started itself.
     */
    @Nullable public MinecraftServer getSingleplayerServer() {
        if (singleplayerServerSet) return singleplayerServer;
        MinecraftServer s = ServerLifecycleHooks.getCurrentServer();
        return s != null && !s.isDedicatedServer() ? s : null;
    }
    public boolean hasSingleplayerServer() { return getSingleplayerServer() != null; }

    public void setScreen(@Nullable Screen screen) {
        if (this.screen != null) this.screen.removed();
        this.screen = screen;
        if (screen != null) {
            mouseHandler.releaseMouse(); // the game frees the cursor when a screen opens
            screen.init(this, window.getGuiScaledWidth(), window.getGuiScaledHeight());
        }
    }

    /**
     * Runs the task at once on the calling thread; the real Minecraft queues it for the client
     * thread when called from another thread.
     */
    public void execute(Runnable task) { task.run(); }

    public void tick() {
        ticks++;
        if (screen != null) screen.tick();
        if (level != null) {
            level.tick();
            if (player != null) player.tick();
            // This stub places the camera at the player's eye height each tick; the real game
            // positions its camera while rendering, not in tick.
            if (player != null) gameRenderer.getMainCamera().setPosition(new Vec3(player.getX(), player.getY() + 1.62, player.getZ()));
            levelRenderer.getWeatherEffectRenderer().tickRainParticles(level, gameRenderer.getMainCamera(), ticks, ParticleStatus.ALL);
            particleEngine.tick();
        }
    }

    public GuiGraphics renderGui(float partialTick) {
        GuiGraphics graphics = new GuiGraphics(this, renderBuffers.bufferSource());
        gui.render(graphics, partialTick);
        if (screen != null) screen.render(graphics, 0, 0, partialTick);
        graphics.flush();
        return graphics;
    }
}
