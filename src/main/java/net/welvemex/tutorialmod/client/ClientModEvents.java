/*
 * Tells the client how to draw the mod's blocks and entities. The outer class waits for client
 * setup and then queues two things on the main thread: it gives a long list of blocks the cutout
 * render layer, and it subscribes the Gui class to the game event bus. The nested class registers
 * block entity renderers during the same setup event. It also registers one model layer for the
 * iron boat and the entity renderers for mobs, primed TNT, minecarts and that boat. The shared
 * IRON_BOAT_LAYER key ties the layer definition to the renderer that bakes it, so both
 * registrations must use the same object. Both classes are limited to Dist.CLIENT, so none of this
 * runs on a dedicated server.
 */
package net.welvemex.tutorialmod.client;

import net.minecraft.client.model.BoatModel;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.renderer.ItemBlockRenderTypes;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderers;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.welvemex.tutorialmod.block.ModBlocks;
import net.welvemex.tutorialmod.block.backported.ShelfRenderer;
import net.welvemex.tutorialmod.block.entity.ModBlockEntities;
import net.welvemex.tutorialmod.block.entity.boat.IronBoatRenderer;
import net.welvemex.tutorialmod.block.entity.children.golem.ObsidianGolemRenderer;
import net.welvemex.tutorialmod.block.entity.children.golem.RedStoneGolemRenderer;
import net.welvemex.tutorialmod.block.entity.children.mobenteties.ModMobEntities;
import net.welvemex.tutorialmod.block.minecarts.entitytypes.MinecartEntityTypes;
import net.welvemex.tutorialmod.block.minecarts.renderers.MinecartEntityRenderer2;
import net.welvemex.tutorialmod.block.minecarts.renderers.MinecartEntityRenderer3;
import net.welvemex.tutorialmod.block.tnt.CustomPrimedTntRenderer;
import net.welvemex.tutorialmod.client.renderer.AdvancedBlenderBlockEntityRenderer;
import net.welvemex.tutorialmod.client.renderer.BallBlockEntityRenderer;
import net.welvemex.tutorialmod.client.renderer.BlenderBlockEntityRenderer;
import net.welvemex.tutorialmod.client.renderer.children.AdvancedBlenderBlockEntityRendererA;
import net.welvemex.tutorialmod.client.renderer.children.CoinEntityRenderer;
import net.welvemex.tutorialmod.client.renderer.children.FenceEntityRenderer;
import net.welvemex.tutorialmod.client.renderer.children.FenceEntityRenderer2;
import net.welvemex.tutorialmod.client.renderer.children.GiantChestEntityRenderer;
import net.welvemex.tutorialmod.client.renderer.children.GoldenChestEntityRenderer;
import net.welvemex.tutorialmod.client.renderer.children.HdGrasBlockEntityRenderer;
import net.welvemex.tutorialmod.client.renderer.children.HedgeEntityRenderer;
import net.welvemex.tutorialmod.client.renderer.children.HedgeEntityTrueRenderer;
import net.welvemex.tutorialmod.client.renderer.children.NewChestEntityRenderer;
import net.welvemex.tutorialmod.client.renderer.children.RGBBlockRenderer;
import net.welvemex.tutorialmod.client.renderer.children.SuperAdvancedBlenderBlockEntityRendererA;
import net.welvemex.tutorialmod.client.renderer.children.ThirdChestEntityRenderer;
import net.welvemex.tutorialmod.client.renderer.mobrenderers.GreenSquidRenderer;
import net.welvemex.tutorialmod.client.renderer.mobrenderers.ModedSkeletonRenderer;
import net.welvemex.tutorialmod.client.renderer.mobrenderers.OrangeSquidRenderer;
import net.welvemex.tutorialmod.client.renderer.mobrenderers.RedSquidRenderer;
import net.welvemex.tutorialmod.client.renderer.mobrenderers.WhiteSquidRenderer;
import net.welvemex.tutorialmod.client.renderer.mobrenderers.YellowSquidRenderer;
import net.welvemex.tutorialmod.windmill.WindmillRenderer;

/**
 * Subscribes to the mod bus, where lifecycle events such as FMLClientSetupEvent are fired. The
 * client-only value keeps the class from loading on a dedicated server, where the renderer classes
 * it imports do not exist.
 */
@Mod.EventBusSubscriber(modid = "happyplantmod", value = Dist.CLIENT, bus = Mod.EventBusSubscriber.Bus.MOD)
public class ClientModEvents {


    /**
     * Runs once during client setup, after blocks are registered, so each ModBlocks entry can be
     * resolved with get() here.
     */
    @SubscribeEvent
    public static void onClientSetup(FMLClientSetupEvent event) {
        // Setup handlers run in parallel across mods, so the work is queued to run later on the
        // main thread. The shared render layer map and the game event bus are then changed from a
        // single thread.
        event.enqueueWork(() -> {
            // Passing a Class to register subscribes its static @SubscribeEvent methods to the
            // game event bus, not the mod bus. This is needed for in-game events such as HUD or
            // tick events.
            MinecraftForge.EVENT_BUS.register(Gui.class);
            // Cutout draws each pixel as either fully opaque or fully discarded, based on the
            // texture's alpha. Gaps in bars, chains, plants and leaves then show what is behind
            // them instead of a solid face. A block left out of this list renders as solid, and
            // its transparent texels show as filled.
            ItemBlockRenderTypes.setRenderLayer(ModBlocks.OAK_WINDOW.get(), RenderType.cutout());
            ItemBlockRenderTypes.setRenderLayer(ModBlocks.COPPER_BARS.get(), RenderType.cutout());
            ItemBlockRenderTypes.setRenderLayer(ModBlocks.GOLD_BARS.get(), RenderType.cutout());
            ItemBlockRenderTypes.setRenderLayer(ModBlocks.DIAMOND_BARS.get(), RenderType.cutout());
            ItemBlockRenderTypes.setRenderLayer(ModBlocks.EMERALD_BARS.get(), RenderType.cutout());
            ItemBlockRenderTypes.setRenderLayer(ModBlocks.PINK_CHAIN_BLOCK.get(), RenderType.cutout());
            ItemBlockRenderTypes.setRenderLayer(ModBlocks.GOLD_CHAIN_BLOCK.get(), RenderType.cutout());
            ItemBlockRenderTypes.setRenderLayer(ModBlocks.RAINBOW_CHAIN_BLOCK.get(), RenderType.cutout());
            ItemBlockRenderTypes.setRenderLayer(ModBlocks.COPPER_CHAIN_BLOCK.get(), RenderType.cutout());
            ItemBlockRenderTypes.setRenderLayer(ModBlocks.DIAMOND_CHAIN_BLOCK.get(), RenderType.cutout());
            ItemBlockRenderTypes.setRenderLayer(ModBlocks.EMERALD_CHAIN_BLOCK.get(), RenderType.cutout());
            ItemBlockRenderTypes.setRenderLayer(ModBlocks.YELLOW_CACTUS.get(), RenderType.cutout());
            ItemBlockRenderTypes.setRenderLayer(ModBlocks.BLACK_CACTUS.get(), RenderType.cutout());
            ItemBlockRenderTypes.setRenderLayer(ModBlocks.WHITE_CACTUS.get(), RenderType.cutout());
            ItemBlockRenderTypes.setRenderLayer(ModBlocks.RED_CACTUS.get(), RenderType.cutout());
            ItemBlockRenderTypes.setRenderLayer(ModBlocks.FLOWER_A.get(), RenderType.cutout());
            ItemBlockRenderTypes.setRenderLayer(ModBlocks.BLUE_CACTUS.get(), RenderType.cutout());
            ItemBlockRenderTypes.setRenderLayer(ModBlocks.PINK_CACTUS.get(), RenderType.cutout());
            ItemBlockRenderTypes.setRenderLayer(ModBlocks.ORANGE_CACTUS.get(), RenderType.cutout());
            ItemBlockRenderTypes.setRenderLayer(ModBlocks.PASSION_FRUIT_WINE.get(), RenderType.cutout());
            ItemBlockRenderTypes.setRenderLayer(ModBlocks.NORDIC_BERRY_BUSH.get(), RenderType.cutout());
            ItemBlockRenderTypes.setRenderLayer(ModBlocks.DAISY.get(), RenderType.cutout());
            ItemBlockRenderTypes.setRenderLayer(ModBlocks.PINK_SUGAR_CANE.get(), RenderType.cutout());
            ItemBlockRenderTypes.setRenderLayer(ModBlocks.ORANGE_SUGAR_CANE.get(), RenderType.cutout());
            ItemBlockRenderTypes.setRenderLayer(ModBlocks.FORTIFICATION.get(), RenderType.cutout());
            ItemBlockRenderTypes.setRenderLayer(ModBlocks.PINK_MELON_STEM.get(), RenderType.cutout());
            ItemBlockRenderTypes.setRenderLayer(ModBlocks.ALFA_GLASS_BLOCK.get(), RenderType.cutout());
            ItemBlockRenderTypes.setRenderLayer(ModBlocks.TURQUOISE_MUSHROOM.get(), RenderType.cutout());
            ItemBlockRenderTypes.setRenderLayer(ModBlocks.LEAF_LITTER_COLORIZED.get(), RenderType.cutout());
            ItemBlockRenderTypes.setRenderLayer(ModBlocks.LEAF_LITTER_COLORIZED_FLAT.get(), RenderType.cutout());
            ItemBlockRenderTypes.setRenderLayer(ModBlocks.LEAF_LITTER_COLORIZED_FLAT_VERTICAL.get(), RenderType.cutout());
            ItemBlockRenderTypes.setRenderLayer(ModBlocks.GREEN_MUSHROOM.get(), RenderType.cutout());
            ItemBlockRenderTypes.setRenderLayer(ModBlocks.GREEN_MUSHROOM.get(), RenderType.cutout());
            ItemBlockRenderTypes.setRenderLayer(ModBlocks.PINK_MUSHROOM.get(), RenderType.cutout());
            ItemBlockRenderTypes.setRenderLayer(ModBlocks.LUCKY_CLOVER.get(), RenderType.cutout());
            ItemBlockRenderTypes.setRenderLayer(ModBlocks.YELLOW_WATER_LILLY_BLOCK.get(), RenderType.cutout());
            ItemBlockRenderTypes.setRenderLayer(ModBlocks.ORANGE_MUSHROOM.get(), RenderType.cutout());
            ItemBlockRenderTypes.setRenderLayer(ModBlocks.ANIMATED_BLOCK_A.get(), RenderType.cutout());
            ItemBlockRenderTypes.setRenderLayer(ModBlocks.YELLOW_MUSHROOM.get(), RenderType.cutout());
            ItemBlockRenderTypes.setRenderLayer(ModBlocks.PERSIMON_TREE.get(), RenderType.cutout());
            ItemBlockRenderTypes.setRenderLayer(ModBlocks.PERSIMON_LEAVES.get(), RenderType.cutout());
            ItemBlockRenderTypes.setRenderLayer(ModBlocks.ATTACHED_PINK_MELON_STEM.get(), RenderType.cutout());
            ItemBlockRenderTypes.setRenderLayer(ModBlocks.PERSIEN.get(), RenderType.cutout());
            ItemBlockRenderTypes.setRenderLayer(ModBlocks.CACTUS_FLOWER_VARIETY.get(), RenderType.cutout());

        });
    }
    /**
     * Also a client-only mod bus subscriber. Forge registers only its static methods, so every
     * handler and the layer key below are static.
     */
    @Mod.EventBusSubscriber(modid = "happyplantmod", bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
    public class ModClientEvents {

        /**
         * Listens to the same FMLClientSetupEvent as the outer class but registers directly,
         * without enqueueWork. Each entry maps a registered block entity type to a renderer
         * factory, which is called with the renderer context when renderers are built.
         */
        @SubscribeEvent
        public static void onClientSetup(FMLClientSetupEvent event) {

            // Each type's get() needs the block entity registry to be filled. That has happened by
            // client setup, but not at class load, so these calls stay inside the handler.
            BlockEntityRenderers.register(ModBlockEntities.BALL_BE.get(), BallBlockEntityRenderer::new);
            BlockEntityRenderers.register(ModBlockEntities.WINDMILL_BE.get(), WindmillRenderer::new);
            BlockEntityRenderers.register(ModBlockEntities.BLENDER_BE.get(), BlenderBlockEntityRenderer::new);
            BlockEntityRenderers.register(ModBlockEntities.A_BLENDER_BE.get(), AdvancedBlenderBlockEntityRenderer::new);
            BlockEntityRenderers.register(ModBlockEntities.A_BLENDER_BE_A.get(), AdvancedBlenderBlockEntityRendererA::new);
            BlockEntityRenderers.register(ModBlockEntities.SA_BLENDER_BE_A.get(), SuperAdvancedBlenderBlockEntityRendererA::new);
            BlockEntityRenderers.register(ModBlockEntities.HD_GRAS_BLOCK_BE.get(), HdGrasBlockEntityRenderer::new);
            BlockEntityRenderers.register(ModBlockEntities.FENCE_BE.get(), FenceEntityRenderer::new);
            BlockEntityRenderers.register(ModBlockEntities.FENCE_BE2.get(), FenceEntityRenderer2::new);
            BlockEntityRenderers.register(ModBlockEntities.HEDGE_BE.get(), HedgeEntityRenderer::new);
            BlockEntityRenderers.register(ModBlockEntities.HEDGE_BE.get(), HedgeEntityRenderer::new);
            BlockEntityRenderers.register(ModBlockEntities.HEDGE_TRUE_BE.get(), HedgeEntityTrueRenderer::new);
            BlockEntityRenderers.register(ModBlockEntities.COIN_BE.get(), CoinEntityRenderer::new);
            BlockEntityRenderers.register(ModBlockEntities.RGB_BLOCK.get(), RGBBlockRenderer::new);
            BlockEntityRenderers.register(ModBlockEntities.GOLDEN_CHEST_BE.get(), GoldenChestEntityRenderer::new);
            BlockEntityRenderers.register(ModBlockEntities.NEW_CHEST_BE.get(), NewChestEntityRenderer::new);
            BlockEntityRenderers.register(ModBlockEntities.GIANT_CHEST_BE.get(), GiantChestEntityRenderer::new);
            BlockEntityRenderers.register(ModBlockEntities.THIRD_CHEST_BE.get(), ThirdChestEntityRenderer::new);
            BlockEntityRenderers.register(ModBlockEntities.SHELF_BE.get(), ShelfRenderer::new);

        }
        /**
         * The key for the iron boat's model geometry, "happyplantmod:iron_boat" with layer "main".
         * It is static and final so the layer registration and the renderer factory below refer to
         * the same location.
         */
        public static final ModelLayerLocation IRON_BOAT_LAYER = new ModelLayerLocation(
                ResourceLocation.fromNamespaceAndPath("happyplantmod", "iron_boat"), "main"
        );
        /**
         * Fired when the model layer definitions are collected. A renderer can only bake a layer
         * that has been registered here.
         */
        @SubscribeEvent
        public static void onRegisterLayerDefinitions(EntityRenderersEvent.RegisterLayerDefinitions event) {
           // Uses the vanilla boat model's geometry as the mesh definition for the custom layer,
           // so the iron boat has the standard boat shape under its own key.
           event.registerLayerDefinition(IRON_BOAT_LAYER, BoatModel::createBoatModel);

        }

        /**
         * Fired when entity renderers are registered. Each call maps an entity type to a factory,
         * which is called later with an EntityRendererProvider.Context.
         */
        @SubscribeEvent
        public static void registerRenderers(EntityRenderersEvent.RegisterRenderers event) {
            // Constructor references work here because these renderer constructors take only the
            // context.
            event.registerEntityRenderer(ModMobEntities.CUSTOM_TNT_ENTITY.get(), CustomPrimedTntRenderer::new);
            event.registerEntityRenderer(ModMobEntities.RED_SQUID.get(), RedSquidRenderer::new);
            event.registerEntityRenderer(ModMobEntities.GREEN_SQUID.get(), GreenSquidRenderer::new);
            event.registerEntityRenderer(ModMobEntities.YELLOW_SQUID.get(), YellowSquidRenderer::new);
            event.registerEntityRenderer(ModMobEntities.ORANGE_SQUID.get(), OrangeSquidRenderer::new);
            event.registerEntityRenderer(ModMobEntities.WHITE_SQUID.get(), WhiteSquidRenderer::new);
            event.registerEntityRenderer(ModMobEntities.ZOMBIE.get(), ModedSkeletonRenderer::new);
            event.registerEntityRenderer(ModMobEntities.OBSIDIAN_GOLEM.get(), ObsidianGolemRenderer::new);
            event.registerEntityRenderer(ModMobEntities.RED_STONE_GOLEM.get(), RedStoneGolemRenderer::new);
            // These renderers take a model layer as a second argument, so a lambda passes it in.
            // Both reuse the vanilla ModelLayers.MINECART, which is why no layer definition of
            // their own is registered above.
            event.registerEntityRenderer(MinecartEntityTypes.MINECART2_E.get(), ctx -> new MinecartEntityRenderer2(ctx, ModelLayers.MINECART));
            event.registerEntityRenderer(MinecartEntityTypes.MINECART3_E.get(), ctx -> new MinecartEntityRenderer3(ctx, ModelLayers.MINECART));
            // Passes the custom layer registered in onRegisterLayerDefinitions. The renderer can
            // bake the boat geometry only because that registration used this same IRON_BOAT_LAYER
            // key.
            event.registerEntityRenderer(ModMobEntities.IRON_BOAT.get(), ctx -> new IronBoatRenderer(ctx, IRON_BOAT_LAYER));
        }
    }

}
