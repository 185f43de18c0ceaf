/*
 * Registers two minecart entity types in the happyplantmod namespace through a Forge
 * DeferredRegister. Both build vanilla Minecart instances with a 0.98 by 0.7 block hitbox and
 * differ only in name. register(IEventBus) must be called on the mod event bus during setup; the
 * RegistryObjects resolve only after the registry event has run.
 */
package net.welvemex.tutorialmod.block.minecarts.entitytypes;

import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.entity.vehicle.Minecart;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class MinecartEntityTypes {
    public static final DeferredRegister<EntityType<?>> ENTITY_TYPES =
            DeferredRegister.create(ForgeRegistries.ENTITY_TYPES, "happyplantmod");

    /**
     * Static fields initialize in textual order, so ENTITY_TYPES must stay declared above these or
     * register would hit a null register.
     */
    public static final RegistryObject<EntityType<Minecart>> MINECART2_E = register("minecart2_e");
    public static final RegistryObject<EntityType<Minecart>> MINECART3_E = register("minecart3_e");

    /**
     * The builder lambda runs only when the registry fires. The same name becomes both the
     * registry path and the resource key passed to build.
     */
    private static RegistryObject<EntityType<Minecart>> register(String name) {
        return ENTITY_TYPES.register(name, () -> EntityType.Builder.<Minecart>of(Minecart::new, MobCategory.MISC)
                .sized(0.98f, 0.7f)
                .build(ResourceKey.create(ForgeRegistries.Keys.ENTITY_TYPES,
                        ResourceLocation.fromNamespaceAndPath("happyplantmod", name))));
    }

    /**
     * Overload chosen by parameter type; this one attaches the deferred register to the bus so the
     * entries above get created.
     */
    public static void register(IEventBus eventBus) {
        ENTITY_TYPES.register(eventBus);
    }
}
