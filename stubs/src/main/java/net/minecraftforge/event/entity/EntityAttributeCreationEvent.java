// Stand-in for Forge (not the real game): mods give their living entity types their attributes.
package net.minecraftforge.event.entity;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraftforge.eventbus.api.Event;

public class EntityAttributeCreationEvent extends Event {
    private final Map<EntityType<? extends LivingEntity>, AttributeSupplier> map = new HashMap<>();

    public Map<EntityType<? extends LivingEntity>, AttributeSupplier> getAttributes() { return map; }

    /**
     * This stub checks only this event's own map, while Forge's put rejects types that already
     * have vanilla default attributes.
     */
    public void put(EntityType<? extends LivingEntity> type, AttributeSupplier attributes) {
        if (map.containsKey(type)) throw new IllegalStateException("Duplicate attributes for " + type);
        map.put(type, attributes);
    }
}
