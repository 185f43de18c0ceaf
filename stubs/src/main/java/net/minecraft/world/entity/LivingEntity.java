// Stand-in for Minecraft (not the real game): an entity with health, attributes, effects, equipment and item use.
package net.minecraft.world.entity;

import java.util.EnumMap;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import javax.annotation.Nullable;
import net.minecraft.core.Holder;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingEntityUseItemEvent;

public abstract class LivingEntity extends Entity {
    private final AttributeSupplier attributeSupplier;
    private final Map<Attribute, AttributeInstance> attributes = new HashMap<>();
    private final Map<Holder<MobEffect>, MobEffectInstance> activeEffects = new HashMap<>();
    private final Map<EquipmentSlot, ItemStack> equipment = new EnumMap<>(EquipmentSlot.class);
    private float health;
    protected boolean dead;
    public int deathTime;
    public int hurtTime;
    public float zza;
    @Nullable private LivingEntity lastHurtByMob;
    protected ItemStack useItem = ItemStack.EMPTY;
    protected int useItemRemaining;
    @Nullable private InteractionHand usingItemHand;

    protected LivingEntity(EntityType<? extends LivingEntity> type, Level level) {
        super(type, level);
        AttributeSupplier s = DefaultAttributes.getSupplier(type);
        this.attributeSupplier = s != null ? s : createLivingAttributes().build();
        this.health = getMaxHealth();
    }

    public static AttributeSupplier.Builder createLivingAttributes() {
        return AttributeSupplier.builder()
                .add(Attributes.MAX_HEALTH).add(Attributes.MOVEMENT_SPEED).add(Attributes.ARMOR)
                .add(Attributes.STEP_HEIGHT).add(Attributes.KNOCKBACK_RESISTANCE);
    }

    // ---- attributes ----
    @Nullable
    public AttributeInstance getAttribute(Attribute attribute) {
        AttributeInstance i = attributes.get(attribute);
        if (i == null && attributeSupplier.hasAttribute(attribute)) {
            i = attributeSupplier.createInstance(attribute);
            attributes.put(attribute, i);
        }
        return i;
    }

    public double getAttributeValue(Attribute attribute) {
        AttributeInstance i = getAttribute(attribute);
        return i == null ? attribute.getDefaultValue() : i.getValue();
    }

    // ---- health ----
    public float getHealth() { return health; }
    public void setHealth(float health) { this.health = Math.max(0.0F, Math.min(health, getMaxHealth())); }
    public final float getMaxHealth() { return (float) getAttributeValue(Attributes.MAX_HEALTH); }
    public void heal(float amount) { if (getHealth() > 0.0F) setHealth(getHealth() + amount); }
    public boolean isDeadOrDying() { return getHealth() <= 0.0F; }
    @Override public boolean isAlive() { return !isRemoved() && getHealth() > 0.0F; }
    public boolean isBaby() { return false; }
    @Nullable public LivingEntity getLastHurtByMob() { return lastHurtByMob; }
    public void setLastHurtByMob(@Nullable LivingEntity mob) { this.lastHurtByMob = mob; }

    @Override
    public EntityDimensions getDimensions(Pose pose) {
        EntityDimensions d = getType().getDimensions();
        return isBaby() ? d.scale(0.5F) : d;
    }

    /** Takes the damage (fire is ignored with fire resistance, creative players take none), dies at zero health. */
    @Override
    public boolean hurtServer(ServerLevel level, DamageSource source, float amount) {
        // No armor reduction, no cooldown after a hit and no Forge damage events here, while in
        // the game armor lowers the amount and hits during the cooldown are refused or count only
        // their excess.
        if (isInvulnerableTo(level, source) || isDeadOrDying() || dead) return false;
        if (source.is(net.minecraft.tags.DamageTypeTags.IS_FIRE) && hasEffect(MobEffects.FIRE_RESISTANCE)) return false;
        if (amount <= 0.0F) return false;
        hurtTime = 10;
        if (source.getEntity() instanceof LivingEntity attacker) setLastHurtByMob(attacker);
        actuallyHurt(level, source, amount);
        hurtMarked = true;
        if (isDeadOrDying()) die(source);
        return true;
    }

    public boolean isInvulnerableTo(ServerLevel level, DamageSource source) { return isInvulnerable(); }

    protected void actuallyHurt(ServerLevel level, DamageSource source, float amount) { setHealth(getHealth() - amount); }

    /**
     * No Forge LivingDeathEvent is posted here, unlike the game, where cancelling that event stops
     * the death.
     */
    public void die(DamageSource source) {
        if (isRemoved() || dead) return;
        dead = true;
        if (level() instanceof ServerLevel sl) dropAllDeathLoot(sl, source);
    }

    /**
     * No loot table, no experience drop and no Forge LivingDropsEvent, unlike the game.
     */
    protected void dropAllDeathLoot(ServerLevel level, DamageSource source) {
        dropCustomDeathLoot(level, source, source.getEntity() != null);
        dropEquipment(level);
    }

    protected void dropCustomDeathLoot(ServerLevel level, DamageSource source, boolean recentlyHit) {}

    protected void dropEquipment(ServerLevel level) {}

    // ---- effects ----
    public boolean addEffect(MobEffectInstance effect) { return addEffect(effect, null); }

    /**
     * No check of whether the entity can take the effect and no Forge effect events, unlike the
     * game.
     */
    public boolean addEffect(MobEffectInstance effect, @Nullable Entity source) {
        MobEffectInstance old = activeEffects.get(effect.getEffect());
        if (old == null) {
            activeEffects.put(effect.getEffect(), effect);
            return true;
        }
        return old.update(effect);
    }

    public boolean hasEffect(Holder<MobEffect> effect) { return activeEffects.containsKey(effect); }
    @Nullable public MobEffectInstance getEffect(Holder<MobEffect> effect) { return activeEffects.get(effect); }

    /** Counts effects down; regeneration heals, poison hurts, levitation lifts. */
    protected void tickEffects() {
        for (Iterator<MobEffectInstance> it = activeEffects.values().iterator(); it.hasNext(); ) {
            MobEffectInstance e = it.next();
            int period = 50 >> e.getAmplifier();
            if (e.getEffect() == MobEffects.REGENERATION && (period <= 0 || e.getDuration() % Math.max(period, 1) == 0)) heal(1.0F);
            // Poison lowers health directly, while the game deals magic damage through the hurt
            // path, and levitation sets the upward speed at once, while the game eases toward it.
            if (e.getEffect() == MobEffects.POISON && e.getDuration() % Math.max(25 >> e.getAmplifier(), 1) == 0 && getHealth() > 1.0F)
                setHealth(getHealth() - 1.0F);
            if (e.getEffect() == MobEffects.LEVITATION)
                setDeltaMovement(getDeltaMovement().x, 0.05 * (e.getAmplifier() + 1), getDeltaMovement().z);
            if (!e.tick()) it.remove();
        }
    }

    // ---- equipment ----
    public ItemStack getItemBySlot(EquipmentSlot slot) { return equipment.getOrDefault(slot, ItemStack.EMPTY); }
    public void setItemSlot(EquipmentSlot slot, ItemStack stack) { equipment.put(slot, stack); }
    public ItemStack getMainHandItem() { return getItemBySlot(EquipmentSlot.MAINHAND); }
    public ItemStack getItemInHand(InteractionHand hand) { return getItemBySlot(hand == InteractionHand.MAIN_HAND ? EquipmentSlot.MAINHAND : EquipmentSlot.OFFHAND); }
    public void setItemInHand(InteractionHand hand, ItemStack stack) { setItemSlot(hand == InteractionHand.MAIN_HAND ? EquipmentSlot.MAINHAND : EquipmentSlot.OFFHAND, stack); }
    public void onEquippedItemBroken(Item item, EquipmentSlot slot) {}

    // ---- item use ----
    public void startUsingItem(InteractionHand hand) {
        ItemStack stack = getItemInHand(hand);
        if (stack.isEmpty() || isUsingItem()) return;
        useItem = stack;
        usingItemHand = hand;
        useItemRemaining = Math.max(1, stack.getUseDuration(this));
    }

    public boolean isUsingItem() { return !useItem.isEmpty() && usingItemHand != null; }
    @Nullable public InteractionHand getUsedItemHand() { return usingItemHand; }

    public void stopUsingItem() {
        useItem = ItemStack.EMPTY;
        usingItemHand = null;
        useItemRemaining = 0;
    }

    /** Finishes using the held item: the item does its part and Forge's Finish event is posted. */
    protected void completeUsingItem() {
        if (usingItemHand == null || useItem.isEmpty()) return;
        InteractionHand hand = usingItemHand;
        ItemStack copy = useItem.copy();
        ItemStack result = useItem.finishUsingItem(level(), this);
        LivingEntityUseItemEvent.Finish event = new LivingEntityUseItemEvent.Finish(this, copy, useItemRemaining, result);
        MinecraftForge.EVENT_BUS.post(event);
        result = event.getResultStack();
        if (result != getItemInHand(hand)) setItemInHand(hand, result);
        stopUsingItem();
    }

    private boolean jumping;

    // ---- ticking ----
    @Override
    public void tick() {
        super.tick();
        if (isUsingItem()) {
            if (useItem != getItemInHand(usingItemHand)) stopUsingItem();
            else if (--useItemRemaining <= 0) completeUsingItem();
        }
        if (hurtTime > 0) hurtTime--;
        if (!level().isClientSide()) tickEffects();
        if (isDeadOrDying()) tickDeath();
        else aiStep();
        if (jumping && getY() - Math.floor(getY()) < 1.0E-3 && !level().getBlockState(getOnPos()).isAir())
            setDeltaMovement(getDeltaMovement().x, 0.42 * level().getBlockState(getOnPos()).getBlock().jumpFactor, getDeltaMovement().z);
    }

    public void setJumping(boolean jumping) { this.jumping = jumping; }

    protected void tickDeath() {
        if (++deathTime >= 20 && !isRemoved()) remove(RemovalReason.KILLED);
    }

    public void aiStep() {}
}
