// Stand-in for Forge (not the real game): the registries, one per registry key (keys without a field get a plain one).
package net.minecraftforge.registries;

import java.util.*;
import java.util.stream.Stream;
import net.minecraft.core.Registry;
import net.minecraft.core.particles.ParticleType;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.material.Fluid;
import net.minecraftforge.fluids.FluidType;

public final class ForgeRegistries {
    private ForgeRegistries() {}
    private static final Map<String, ForgeRegistry<?>> BY_KEY = new LinkedHashMap<>();

    /**
     * These registries start empty and hold only what gets registered, so vanilla ids such as
     * minecraft:stone are absent; Forge's registries hold the game's own entries.
     */
    public static final IForgeRegistry<Block> BLOCKS = of(Keys.BLOCKS);
    public static final IForgeRegistry<Fluid> FLUIDS = of(Keys.FLUIDS);
    public static final IForgeRegistry<Item> ITEMS = of(Keys.ITEMS);
    public static final IForgeRegistry<SoundEvent> SOUND_EVENTS = of(Keys.SOUND_EVENTS);
    public static final IForgeRegistry<EntityType<?>> ENTITY_TYPES = of(Keys.ENTITY_TYPES);
    public static final IForgeRegistry<BlockEntityType<?>> BLOCK_ENTITY_TYPES = of(Keys.BLOCK_ENTITY_TYPES);
    public static final IForgeRegistry<ParticleType<?>> PARTICLE_TYPES = of(Keys.PARTICLE_TYPES);
    public static final IForgeRegistry<MenuType<?>> MENU_TYPES = of(Keys.MENU_TYPES);
    public static final IForgeRegistry<FluidType> FLUID_TYPES = of(Keys.FLUID_TYPES);

    public static final class Keys {
        private Keys() {}
        public static final ResourceKey<Registry<Block>> BLOCKS = key("block");
        public static final ResourceKey<Registry<Fluid>> FLUIDS = key("fluid");
        public static final ResourceKey<Registry<Item>> ITEMS = key("item");
        public static final ResourceKey<Registry<SoundEvent>> SOUND_EVENTS = key("sound_event");
        public static final ResourceKey<Registry<EntityType<?>>> ENTITY_TYPES = key("entity_type");
        public static final ResourceKey<Registry<BlockEntityType<?>>> BLOCK_ENTITY_TYPES = key("block_entity_type");
        public static final ResourceKey<Registry<ParticleType<?>>> PARTICLE_TYPES = key("particle_type");
        public static final ResourceKey<Registry<MenuType<?>>> MENU_TYPES = key("menu");
        public static final ResourceKey<Registry<FluidType>> FLUID_TYPES =
                ResourceKey.createRegistryKey(ResourceLocation.fromNamespaceAndPath("forge", "fluid_type"));
        private static <T> ResourceKey<Registry<T>> key(String name) {
            return ResourceKey.createRegistryKey(ResourceLocation.withDefaultNamespace(name));
        }
    }

    /** The registry for a key: the field's one, or a plain registry made on first use. */
    @SuppressWarnings("unchecked")
    public static synchronized <V> IForgeRegistry<V> of(ResourceKey<? extends Registry<V>> key) {
        return (IForgeRegistry<V>) BY_KEY.computeIfAbsent(key.location().toString(), k -> new ForgeRegistry<>((ResourceKey<Registry<V>>) key));
    }

    /** Every registry, in registration order (vanilla's registry order as Forge keeps it; then the rest as created). */
    public static synchronized List<IForgeRegistry<?>> all() {
        List<IForgeRegistry<?>> list = new ArrayList<>(BY_KEY.values());
        List<String> first = Stream.of("forge:fluid_type", "sound_event", "fluid", "mob_effect", "block", "entity_type", "item", "potion",
                "particle_type", "block_entity_type", "menu", "creative_mode_tab").map(n -> n.contains(":") ? n : "minecraft:" + n).toList();
        list.sort(Comparator.comparingInt(r -> {
            int i = first.indexOf(r.getRegistryKey().location().toString());
            return i < 0 ? first.size() : i;
        }));
        return list;
    }
}
