// Stand-in for Minecraft (not the real game): a count of one item kind, with damage and data components.
package net.minecraft.world.item;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import com.mojang.serialization.Codec;
import net.minecraft.core.HolderLookup;
import net.minecraft.core.component.DataComponents;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.Tag;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;
import javax.annotation.Nullable;
import net.minecraft.core.component.DataComponentType;
import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.Level;

/**
 * Holds an item, count, damage, a map of set components and a map of removed ones; a lookup checks
 * set, then removed, then the item's defaults. EMPTY ignores count changes, and a copy of an empty
 * stack is EMPTY.
 */
public final class ItemStack {
    public static final ItemStack EMPTY = new ItemStack((Item) null, 0, true);
    /** Saves as {id, count, damage?, custom_name?} through CompoundTag's codec. */
    public static final Codec<ItemStack> CODEC = CompoundTag.CODEC.xmap(t -> fromTag(t).orElse(EMPTY), s -> (CompoundTag) s.save(null));

    @Nullable private final Item item;
    private int count;
    private int damage;
    private final Map<DataComponentType<?>, Object> components = new HashMap<>();
    private final Map<DataComponentType<?>, Boolean> removed = new HashMap<>();

    public ItemStack(ItemLike item) { this(item, 1); }

    public ItemStack(ItemLike item, int count) { this(item == null ? null : item.asItem(), count, false); }

    private ItemStack(@Nullable Item item, int count, boolean empty) {
        this.item = item;
        this.count = empty ? 0 : count;
    }

    public boolean isEmpty() { return this == EMPTY || item == null || item == Items.AIR || count <= 0; }
    public Item getItem() { return isEmpty() ? Items.AIR : item; }
    public int getCount() { return isEmpty() ? 0 : count; }
    public void setCount(int count) { if (this != EMPTY) this.count = count; }
    public void grow(int n) { setCount(count + n); }
    public void shrink(int n) { setCount(count - n); }
    public void consume(int n, @Nullable LivingEntity entity) {
        if (!(entity instanceof Player p && p.isCreative())) shrink(n);
    }

    public boolean is(Item item) { return getItem() == item; }
    public boolean is(ItemLike item) { return getItem() == item.asItem(); }

    public int getMaxStackSize() { return isEmpty() ? 64 : getItem().getDefaultMaxStackSize(); }
    public boolean isStackable() { return getMaxStackSize() > 1 && !isDamageableItem(); }

    public ItemStack copy() { return copyWithCount(getCount()); }
    public ItemStack copyWithCount(int n) {
        if (isEmpty()) return EMPTY;
        ItemStack c = new ItemStack(item, n, false);
        c.damage = damage;
        c.components.putAll(components);
        c.removed.putAll(removed);
        return c;
    }
    public ItemStack copyAndClear() {
        ItemStack c = copy();
        setCount(0);
        return c;
    }
    public ItemStack split(int n) {
        int m = Math.min(n, getCount());
        ItemStack out = copyWithCount(m);
        shrink(m);
        return out;
    }

    public boolean isDamageableItem() { return !isEmpty() && getItem().getMaxDamage() > 0; }
    public int getDamageValue() { return damage; }
    public int getMaxDamage() { return getItem().getMaxDamage(); }

    /** Adds damage; a creative player's tools don't wear; at max damage the stack breaks (one item is used up). */
    public void hurtAndBreak(int amount, @Nullable LivingEntity entity, @Nullable EquipmentSlot slot) {
        // Enchantments play no part here, unlike the game, where unbreaking can lower the damage
        // taken.
        if (!isDamageableItem() || amount <= 0) return;
        if (entity instanceof Player p && p.isCreative()) return;
        int d = damage + amount;
        if (d >= getMaxDamage()) {
            Item broken = getItem();
            shrink(1);
            damage = 0;
            if (entity != null && slot != null) entity.onEquippedItemBroken(broken, slot);
        } else {
            damage = d;
        }
    }

    @SuppressWarnings("unchecked")
    @Nullable public <T> T get(DataComponentType<? extends T> type) {
        if (components.containsKey(type)) return (T) components.get(type);
        if (removed.containsKey(type) || isEmpty()) return null;
        return (T) getItem().defaultComponent(type);
    }
    public <T> T getOrDefault(DataComponentType<? extends T> type, T otherwise) {
        T v = get(type);
        return v == null ? otherwise : v;
    }
    public boolean has(DataComponentType<?> type) { return get(type) != null; }
    @SuppressWarnings("unchecked")
    @Nullable public <T> T set(DataComponentType<T> type, @Nullable T value) {
        T old = (T) get(type);
        if (value == null) { components.remove(type); removed.put(type, true); }
        else { components.put(type, value); removed.remove(type); }
        return old;
    }
    @Nullable public <T> T remove(DataComponentType<? extends T> type) {
        T old = get(type);
        components.remove(type);
        removed.put(type, true);
        return old;
    }

    public InteractionResult useOn(UseOnContext context) { return getItem().useOn(context); }
    public InteractionResult use(Level level, Player player, InteractionHand hand) { return getItem().use(level, player, hand); }
    public ItemStack finishUsingItem(Level level, LivingEntity entity) { return getItem().finishUsingItem(this, level, entity); }
    public int getUseDuration(LivingEntity entity) { return getItem().getUseDuration(this, entity); }
    public void hurtEnemy(LivingEntity target, LivingEntity attacker) {
        if (getItem().hurtEnemy(this, target, attacker)) getItem().postHurtEnemy(this, target, attacker);
    }

    public static boolean isSameItem(ItemStack a, ItemStack b) { return a.getItem() == b.getItem(); }
    public static boolean isSameItemSameComponents(ItemStack a, ItemStack b) {
        if (!isSameItem(a, b)) return false;
        if (a.isEmpty() && b.isEmpty()) return true;
        return a.damage == b.damage && a.components.equals(b.components) && a.removed.equals(b.removed);
    }
    public static boolean matches(ItemStack a, ItemStack b) {
        return a == b || (a.getCount() == b.getCount() && isSameItemSameComponents(a, b));
    }

    /**
     * Data components other than the custom name are left out when saving, so they are lost on a
     * round trip, unlike the game's stack codec, which keeps them.
     */
    public Tag save(@Nullable HolderLookup.Provider registries) {
        CompoundTag t = new CompoundTag();
        ResourceLocation id = ForgeRegistries.ITEMS.getKey(getItem());
        t.putString("id", id == null ? "minecraft:air" : id.toString());
        t.putInt("count", getCount());
        if (damage > 0) t.putInt("damage", damage);
        Component name = components.containsKey(DataComponents.CUSTOM_NAME) ? (Component) components.get(DataComponents.CUSTOM_NAME) : null;
        if (name != null) t.putString("custom_name", name.getString());
        return t;
    }

    public static Optional<ItemStack> parse(@Nullable HolderLookup.Provider registries, Tag tag) {
        return tag instanceof CompoundTag c ? fromTag(c) : Optional.empty();
    }

    private static Optional<ItemStack> fromTag(CompoundTag t) {
        Optional<String> id = t.getString("id");
        if (id.isEmpty()) return Optional.empty();
        if (Items.AIR == null) return Optional.empty(); // loads (and registers) the vanilla items first
        Item item = ForgeRegistries.ITEMS.getValue(ResourceLocation.parse(id.get()));
        if (item == null || item == Items.AIR) return Optional.of(EMPTY);
        ItemStack s = new ItemStack(item, t.getIntOr("count", 1));
        s.damage = t.getIntOr("damage", 0);
        t.getString("custom_name").ifPresent(n -> s.set(DataComponents.CUSTOM_NAME, Component.literal(n)));
        return Optional.of(s);
    }

    @Override public String toString() { return getCount() + " " + getItem(); }
    @Override public int hashCode() { return Objects.hash(getItem(), getCount()); }
}
