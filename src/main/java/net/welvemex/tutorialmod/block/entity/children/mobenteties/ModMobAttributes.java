/*
 * Static handlers on the mod event bus for mod id "happyplantmod" give the mod's entity types
 * their attribute sets and spawn placement rules. Two handlers take EntityAttributeCreationEvent:
 * one gives vanilla squid attributes to five squid types and to ZOMBIE, and the other gives each
 * golem its own class's attributes. Every entity type is read through RegistryObject.get(), so
 * these handlers depend on ModMobEntities.ENTITIES having been registered first.
 */
package net.welvemex.tutorialmod.block.entity.children.mobenteties;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.SpawnPlacementTypes;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.animal.Squid;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.event.entity.SpawnPlacementRegisterEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.welvemex.tutorialmod.block.entity.children.golem.ObsidianGolem;
import net.welvemex.tutorialmod.block.entity.children.golem.RedStoneGolem;

@Mod.EventBusSubscriber(modid = "happyplantmod", bus = Mod.EventBusSubscriber.Bus.MOD)
public class ModMobAttributes {

    @SubscribeEvent
    public static void registerAttributes(EntityAttributeCreationEvent event){
        // Built once and put for six entity types, so all six share the same squid attribute
        // values, including the ZOMBIE entry.
        AttributeSupplier attributes = Squid.createAttributes().build();
        event.put(ModMobEntities.RED_SQUID.get(), attributes);
        event.put(ModMobEntities.GREEN_SQUID.get(), attributes);
        event.put(ModMobEntities.YELLOW_SQUID.get(), attributes);
        event.put(ModMobEntities.ORANGE_SQUID.get(), attributes);
        event.put(ModMobEntities.WHITE_SQUID.get(), attributes);
        event.put(ModMobEntities.ZOMBIE.get(), attributes);
    }

    @SubscribeEvent
    public static void onEntityAttributeCreation(EntityAttributeCreationEvent event) {
        event.put(ModMobEntities.OBSIDIAN_GOLEM.get(), ObsidianGolem.createAttributes().build());
        event.put(ModMobEntities.RED_STONE_GOLEM.get(), RedStoneGolem.createAttributes().build());
    }

    @SubscribeEvent
    public static void registerSpawnPlacements(SpawnPlacementRegisterEvent event) {
        event.register(ModMobEntities.RED_SQUID.get(), SpawnPlacementTypes.IN_WATER, Heightmap.Types.WORLD_SURFACE, Mob::checkMobSpawnRules, SpawnPlacementRegisterEvent.Operation.REPLACE);
        event.register(ModMobEntities.GREEN_SQUID.get(), SpawnPlacementTypes.IN_WATER, Heightmap.Types.WORLD_SURFACE, Mob::checkMobSpawnRules, SpawnPlacementRegisterEvent.Operation.REPLACE);
        event.register(ModMobEntities.YELLOW_SQUID.get(), SpawnPlacementTypes.IN_WATER, Heightmap.Types.WORLD_SURFACE, Mob::checkMobSpawnRules, SpawnPlacementRegisterEvent.Operation.REPLACE);
        event.register(ModMobEntities.ORANGE_SQUID.get(), SpawnPlacementTypes.IN_WATER, Heightmap.Types.WORLD_SURFACE, Mob::checkMobSpawnRules, SpawnPlacementRegisterEvent.Operation.REPLACE);
        event.register(ModMobEntities.WHITE_SQUID.get(), SpawnPlacementTypes.IN_WATER, Heightmap.Types.WORLD_SURFACE, Mob::checkMobSpawnRules, SpawnPlacementRegisterEvent.Operation.REPLACE);
        event.register(ModMobEntities.ZOMBIE.get(), SpawnPlacementTypes.ON_GROUND, Heightmap.Types.WORLD_SURFACE, Mob::checkMobSpawnRules, SpawnPlacementRegisterEvent.Operation.REPLACE);
        event.register(ModMobEntities.OBSIDIAN_GOLEM.get(), SpawnPlacementTypes.ON_GROUND, Heightmap.Types.WORLD_SURFACE, Mob::checkMobSpawnRules, SpawnPlacementRegisterEvent.Operation.REPLACE);
        event.register(ModMobEntities.RED_STONE_GOLEM.get(), SpawnPlacementTypes.ON_GROUND, Heightmap.Types.WORLD_SURFACE, Mob::checkMobSpawnRules, SpawnPlacementRegisterEvent.Operation.REPLACE);
    }

}
