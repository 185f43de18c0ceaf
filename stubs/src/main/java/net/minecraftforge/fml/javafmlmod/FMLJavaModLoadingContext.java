// Stand-in for Forge (not the real game): the context handed to the @Mod constructor.
package net.minecraftforge.fml.javafmlmod;

import net.minecraftforge.eventbus.api.IEventBus;

public class FMLJavaModLoadingContext {
    private final IEventBus modBus;

    public FMLJavaModLoadingContext(IEventBus modBus) { this.modBus = modBus; }
    public IEventBus getModEventBus() { return modBus; }
}
