/*
 * Declares sound events under the happyplantmod namespace through a Forge deferred register, and
 * groups five of them into a block sound type. Each static field calls registerSoundEvent during
 * class initialization, which only queues a supplier. The events exist only once register has
 * attached SOUND_EVENTS to the mod event bus and registration has run.
 */
package net.welvemex.tutorialmod.client.sounds;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraftforge.common.util.ForgeSoundType;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class SoundRegistration {
    /**
     * Every entry queued here is created under the happyplantmod namespace.
     */
    public static final DeferredRegister<SoundEvent> SOUND_EVENTS =
            DeferredRegister.create(ForgeRegistries.SOUND_EVENTS, "happyplantmod");

    public static final RegistryObject<SoundEvent> FIRECRACKER = registerSoundEvent("firecracker");
    public static final RegistryObject<SoundEvent> FOREST_BIRDS = registerSoundEvent("forest_birds");
    public static final RegistryObject<SoundEvent> COIN = registerSoundEvent("coin");
    public static final RegistryObject<SoundEvent> DOOR_BELL = registerSoundEvent("door_bell");

    /**
     * These registry names differ from the field names. For example, MAGIC_BLOCK_BREAK is
     * registered as happyplantmod:firecracker2, so sound definitions must use the registered path.
     */
    public static final RegistryObject<SoundEvent> MAGIC_BLOCK_BREAK = registerSoundEvent("firecracker2");
    public static final RegistryObject<SoundEvent> MAGIC_BLOCK_STEP = registerSoundEvent("firecracker3");
    public static final RegistryObject<SoundEvent> MAGIC_BLOCK_PLACE = registerSoundEvent("firecracker4");
    public static final RegistryObject<SoundEvent> MAGIC_BLOCK_HIT = registerSoundEvent("firecracker5");
    public static final RegistryObject<SoundEvent> MAGIC_BLOCK_FALL = registerSoundEvent("firecracker6");

    /**
     * Static fields initialize in textual order, so the five events above must stay declared
     * before this line. The arguments are volume 1.0 and pitch 1.0, followed by the break, step,
     * place, hit and fall suppliers in that order.
     */
    public static final ForgeSoundType MAGIC_BLOCK_SOUNDS = new ForgeSoundType(1.0F, 1.0F,
            SoundRegistration.MAGIC_BLOCK_BREAK, SoundRegistration.MAGIC_BLOCK_STEP,
            SoundRegistration.MAGIC_BLOCK_PLACE, SoundRegistration.MAGIC_BLOCK_HIT,
            SoundRegistration.MAGIC_BLOCK_FALL);


    private static RegistryObject<SoundEvent> registerSoundEvent(String name) {
        // The same name is used as the registry key and as the sound id path. A name that is not a
        // valid resource path makes ResourceLocation throw.
        return SOUND_EVENTS.register(name, () -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("happyplantmod", name)));
    }

    /**
     * Hands the queued entries to the mod event bus. Until this call has run and registration has
     * happened, the RegistryObject fields are not resolved.
     */
    public static void register(IEventBus modEventBus) {
        SOUND_EVENTS.register(modEventBus);
    }

}
