// Stand-in for Minecraft (not the real game): what an entity renderer draws from (extracted from the entity).
package net.minecraft.client.renderer.entity.state;

import javax.annotation.Nullable;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.EntityType;

public class EntityRenderState {
    public EntityType<?> entityType;
    public double x, y, z;
    public float ageInTicks;
    @Nullable public Component nameTag;
}
