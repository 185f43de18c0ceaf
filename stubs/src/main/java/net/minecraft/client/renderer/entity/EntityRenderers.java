// Stand-in for Minecraft (not the real game): the entity renderer providers by entity type (vanilla ones and the mod's).
package net.minecraft.client.renderer.entity;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;

public class EntityRenderers {
    private static final Map<EntityType<?>, EntityRendererProvider<?>> PROVIDERS = new ConcurrentHashMap<>();

    static {
        // Only these four vanilla types get a provider here, so any other type fails unless it is
        // registered first.
        register(EntityType.CREEPER, CreeperRenderer::new);
        register(EntityType.PIG, PigRenderer::new);
        register(EntityType.CHICKEN, ChickenRenderer::new);
        register(EntityType.ENDER_DRAGON, EnderDragonRenderer::new);
    }

    public static <T extends Entity> void register(EntityType<? extends T> type, EntityRendererProvider<T> provider) { PROVIDERS.put(type, provider); }

    @SuppressWarnings("unchecked")
    static <T extends Entity> EntityRendererProvider<T> getProvider(EntityType<?> type) { return (EntityRendererProvider<T>) PROVIDERS.get(type); }
}
