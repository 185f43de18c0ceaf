// Stand-in for Minecraft (not the real game): the vanilla sounds, registered in Forge's sound registry.
package net.minecraft.sounds;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

public final class SoundEvents {
    public static final SoundEvent WARDEN_DEATH = register("entity.warden.death");
    public static final SoundEvent TNT_PRIMED = register("entity.tnt.primed");

    private static SoundEvent register(String name) {
        SoundEvent e = SoundEvent.createVariableRangeEvent(ResourceLocation.withDefaultNamespace(name));
        ForgeRegistries.SOUND_EVENTS.register(e.location(), e);
        return e;
    }
}
