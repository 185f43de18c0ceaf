/*
 * Checks that the mod has booted: reflection walks each holder class's static RegistryObject
 * fields, and every one must resolve to a value and carry the mod's namespace, with more than 200
 * found overall. A few entries are also checked for their concrete classes. A second test sends a
 * coin-sync packet to the client and a chat command to the server and checks what each changes.
 */
package net.welvemex.tutorialmod;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;
import net.minecraftforge.standin.Host;
import net.welvemex.tutorialmod.block.Lamp;
import net.welvemex.tutorialmod.block.ModBlocks;
import net.welvemex.tutorialmod.block.entity.ModBlockEntities;
import net.welvemex.tutorialmod.block.entity.children.mobenteties.ModMobEntities;
import net.welvemex.tutorialmod.client.packages.PostOffice;
import net.welvemex.tutorialmod.client.packages.SyncCoinsPacket;
import net.welvemex.tutorialmod.client.sounds.SoundRegistration;
import net.welvemex.tutorialmod.coins.ClientCoinData;
import net.welvemex.tutorialmod.effects.particles.ModParticles;
import net.welvemex.tutorialmod.item.ModCreativeModeTabs;
import net.welvemex.tutorialmod.item.ModItems;
import net.welvemex.tutorialmod.liquids.fluidtypes.FluidTypesRegistry;
import net.welvemex.tutorialmod.liquids.liquidclasses.Fluids1;
import net.welvemex.tutorialmod.screen.gui.ModMenuTypes;
import net.welvemex.tutorialmod.tools.construct.hammers.Hammer;
import org.junit.jupiter.api.Test;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

import static org.junit.jupiter.api.Assertions.*;

class StartTest extends ModTest {
    @Test
    void everyRegistryObjectResolves() throws Exception {
        assertInstanceOf(TutorialMod.class, Host.modInstance());
        int count = 0;
        for (Class<?> holder : new Class<?>[]{ModBlocks.class, ModItems.class, ModBlockEntities.class, ModMobEntities.class,
                ModMenuTypes.class, ModCreativeModeTabs.class, SoundRegistration.class, ModParticles.class,
                FluidTypesRegistry.class, Fluids1.class}) {
            for (Field f : holder.getDeclaredFields()) {
                // Only static fields whose type is exactly RegistryObject are counted; other
                // types, and instance fields, are skipped.
                if (!Modifier.isStatic(f.getModifiers()) || f.getType() != RegistryObject.class) continue;
                f.setAccessible(true);
                // A null receiver is valid for static fields; setAccessible lets private fields be
                // read too.
                RegistryObject<?> object = (RegistryObject<?>) f.get(null);
                // The field name is the failure message, so a failure names the entry that broke.
                assertNotNull(object.get(), f.getName());
                assertEquals(TutorialMod.MOD_ID, object.getId().getNamespace(), f.getName());
                count++;
            }
        }
        assertTrue(count > 200, "registry objects: " + count);
        assertInstanceOf(Lamp.class, ModBlocks.LAMP.get());
        // The registry lookup under the "happyplantmod" namespace must return the very same block
        // instance.
        assertSame(ModBlocks.LAMP.get(), ForgeRegistries.BLOCKS.getValue(ResourceLocation.fromNamespaceAndPath("happyplantmod", "lamp")));
        assertInstanceOf(Hammer.class, ModItems.HAMMER.get());
    }

    @Test
    void channelsCarryMessagesAndChatReachesTheMod() {
        PostOffice.sendToClient(new SyncCoinsPacket(7), player);
        // The sent value 7 must be readable from ClientCoinData right after sending.
        assertEquals(7, ClientCoinData.get());

        Host.chat(player, "$bank get dirt");
        // A fresh player gets the locked-bank reply; the full message list is printed on failure.
        assertTrue(messages().contains("You have not unlocked the bank yet."), messages().toString());
    }
}
