/*
 * Registers four fluids in the happyplantmod namespace, a flowing and a source variant for each of
 * two fluid kinds, each built by a constructor reference on Fluid1 or Fluid2. The register method
 * must receive the mod event bus for these entries to exist.
 */
package net.welvemex.tutorialmod.liquids.liquidclasses;

import net.minecraft.world.level.material.FlowingFluid;
import net.minecraft.world.level.material.Fluid;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;
import net.welvemex.tutorialmod.liquids.fluidtypes.types.Fluid1;
import net.welvemex.tutorialmod.liquids.fluidtypes.types.Fluid2;

public class Fluids1 {
    public static final DeferredRegister<Fluid> FLUIDS = DeferredRegister.create(ForgeRegistries.FLUIDS, "happyplantmod");

    /**
     * The flowing and source entries of one kind have separate names, and each RegistryObject
     * resolves only after registration has run.
     */
    public static final RegistryObject<FlowingFluid> FLOWING_LIQUID = FLUIDS.register("flowing_liquid", Fluid1.Flowing::new);
    public static final RegistryObject<FlowingFluid> LIQUID = FLUIDS.register("source_liquid", Fluid1.Source::new);


    public static final RegistryObject<FlowingFluid> FLOWING_LIQUID2 = FLUIDS.register("flowing_liquid2", Fluid2.Flowing::new);
    public static final RegistryObject<FlowingFluid> LIQUID2 = FLUIDS.register("source_liquid2", Fluid2.Source::new);



    public static void register(IEventBus eventBus){
        FLUIDS.register(eventBus);
    }
}
