// Stand-in for Minecraft (not the real game): the attributes of each living entity type (vanilla's, and those mods add through Forge's event).
package net.minecraft.world.entity.ai.attributes;

import java.util.HashMap;
import java.util.Map;
import javax.annotation.Nullable;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.animal.Chicken;
import net.minecraft.world.entity.animal.Pig;
import net.minecraft.world.entity.boss.enderdragon.EnderDragon;
import net.minecraft.world.entity.monster.Creeper;
import net.minecraft.world.entity.player.Player;

public final class DefaultAttributes {
    private DefaultAttributes() {}

    /** Filled by the loader from EntityAttributeCreationEvent (Forge keeps mods' attributes beside vanilla's). */
    public static final Map<EntityType<? extends LivingEntity>, AttributeSupplier> FORGE_SUPPLIERS = new HashMap<>();
    private static Map<EntityType<? extends LivingEntity>, AttributeSupplier> vanilla;

    @Nullable
    public static AttributeSupplier getSupplier(EntityType<? extends LivingEntity> type) {
        AttributeSupplier s = FORGE_SUPPLIERS.get(type);
        return s != null ? s : vanilla().get(type);
    }

    /**
     * Only these five types have vanilla attributes in this stub, so getSupplier gives null for
     * any other type not put in FORGE_SUPPLIERS, while the game lists every living type.
     */
    private static synchronized Map<EntityType<? extends LivingEntity>, AttributeSupplier> vanilla() {
        if (vanilla == null) {
            Map<EntityType<? extends LivingEntity>, AttributeSupplier> m = new HashMap<>();
            m.put(EntityType.CREEPER, Creeper.createAttributes().build());
            m.put(EntityType.PIG, Pig.createAttributes().build());
            m.put(EntityType.CHICKEN, Chicken.createAttributes().build());
            m.put(EntityType.ENDER_DRAGON, EnderDragon.createAttributes().build());
            m.put(EntityType.PLAYER, Player.createAttributes().build());
            vanilla = m;
        }
        return vanilla;
    }
}
