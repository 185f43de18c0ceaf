// Stand-in for Forge (not the real game): finds the mod, registers its subscribers, constructs it, fires the loading events.
package net.minecraftforge.standin;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.stream.Stream;
import net.minecraft.world.entity.SpawnPlacements;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.client.event.RegisterKeyMappingsEvent;
import net.minecraftforge.client.event.RegisterParticleProvidersEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.event.entity.SpawnPlacementRegisterEvent;
import net.minecraftforge.eventbus.api.BusBuilder;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.IForgeRegistry;
import net.minecraftforge.registries.RegisterEvent;

final class ModLoader {
    private ModLoader() {}
    private static final String[] SKIP = {"net/minecraft/", "net/minecraftforge/", "com/mojang/"};
    private static final String[] VANILLA = {"net.minecraft.world.level.block.Blocks", "net.minecraft.world.level.material.Fluids",
            "net.minecraft.world.item.Items", "net.minecraft.sounds.SoundEvents", "net.minecraft.world.entity.EntityType",
            "net.minecraft.world.level.block.entity.BlockEntityType", "net.minecraft.core.particles.ParticleTypes",
            "net.minecraft.world.inventory.MenuType"};

    static Object load(Dist dist) throws Exception {
        ModsToml toml = ModsToml.read();
        IEventBus modBus = BusBuilder.builder().build();
        Class<?> modClass = null;
        List<Class<?>> subscribers = new ArrayList<>();
        for (String name : scan(toml)) {
            Class<?> c = Class.forName(name, false, ModLoader.class.getClassLoader());
            Mod mod = c.getAnnotation(Mod.class);
            if (mod != null && mod.value().equals(toml.modId())) modClass = c;
            if (c.isAnnotationPresent(Mod.EventBusSubscriber.class)) subscribers.add(c);
        }
        if (modClass == null) throw new IllegalStateException("No @Mod(\"" + toml.modId() + "\") class found");
        for (String holder : VANILLA) {
            try { Class.forName(holder); } catch (ClassNotFoundException ignored) { }
        }
        var ctor = modClass.getDeclaredConstructors()[0];
        ctor.setAccessible(true);
        Object mod = ctor.getParameterCount() == 1 ? ctor.newInstance(new FMLJavaModLoadingContext(modBus)) : ctor.newInstance();
        for (Class<?> c : subscribers) {
            Mod.EventBusSubscriber s = c.getAnnotation(Mod.EventBusSubscriber.class);
            if ((s.modid().isEmpty() || s.modid().equals(toml.modId())) && Arrays.asList(s.value()).contains(dist))
                (s.bus() == Mod.EventBusSubscriber.Bus.MOD ? modBus : MinecraftForge.EVENT_BUS).register(c);
        }
        for (IForgeRegistry<?> r : ForgeRegistries.all()) modBus.post(new RegisterEvent(r));
        EntityAttributeCreationEvent attributes = new EntityAttributeCreationEvent();
        modBus.post(attributes);
        DefaultAttributes.FORGE_SUPPLIERS.putAll(attributes.getAttributes());
        SpawnPlacementRegisterEvent placements = new SpawnPlacementRegisterEvent();
        modBus.post(placements);
        SpawnPlacements.ENTRIES.putAll(placements.getEntries());
        // Only this fixed set of events is posted, one after another; Forge also fires
        // InterModEnqueueEvent, InterModProcessEvent and FMLLoadCompleteEvent, which mods never
        // receive here.
        modBus.post(new FMLCommonSetupEvent());
        if (dist == Dist.CLIENT) {
            modBus.post(new RegisterKeyMappingsEvent());
            modBus.post(new EntityRenderersEvent.RegisterRenderers());
            modBus.post(new EntityRenderersEvent.RegisterLayerDefinitions());
            modBus.post(new RegisterParticleProvidersEvent());
            modBus.post(new FMLClientSetupEvent());
        }
        return mod;
    }

    /** Class names under the mod's root that carry @Mod / @Mod.EventBusSubscriber (not the stand-in's, not the mixins). */
    private static List<String> scan(ModsToml toml) throws IOException {
        String mixinPkg = mixinPackage(toml);
        List<String> out = new ArrayList<>();
        try (Stream<Path> files = Files.walk(toml.root())) {
            for (Path p : (Iterable<Path>) files.filter(f -> f.toString().endsWith(".class"))::iterator) {
                String rel = toml.root().relativize(p).toString().replace('\\', '/');
                if (Arrays.stream(SKIP).anyMatch(rel::startsWith) || (mixinPkg != null && rel.startsWith(mixinPkg))) continue;
                // Candidates are found by searching each class file's raw bytes for the Mod
                // descriptor text, not by reading annotations as Forge's scanner does, so any
                // class that merely refers to Mod or its nested types is listed too and sorted out
                // later by the annotation checks in load.
                if (new String(Files.readAllBytes(p), StandardCharsets.ISO_8859_1).contains("Lnet/minecraftforge/fml/common/Mod"))
                    out.add(rel.substring(0, rel.length() - 6).replace('/', '.'));
            }
        }
        return out;
    }

    private static String mixinPackage(ModsToml toml) throws IOException {
        if (toml.mixinConfig() == null) return null;
        String json = Files.readString(toml.root().resolve(toml.mixinConfig()));
        var m = java.util.regex.Pattern.compile("\"package\"\\s*:\\s*\"([^\"]+)\"").matcher(json);
        return m.find() ? m.group(1).replace('.', '/') + "/" : null;
    }
}
