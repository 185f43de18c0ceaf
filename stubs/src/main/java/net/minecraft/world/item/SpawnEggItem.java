// Stand-in for Minecraft (not the real game): an egg that spawns its mob where it is used.
package net.minecraft.world.item;

import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntitySpawnReason;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;

public class SpawnEggItem extends Item {
    private final EntityType<?> type;

    public SpawnEggItem(EntityType<? extends Mob> type, Properties properties) {
        super(properties);
        this.type = type;
    }

    public EntityType<?> getType(ItemStack stack) { return type; }

    @Override
    public InteractionResult useOn(UseOnContext context) {
        Level level = context.getLevel();
        if (level.isClientSide()) return InteractionResult.SUCCESS;
        // The stub always uses the block beside the clicked face, while the game spawns inside a
        // clicked block that has no collision shape and retargets a clicked spawner.
        BlockPos pos = context.getClickedPos().relative(context.getClickedFace());
        Entity e = type.create(level, EntitySpawnReason.SPAWN_ITEM_USE);
        if (e == null) return InteractionResult.FAIL;
        e.snapTo(pos.getX() + 0.5, pos.getY(), pos.getZ() + 0.5, 0.0F, 0.0F);
        level.addFreshEntity(e);
        context.getItemInHand().consume(1, context.getPlayer());
        return InteractionResult.SUCCESS;
    }
}
