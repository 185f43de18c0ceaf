/*
 * Declares the mod's entity types in a Forge DeferredRegister under "happyplantmod": five squid
 * colors, a ZOMBIE entry built from Skeleton2, two golems, a primed TNT and an iron boat. Each
 * RegistryObject holds a supplier that the register runs when the entity-type registry fires, so
 * none of these objects can be read before then. Each builder's ResourceKey path repeats the name
 * passed to register. The nested EntityFactory2 describes a factory that takes a type and a level,
 * and boatFactory2 returns one that builds IronBoat.
 */
package net.welvemex.tutorialmod.block.entity.children.mobenteties;

import java.util.function.Supplier;

import javax.annotation.Nullable;

import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.entity.animal.Squid;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.Level;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;
import net.welvemex.tutorialmod.block.entity.boat.IronBoat;
import net.welvemex.tutorialmod.block.entity.children.golem.ObsidianGolem;
import net.welvemex.tutorialmod.block.entity.children.golem.RedStoneGolem;
import net.welvemex.tutorialmod.block.entity.children.skeletons.Skeleton2;
import net.welvemex.tutorialmod.block.tnt.CustomPrimedTnt;
import net.welvemex.tutorialmod.item.ModItems;

public class ModMobEntities {


    /**
     * The returned lambda keeps the item supplier and passes it to every IronBoat it constructs.
     */
    private static EntityFactory2<IronBoat> boatFactory2(Supplier<Item> pBoatItemGetter) {
        return (type, level) -> new IronBoat(type, level, pBoatItemGetter);
    }

    /**
     * Entries exist only once this register has been attached to the mod event bus.
     */
    public static final DeferredRegister<EntityType<?>> ENTITIES =
            DeferredRegister.create(ForgeRegistries.ENTITY_TYPES, "happyplantmod");

    /**
     * Uses the vanilla Squid constructor in the water-creature category with a 0.8 by 0.8 hitbox;
     * the other four squid entries differ only in name.
     */
    public static final RegistryObject<EntityType<Squid>> RED_SQUID =
            ModMobEntities.ENTITIES.register("red_squid", () -> EntityType.Builder.of(
                            Squid::new, MobCategory.WATER_CREATURE)
                    .sized(0.8f, 0.8f)
                    .build(ResourceKey.create(ForgeRegistries.Keys.ENTITY_TYPES,
                            ResourceLocation.fromNamespaceAndPath("happyplantmod","red_squid"))));

    public static final RegistryObject<EntityType<Squid>> GREEN_SQUID =
            ModMobEntities.ENTITIES.register("green_squid", () -> EntityType.Builder.of(
                            Squid::new, MobCategory.WATER_CREATURE)
                    .sized(0.8f, 0.8f)
                    .build(ResourceKey.create(ForgeRegistries.Keys.ENTITY_TYPES,
                            ResourceLocation.fromNamespaceAndPath("happyplantmod","green_squid"))));

    public static final RegistryObject<EntityType<Squid>> YELLOW_SQUID =
            ModMobEntities.ENTITIES.register("yellow_squid", () -> EntityType.Builder.of(
                            Squid::new, MobCategory.WATER_CREATURE)
                    .sized(0.8f, 0.8f)
                    .build(ResourceKey.create(ForgeRegistries.Keys.ENTITY_TYPES,
                            ResourceLocation.fromNamespaceAndPath("happyplantmod","yellow_squid"))));

    public static final RegistryObject<EntityType<Squid>> ORANGE_SQUID =
            ModMobEntities.ENTITIES.register("orange_squid", () -> EntityType.Builder.of(
                            Squid::new, MobCategory.WATER_CREATURE)
                    .sized(0.8f, 0.8f)
                    .build(ResourceKey.create(ForgeRegistries.Keys.ENTITY_TYPES,
                            ResourceLocation.fromNamespaceAndPath("happyplantmod","orange_squid"))));

    public static final RegistryObject<EntityType<Squid>> WHITE_SQUID =
            ModMobEntities.ENTITIES.register("white_squid", () -> EntityType.Builder.of(
                            Squid::new, MobCategory.WATER_CREATURE)
                    .sized(0.8f, 0.8f)
                    .build(ResourceKey.create(ForgeRegistries.Keys.ENTITY_TYPES,
                            ResourceLocation.fromNamespaceAndPath("happyplantmod","white_squid"))));


    /**
     * Registered as "zombie" in the mod namespace, but it constructs Skeleton2 in the monster
     * category; with no sized call, the builder's default dimensions apply.
     */
    public static final RegistryObject<EntityType<Skeleton2>> ZOMBIE =
            ModMobEntities.ENTITIES.register("zombie", () -> EntityType.Builder.of(
                            Skeleton2::new, MobCategory.MONSTER)
                    .build(ResourceKey.create(ForgeRegistries.Keys.ENTITY_TYPES,
                            ResourceLocation.fromNamespaceAndPath("happyplantmod","zombie"))));

    /**
     * Miscellaneous category with a 1.4 wide by 2.7 tall hitbox; clientTrackingRange is counted in
     * chunks.
     */
    public static final RegistryObject<EntityType<ObsidianGolem>> OBSIDIAN_GOLEM =
            ModMobEntities.ENTITIES.register("obsidian_golem", () -> EntityType.Builder.of(
                    ObsidianGolem::new, MobCategory.MISC)

                            .sized(1.4f, 2.7f)
                            .clientTrackingRange(10)
                    .build(ResourceKey.create(ForgeRegistries.Keys.ENTITY_TYPES,
                            ResourceLocation.fromNamespaceAndPath("happyplantmod",
                                    "obsidian_golem"))));

    /**
     * Same category, size and tracking range as the obsidian golem, differing only in class and
     * name.
     */
    public static final RegistryObject<EntityType<RedStoneGolem>> RED_STONE_GOLEM =
            ModMobEntities.ENTITIES.register("red_stone_golem", () -> EntityType.Builder.of(
                            RedStoneGolem::new, MobCategory.MISC)

                            .sized(1.4f, 2.7f)
                            .clientTrackingRange(10)
                            .build(ResourceKey.create(ForgeRegistries.Keys.ENTITY_TYPES,
                                    ResourceLocation.fromNamespaceAndPath("happyplantmod",
                                            "red_stone_golem"))));

    /**
     * A 0.98 cube hitbox for the mod's primed TNT, in the miscellaneous category.
     */
    public static final RegistryObject<EntityType<CustomPrimedTnt>> CUSTOM_TNT_ENTITY =
            ModMobEntities.ENTITIES.register("custom_tnt",
            () -> EntityType.Builder.of(
                    CustomPrimedTnt::new, MobCategory.MISC)
                    .sized(0.98f, 0.98f)
                            .build(ResourceKey.create(ForgeRegistries.Keys.ENTITY_TYPES,
                                    ResourceLocation.fromNamespaceAndPath("happyplantmod",
                            "custom_tnt"))));

    /**
     * The inner lambda defers ModItems.IRON_BOAT.get() until IronBoat calls it, so the item does
     * not need to exist when the type is built.
     */
    public static final RegistryObject<EntityType<IronBoat>> IRON_BOAT =
                        ModMobEntities.ENTITIES.register("iron_boat",
            () -> EntityType.Builder.of(
                            (type,level) -> new IronBoat(type,level,() -> ModItems.IRON_BOAT.get()), MobCategory.MISC)

                           .sized(1.375f, 0.5625f)
                    .clientTrackingRange(10)
                            .build(ResourceKey.create(ForgeRegistries.Keys.ENTITY_TYPES,
                                    ResourceLocation.fromNamespaceAndPath("happyplantmod",
                                            "iron_boat"))));

    /**
     * Two-argument entity factory whose create method may return null.
     */
    @FunctionalInterface
    public interface EntityFactory2<T extends Entity>
    {
        @Nullable
        T create(EntityType<T> type, Level level);
    }


}
