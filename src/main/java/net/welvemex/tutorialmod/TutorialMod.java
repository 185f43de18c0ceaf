/*
 * Mod entry point that Forge builds once, keyed by MOD_ID. The constructor attaches the block,
 * item, block entity, entity, minecart, menu, tab, sound, particle and fluid registries to the mod
 * event bus. It then calls seven register hooks that take no bus. ClientModEvents runs only on the
 * physical client and uses that same mod bus. During client setup it binds menu types to screens,
 * and it binds the heart-rain particle to a sprite provider.
 */
package net.welvemex.tutorialmod;

import com.mojang.logging.LogUtils;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.client.particle.HeartParticle;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RegisterParticleProvidersEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.welvemex.tutorialmod.block.ModBlocks;
import net.welvemex.tutorialmod.block.backported.ShelfSyncOffice;
import net.welvemex.tutorialmod.block.entity.ModBlockEntities;
import net.welvemex.tutorialmod.block.entity.children.mobenteties.ModMobEntities;
import net.welvemex.tutorialmod.block.minecarts.entitytypes.MinecartEntityTypes;
import net.welvemex.tutorialmod.client.packages.PostOffice;
import net.welvemex.tutorialmod.client.packages.PostOffice2;
import net.welvemex.tutorialmod.client.packages.PostOffice3;
import net.welvemex.tutorialmod.client.packages.PostOffice4;
import net.welvemex.tutorialmod.client.sounds.SoundRegistration;
import net.welvemex.tutorialmod.effects.particles.ModParticles;
import net.welvemex.tutorialmod.item.ModCreativeModeTabs;
import net.welvemex.tutorialmod.item.ModItems;
import net.welvemex.tutorialmod.liquids.fluidtypes.FluidTypesRegistry;
import net.welvemex.tutorialmod.liquids.liquidclasses.Fluids1;
import net.welvemex.tutorialmod.player.health.PlayerHealthPostOffice;
import net.welvemex.tutorialmod.screen.gui.GoldenChestScreen;
import net.welvemex.tutorialmod.screen.gui.ModMenuTypes;
import net.welvemex.tutorialmod.tools.construct.axes.builder.StructurePostOffice;
import net.welvemex.tutorialmod.tools.construct.axes.builder.SummonScreen;
import org.slf4j.Logger;

@Mod(TutorialMod.MOD_ID)
public class TutorialMod {
    /**
     * Used as the annotation value and as the resource namespace. The renderers spell out the same
     * string in their model paths, so changing it means changing those too.
     */
    public static final String MOD_ID = "happyplantmod";
    public static final Logger LOGGER = LogUtils.getLogger();

    public TutorialMod(FMLJavaModLoadingContext context) {
        // The registries must be attached to this bus here in the constructor, before Forge fires
        // its registration events, or their entries never get registered.
        IEventBus modEventBus = context.getModEventBus();

        ModBlocks.register(modEventBus);
        ModItems.register(modEventBus);
        ModBlockEntities.register(modEventBus);
        ModMobEntities.ENTITIES.register(modEventBus);
        MinecartEntityTypes.register(modEventBus);
        ModMenuTypes.register(modEventBus);
        ModCreativeModeTabs.register(modEventBus);
        SoundRegistration.register(modEventBus);
        ModParticles.PARTICLES.register(modEventBus);
        FluidTypesRegistry.register(modEventBus);
        Fluids1.register(modEventBus);

        // These hooks take no bus and are called once, after each registry above has been
        // attached.
        PostOffice.register();
        PostOffice2.register();
        PostOffice3.register();
        PostOffice4.register();
        ShelfSyncOffice.register();
        PlayerHealthPostOffice.register();
        StructurePostOffice.register();
    }

    /**
     * value = Dist.CLIENT keeps this class from loading on a dedicated server, where MenuScreens
     * and the particle classes do not exist.
     */
    @Mod.EventBusSubscriber(modid = MOD_ID, bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
    public static class ClientModEvents {
        @SubscribeEvent
        public static void onClientSetup(FMLClientSetupEvent event) {
            // Client setup events run in parallel across mods, so the screen bindings are queued
            // onto the main thread instead of touching MenuScreens from a worker thread.
            event.enqueueWork(() -> {
                // The golden, new, giant and third chest menus all open the same
                // GoldenChestScreen. Each get() works here because registration is done by the
                // time client setup runs.
                MenuScreens.register(ModMenuTypes.GOLDEN_CHEST_MENU.get(), GoldenChestScreen::new);
                MenuScreens.register(ModMenuTypes.NEW_CHEST_MENU.get(), GoldenChestScreen::new);
                MenuScreens.register(ModMenuTypes.GIANT_CHEST_MENU.get(), GoldenChestScreen::new);
                MenuScreens.register(ModMenuTypes.THIRD_CHEST_MENU.get(), GoldenChestScreen::new);
                MenuScreens.register(ModMenuTypes.SUMMON_MENU.get(), SummonScreen::new);
            });
        }

        @SubscribeEvent
        public static void onRegisterParticleProviders(RegisterParticleProvidersEvent event) {
            // Heart-rain particles reuse vanilla heart particle behaviour, drawn with the sprite
            // set loaded for HEART_RAIN.
            event.registerSpriteSet(ModParticles.HEART_RAIN.get(), HeartParticle.Provider::new);
        }
    }
}
