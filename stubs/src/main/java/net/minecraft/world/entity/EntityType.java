// Stand-in for Minecraft (not the real game): a kind of entity: its factory, category and size.
package net.minecraft.world.entity;

import javax.annotation.Nullable;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.animal.Chicken;
import net.minecraft.world.entity.animal.Pig;
import net.minecraft.world.entity.boss.enderdragon.EnderDragon;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.item.PrimedTnt;
import net.minecraft.world.entity.monster.Creeper;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.vehicle.Minecart;
import net.minecraft.world.level.Level;
import net.minecraftforge.registries.ForgeRegistries;

public class EntityType<T extends Entity> {
    public static final EntityType<Creeper> CREEPER = vanilla("creeper", Builder.of(Creeper::new, MobCategory.MONSTER).sized(0.6F, 1.7F));
    public static final EntityType<Pig> PIG = vanilla("pig", Builder.of(Pig::new, MobCategory.CREATURE).sized(0.9F, 0.9F));
    public static final EntityType<Chicken> CHICKEN = vanilla("chicken", Builder.of(Chicken::new, MobCategory.CREATURE).sized(0.4F, 0.7F));
    public static final EntityType<EnderDragon> ENDER_DRAGON = vanilla("ender_dragon", Builder.of(EnderDragon::new, MobCategory.MONSTER).sized(16.0F, 8.0F));
    public static final EntityType<Player> PLAYER = vanilla("player", Builder.<Player>createNothing(MobCategory.MISC).sized(0.6F, 1.8F));
    public static final EntityType<ItemEntity> ITEM = vanilla("item", Builder.<ItemEntity>of(ItemEntity::new, MobCategory.MISC).sized(0.25F, 0.25F));
    public static final EntityType<PrimedTnt> TNT = vanilla("tnt", Builder.<PrimedTnt>of(PrimedTnt::new, MobCategory.MISC).sized(0.98F, 0.98F));
    public static final EntityType<LightningBolt> LIGHTNING_BOLT = vanilla("lightning_bolt", Builder.of(LightningBolt::new, MobCategory.MISC).sized(0.0F, 0.0F));
    public static final EntityType<Minecart> MINECART = vanilla("minecart", Builder.of(Minecart::new, MobCategory.MISC).sized(0.98F, 0.7F));

    @Nullable private final EntityFactory<T> factory;
    private final MobCategory category;
    private final EntityDimensions dimensions;
    private final int clientTrackingRange;
    private final String descriptionId;

    EntityType(@Nullable EntityFactory<T> factory, MobCategory category, EntityDimensions dimensions, int clientTrackingRange, String descriptionId) {
        this.factory = factory;
        this.category = category;
        this.dimensions = dimensions;
        this.clientTrackingRange = clientTrackingRange;
        this.descriptionId = descriptionId;
    }

    /**
     * The type is built but not registered, while the game registers each vanilla type under its
     * id.
     */
    private static <T extends Entity> EntityType<T> vanilla(String name, Builder<T> builder) {
        return builder.<T>build(ResourceKey.create(ForgeRegistries.Keys.ENTITY_TYPES, ResourceLocation.withDefaultNamespace(name)));
    }

    @Nullable
    public T create(Level level, EntitySpawnReason reason) { return factory == null ? null : factory.create(this, level); }

    public EntityDimensions getDimensions() { return dimensions; }
    public float getWidth() { return dimensions.width(); }
    public float getHeight() { return dimensions.height(); }
    public MobCategory getCategory() { return category; }
    public int clientTrackingRange() { return clientTrackingRange; }
    public String getDescriptionId() { return descriptionId; }
    public Component getDescription() { return Component.translatable(descriptionId); }
    @Override public String toString() { return descriptionId; }

    /** Makes an entity of a type. The type is raw so mod factories typed for a subclass (or overloaded constructors) fit. */
    @FunctionalInterface
    @SuppressWarnings("rawtypes")
    public interface EntityFactory<T extends Entity> {
        @Nullable T create(EntityType type, Level level);
    }

    public static class Builder<T extends Entity> {
        @Nullable private final EntityFactory<T> factory;
        private final MobCategory category;
        private EntityDimensions dimensions = EntityDimensions.scalable(0.6F, 1.8F);
        private int clientTrackingRange = 5;

        private Builder(@Nullable EntityFactory<T> factory, MobCategory category) {
            this.factory = factory;
            this.category = category;
        }

        public static <T extends Entity> Builder<T> of(EntityFactory<T> factory, MobCategory category) { return new Builder<>(factory, category); }
        public static <T extends Entity> Builder<T> createNothing(MobCategory category) { return new Builder<>(null, category); }

        public Builder<T> sized(float width, float height) { this.dimensions = EntityDimensions.scalable(width, height); return this; }
        public Builder<T> clientTrackingRange(int range) { this.clientTrackingRange = range; return this; }

        /** The type; typed by where it goes, as the factory's type may be inferred wider than the entity it makes. */
        @SuppressWarnings("unchecked")
        public <U extends Entity> EntityType<U> build(ResourceKey<EntityType<?>> key) {
            ResourceLocation id = key.location();
            return (EntityType<U>) new EntityType<>(factory, category, dimensions, clientTrackingRange, "entity." + id.getNamespace() + "." + id.getPath().replace('/', '.'));
        }
    }
}
