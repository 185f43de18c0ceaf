// Stand-in for Forge (not the real game): collects a mod's entries and registers them when RegisterEvent fires.
package net.minecraftforge.registries;

import java.util.*;
import java.util.function.Supplier;
import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.eventbus.api.IEventBus;

public class DeferredRegister<T> {
    private final IForgeRegistry<T> registry;
    private final String modid;
    private final Map<RegistryObject<? extends T>, Supplier<? extends T>> entries = new LinkedHashMap<>();
    private boolean registered;

    private DeferredRegister(IForgeRegistry<T> registry, String modid) { this.registry = registry; this.modid = modid; }

    public static <B> DeferredRegister<B> create(IForgeRegistry<B> registry, String modid) { return new DeferredRegister<>(registry, modid); }
    public static <B> DeferredRegister<B> create(ResourceKey<? extends Registry<B>> key, String modid) {
        return new DeferredRegister<>(ForgeRegistries.of(key), modid);
    }

    public <I extends T> RegistryObject<I> register(String name, Supplier<? extends I> sup) {
        if (registered) throw new IllegalStateException("Cannot register new entries to DeferredRegister after RegisterEvent has been fired.");
        RegistryObject<I> obj = new RegistryObject<>(ResourceLocation.fromNamespaceAndPath(modid, name));
        // A repeated name is not refused here; it only fails later in ForgeRegistry when
        // RegisterEvent fires. Forge's DeferredRegister throws at once.
        entries.put(obj, sup);
        return obj;
    }

    public ResourceKey<T> key(String name) {
        return ResourceKey.create(registry.getRegistryKey(), ResourceLocation.fromNamespaceAndPath(modid, name));
    }

    public void register(IEventBus bus) {
        bus.addListener(RegisterEvent.class, e -> { if (e.getForgeRegistry() == registry) registerAll(); });
    }

    @SuppressWarnings("unchecked")
    private void registerAll() {
        registered = true;
        for (Map.Entry<RegistryObject<? extends T>, Supplier<? extends T>> e : entries.entrySet()) {
            T value = e.getValue().get();
            registry.register(e.getKey().getId(), value);
            ((RegistryObject<T>) e.getKey()).bind(value);
        }
    }
}
