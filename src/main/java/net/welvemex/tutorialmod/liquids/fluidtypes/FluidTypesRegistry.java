/*
 * Registers two fluid types in the happyplantmod namespace, each built by its own properties
 * class. The register method must receive the mod event bus during startup so that the deferred
 * entries are created when Forge fires its registry events.
 */
package net.welvemex.tutorialmod.liquids.fluidtypes;

import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fluids.FluidType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;
import net.welvemex.tutorialmod.liquids.fluidtypes.typess.FluidType1;
import net.welvemex.tutorialmod.liquids.fluidtypes.typess.FluidType2;

public class FluidTypesRegistry {
    public static final DeferredRegister<FluidType> FLUID_TYPES = DeferredRegister.create(ForgeRegistries.FLUID_TYPES, "happyplantmod");


    /**
     * This RegistryObject holds no value until registration has run.
     */
    public static final RegistryObject<FluidType> LIQUID_TYPE = FLUID_TYPES.register("liquid", FluidType1::new);
    public static final RegistryObject<FluidType> LIQUID_TYPE2 = FLUID_TYPES.register("liquid2", FluidType2::new);

    public static void register(IEventBus eventBus) {
        FLUID_TYPES.register(eventBus);
    }
}
