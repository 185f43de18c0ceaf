// Stand-in for Minecraft (not the real game): the vanilla damage kinds, and which damage tags each belongs to.
package net.minecraft.world.damagesource;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.DamageTypeTags;
import net.minecraft.tags.TagKey;

public final class DamageTypes {
    private DamageTypes() {}

    public static final ResourceKey<DamageType> GENERIC = key("generic");
    public static final ResourceKey<DamageType> MOB_ATTACK = key("mob_attack");
    public static final ResourceKey<DamageType> CACTUS = key("cactus");
    public static final ResourceKey<DamageType> SWEET_BERRY_BUSH = key("sweet_berry_bush");
    public static final ResourceKey<DamageType> EXPLOSION = key("explosion");
    public static final ResourceKey<DamageType> PLAYER_EXPLOSION = key("player_explosion");
    public static final ResourceKey<DamageType> IN_FIRE = key("in_fire");
    public static final ResourceKey<DamageType> ON_FIRE = key("on_fire");
    public static final ResourceKey<DamageType> LAVA = key("lava");
    public static final ResourceKey<DamageType> FALL = key("fall");
    public static final ResourceKey<DamageType> ARROW = key("arrow");
    public static final ResourceKey<DamageType> LIGHTNING_BOLT = key("lightning_bolt");
    public static final ResourceKey<DamageType> FELL_OUT_OF_WORLD = key("out_of_world");

    private static Map<TagKey<DamageType>, Set<ResourceKey<DamageType>>> tags;

    private static ResourceKey<DamageType> key(String name) {
        return ResourceKey.create(Registries.DAMAGE_TYPE, ResourceLocation.withDefaultNamespace(name));
    }

    /**
     * A fixed table of four tags answers here and any other tag gives false, while the game loads
     * tag members from data, where these tags hold more damage types.
     */
    static boolean isTagged(ResourceKey<DamageType> type, TagKey<DamageType> tag) {
        if (tags == null) {
            Map<TagKey<DamageType>, Set<ResourceKey<DamageType>>> m = new HashMap<>();
            m.put(DamageTypeTags.IS_EXPLOSION, Set.of(EXPLOSION, PLAYER_EXPLOSION));
            m.put(DamageTypeTags.IS_FIRE, Set.of(IN_FIRE, ON_FIRE, LAVA));
            m.put(DamageTypeTags.IS_PROJECTILE, Set.of(ARROW));
            m.put(DamageTypeTags.IS_FALL, Set.of(FALL));
            tags = m;
        }
        return tags.getOrDefault(tag, Set.of()).contains(type);
    }
}
