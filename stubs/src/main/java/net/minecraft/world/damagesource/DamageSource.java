// Stand-in for Minecraft (not the real game): a hit of some damage kind, with who caused it.
package net.minecraft.world.damagesource;

import javax.annotation.Nullable;
import net.minecraft.resources.ResourceKey;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.Entity;

public class DamageSource {
    private final ResourceKey<DamageType> type;
    @Nullable private final Entity directEntity;
    @Nullable private final Entity causingEntity;

    public DamageSource(ResourceKey<DamageType> type, @Nullable Entity directEntity, @Nullable Entity causingEntity) {
        this.type = type;
        this.directEntity = directEntity;
        this.causingEntity = causingEntity;
    }

    public DamageSource(ResourceKey<DamageType> type, @Nullable Entity entity) { this(type, entity, entity); }
    public DamageSource(ResourceKey<DamageType> type) { this(type, null, null); }

    public boolean is(ResourceKey<DamageType> key) { return type == key || type.equals(key); }
    public boolean is(TagKey<DamageType> tag) { return DamageTypes.isTagged(type, tag); }
    @Nullable public Entity getEntity() { return causingEntity; }
    @Nullable public Entity getDirectEntity() { return directEntity; }
    /**
     * Gives the key's path, not the DamageType's msgId that Minecraft returns; the two can differ.
     */
    public String getMsgId() { return type.location().getPath(); }
    @Override public String toString() { return "DamageSource (" + getMsgId() + ")"; }
}
