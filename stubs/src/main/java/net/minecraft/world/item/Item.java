// Stand-in for Minecraft (not the real game): an item kind with its properties and use hooks.
package net.minecraft.world.item;

import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.Map;
import javax.annotation.Nullable;
import net.minecraft.core.component.DataComponentType;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.component.Consumable;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.common.ToolAction;

public class Item implements ItemLike {
    public static final Map<Block, Item> BY_BLOCK = new IdentityHashMap<>();

    private final Map<DataComponentType<?>, Object> components;
    private final int maxStackSize;
    private final int maxDamage;
    @Nullable private final Item craftingRemainingItem;
    @Nullable private final ResourceKey<Item> id;
    private final String descriptionId;
    @Nullable private final FoodProperties food;
    @Nullable private final Consumable consumable;
    @Nullable private final ToolMaterial toolMaterial;

    public Item(Properties properties) {
        this.components = new HashMap<>(properties.components);
        this.maxStackSize = properties.maxStackSize;
        this.maxDamage = properties.maxDamage;
        this.craftingRemainingItem = properties.craftingRemainingItem;
        this.id = properties.id;
        this.food = properties.food;
        this.consumable = properties.consumable;
        this.toolMaterial = properties.toolMaterial;
        String d = properties.descriptionId;
        // A missing id gives the key item.unregistered here, while the game's constructor throws
        // when no id is set.
        if (d == null) d = id == null ? "item.unregistered" : "item." + id.location().getNamespace() + "." + id.location().getPath().replace('/', '.');
        this.descriptionId = d;
    }

    /** The item placed for a block, or AIR. */
    public static Item byBlock(Block block) {
        Item air = Items.AIR; // makes sure the vanilla block items exist
        return BY_BLOCK.getOrDefault(block, air);
    }

    @Override public Item asItem() { return this; }

    public int getDefaultMaxStackSize() { return maxStackSize; }
    public int getMaxDamage() { return maxDamage; }
    @Nullable public Item getCraftingRemainingItem() { return craftingRemainingItem; }
    public String getDescriptionId() { return descriptionId; }
    public Component getName(ItemStack stack) { return Component.translatable(descriptionId); }
    public Component getName() { return Component.translatable(descriptionId); }
    @Nullable public FoodProperties getFoodProperties() { return food; }
    @Nullable public Consumable getConsumable() { return consumable; }
    @Nullable public ToolMaterial getToolMaterial() { return toolMaterial; }

    @SuppressWarnings("unchecked")
    @Nullable <T> T defaultComponent(DataComponentType<T> type) { return (T) components.get(type); }

    public int getUseDuration(ItemStack stack, LivingEntity entity) {
        return consumable == null ? 0 : consumable.consumeTicks();
    }

    public InteractionResult use(Level level, Player player, InteractionHand hand) {
        ItemStack stack = player.getItemInHand(hand);
        if (consumable != null && !stack.isEmpty()
                && (food == null || food.canAlwaysEat() || player.getFoodData().needsFood() || player.isCreative())) {
            player.startUsingItem(hand);
            return InteractionResult.CONSUME;
        }
        return InteractionResult.PASS;
    }

    public InteractionResult useOn(UseOnContext context) { return InteractionResult.PASS; }

    /** What the player looks at within reach (4.5 blocks), blocks and, as asked, fluids. */
    protected static BlockHitResult getPlayerPOVHitResult(Level level, Player player, ClipContext.Fluid fluidMode) {
        // The game takes this reach from the player's block interaction range attribute rather
        // than a fixed 4.5.
        Vec3 eye = player.getEyePosition();
        Vec3 end = eye.add(player.calculateViewVector(player.getXRot(), player.getYRot()).scale(4.5));
        return level.clip(new ClipContext(eye, end, ClipContext.Block.OUTLINE, fluidMode, player));
    }

    /** Eats/drinks the stack: food feeds a player, the consumable's effects are applied, one item is used up. */
    public ItemStack finishUsingItem(ItemStack stack, Level level, LivingEntity entity) {
        if (consumable == null) return stack;
        if (!level.isClientSide()) {
            for (MobEffectInstance e : consumable.effects()) entity.addEffect(new MobEffectInstance(e));
        }
        if (entity instanceof Player player) {
            if (food != null) player.getFoodData().eat(food);
            if (player.isCreative()) return stack;
        }
        stack.shrink(1);
        return stack;
    }

    public boolean hurtEnemy(ItemStack stack, LivingEntity target, LivingEntity attacker) { return false; }
    public void postHurtEnemy(ItemStack stack, LivingEntity target, LivingEntity attacker) {
        if (maxDamage > 0) stack.hurtAndBreak(1, attacker, EquipmentSlot.MAINHAND);
    }

    public boolean canPerformAction(ItemStack stack, ToolAction toolAction) { return false; }

    @Override public String toString() { return id == null ? descriptionId : id.location().toString(); }

    public static class Properties {
        final Map<DataComponentType<?>, Object> components = new HashMap<>();
        int maxStackSize = 64;
        int maxDamage;
        Item craftingRemainingItem;
        ResourceKey<Item> id;
        String descriptionId;
        FoodProperties food;
        Consumable consumable;
        ToolMaterial toolMaterial;

        public Properties setId(ResourceKey<Item> id) { this.id = id; return this; }
        public Properties stacksTo(int max) { this.maxStackSize = max; return this; }
        public Properties durability(int max) { this.maxDamage = max; this.maxStackSize = 1; return this; }
        public Properties craftRemainder(Item item) { this.craftingRemainingItem = item; return this; }
        public Properties overrideDescription(String descriptionId) { this.descriptionId = descriptionId; return this; }
        /**
         * The item is ignored here, while the game records it as the stack's repair material.
         */
        public Properties repairable(Item item) { return this; }
        public Properties food(FoodProperties food) { return food(food, Consumable.DEFAULT_FOOD); }
        public Properties food(FoodProperties food, Consumable consumable) { this.food = food; this.consumable = consumable; return this; }
        public Properties consumable(Consumable consumable) { this.consumable = consumable; return this; }
        public <T> Properties component(DataComponentType<T> type, T value) { components.put(type, value); return this; }

        /**
         * Attack damage and speed are dropped here, while the game turns them into attribute
         * modifiers and a tool component.
         */
        public Properties shovel(ToolMaterial material, float attackDamage, float attackSpeed) { return tool(material); }
        public Properties axe(ToolMaterial material, float attackDamage, float attackSpeed) { return tool(material); }

        private Properties tool(ToolMaterial material) {
            this.toolMaterial = material;
            if (maxDamage == 0) durability(material.durability());
            return this;
        }
    }
}
