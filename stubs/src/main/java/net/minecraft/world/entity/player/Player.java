// Stand-in for Minecraft (not the real game): a player: name, inventory, abilities, experience, hunger and open menu.
package net.minecraft.world.entity.player;

import java.util.OptionalInt;
import java.util.UUID;
import javax.annotation.Nullable;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.stats.Stat;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.food.FoodData;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

/**
 * Models a player whose main hand is the inventory's selected slot and other slots its equipment,
 * tracking experience, hunger and one open menu; on the server each tick closes that menu once
 * stillValid fails.
 */
public abstract class Player extends LivingEntity {
    private final String name;
    private final Inventory inventory;
    private final Abilities abilities = new Abilities();
    protected FoodData foodData = new FoodData();
    @Nullable public AbstractContainerMenu containerMenu;
    public int experienceLevel;
    public int totalExperience;
    public float experienceProgress;
    private boolean shiftKeyDown;

    public Player(Level level, UUID uuid, String name) {
        super(EntityType.PLAYER, level);
        setUUID(uuid);
        this.name = name;
        this.inventory = new Inventory(this);
    }

    public static AttributeSupplier.Builder createAttributes() {
        return LivingEntity.createLivingAttributes().add(Attributes.ATTACK_DAMAGE, 1.0).add(Attributes.MOVEMENT_SPEED, 0.1)
                .add(Attributes.ATTACK_SPEED);
    }

    @Override public Component getName() { return Component.literal(name); }
    public Inventory getInventory() { return inventory; }
    public FoodData getFoodData() { return foodData; }

    /** The game mode; the server player says its own, here creative follows the abilities. */
    @Nullable
    public GameType gameMode() { return abilities.instabuild ? GameType.CREATIVE : GameType.SURVIVAL; }
    public boolean isCreative() { return gameMode() == GameType.CREATIVE; }
    /**
     * Never true in this stub, since gameMode gives only creative or survival, unlike the game,
     * where spectator is a real mode.
     */
    public boolean isSpectator() { return gameMode() == GameType.SPECTATOR; }

    public boolean isSecondaryUseActive() { return shiftKeyDown; }

    public void displayClientMessage(Component message, boolean actionBar) { sendSystemMessage(message); }

    // ---- equipment: the hands are the inventory's selected slot and offhand ----
    @Override
    public ItemStack getItemBySlot(EquipmentSlot slot) {
        return slot == EquipmentSlot.MAINHAND ? inventory.getSelectedItem() : inventory.getEquipment(slot);
    }

    @Override
    public void setItemSlot(EquipmentSlot slot, ItemStack stack) {
        if (slot == EquipmentSlot.MAINHAND) inventory.setSelectedItem(stack);
        else inventory.setEquipment(slot, stack);
    }

    // ---- experience ----
    public void giveExperiencePoints(int points) {
        experienceProgress += (float) points / getXpNeededForNextLevel();
        totalExperience = Math.max(0, totalExperience + points);
        while (experienceProgress < 0.0F) {
            float f = experienceProgress * getXpNeededForNextLevel();
            if (experienceLevel > 0) {
                giveExperienceLevels(-1);
                experienceProgress = 1.0F + f / getXpNeededForNextLevel();
            } else {
                giveExperienceLevels(-1);
                experienceProgress = 0.0F;
            }
        }
        while (experienceProgress >= 1.0F) {
            experienceProgress = (experienceProgress - 1.0F) * getXpNeededForNextLevel();
            giveExperienceLevels(1);
            experienceProgress /= getXpNeededForNextLevel();
        }
    }

    public void giveExperienceLevels(int levels) {
        experienceLevel += levels;
        if (experienceLevel < 0) {
            experienceLevel = 0;
            experienceProgress = 0.0F;
            totalExperience = 0;
        }
    }

    public int getXpNeededForNextLevel() {
        if (experienceLevel >= 30) return 112 + (experienceLevel - 30) * 9;
        return experienceLevel >= 15 ? 37 + (experienceLevel - 15) * 5 : 7 + experienceLevel * 2;
    }

    public void causeFoodExhaustion(float amount) {
        if (!abilities.invulnerable && !level().isClientSide()) foodData.addExhaustion(amount);
    }

    public boolean hasCorrectToolForDrops(BlockState state) {
        // Any item with a tool material counts as the right tool here, unlike the game, where the
        // tool must be correct for that block.
        return !state.requiresCorrectToolForDrops() || getMainHandItem().getItem().getToolMaterial() != null;
    }

    public void awardStat(Stat<?> stat) { awardStat(stat, 1); }
    public void awardStat(Stat<?> stat, int amount) {}

    // ---- menus ----
    public OptionalInt openMenu(@Nullable MenuProvider provider) {
        if (provider == null) return OptionalInt.empty();
        // The menu id is always 1 here, unlike the game's server player, which counts ids up for
        // each menu it opens.
        AbstractContainerMenu menu = provider.createMenu(1, inventory, this);
        if (menu == null) return OptionalInt.empty();
        containerMenu = menu;
        return OptionalInt.of(menu.containerId);
    }

    public void closeContainer() {
        if (containerMenu != null) containerMenu.removed(this);
        containerMenu = null;
    }

    // ---- drops ----
    @Nullable
    public ItemEntity drop(ItemStack stack, boolean retainOwnership) { return drop(stack, false, retainOwnership); }

    /** Throws the stack out from the player (scattered ones fall at the feet); it can be picked up after two seconds. */
    @Nullable
    public ItemEntity drop(ItemStack stack, boolean dropAround, boolean retainOwnership) {
        if (stack.isEmpty()) return null;
        // The item gets no throw motion here and retainOwnership is ignored, unlike the game,
        // which throws the item from the player.
        ItemEntity e = new ItemEntity(level(), getX(), dropAround ? getY() : getEyePosition().y - 0.3, getZ(), stack.copy());
        e.setPickUpDelay(40);
        if (!level().isClientSide()) level().addFreshEntity(e);
        return e;
    }

    // ---- damage and death ----
    @Override
    public boolean isInvulnerableTo(ServerLevel level, DamageSource source) {
        return (abilities.invulnerable || isCreative() || isSpectator()) && !source.is(DamageTypes.FELL_OUT_OF_WORLD) || super.isInvulnerableTo(level, source);
    }

    @Override
    protected void dropEquipment(ServerLevel level) { inventory.dropAll(); }

    /** A dead player stays until respawned. */
    @Override
    protected void tickDeath() { deathTime++; }

    @Override
    public void tick() {
        super.tick();
        if (!level().isClientSide() && containerMenu != null && !containerMenu.stillValid(this)) closeContainer();
    }
}
