// Stand-in for Minecraft (not the real game): an item that puts its minecart on the rail it is used on.
package net.minecraft.world.item;

import net.minecraft.core.BlockPos;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntitySpawnReason;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.vehicle.AbstractMinecart;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;

public class MinecartItem extends Item {
    private final EntityType<? extends AbstractMinecart> type;

    public MinecartItem(EntityType<? extends AbstractMinecart> type, Properties properties) {
        super(properties);
        this.type = type;
    }

    @Override
    public InteractionResult useOn(UseOnContext context) {
        Level level = context.getLevel();
        // Unlike the game, which checks for a rail before the side check, the client reports
        // success even off a rail.
        if (level.isClientSide()) return InteractionResult.SUCCESS;
        BlockPos pos = context.getClickedPos();
        if (!level.getBlockState(pos).is(BlockTags.RAILS)) return InteractionResult.FAIL;
        Entity cart = type.create(level, EntitySpawnReason.DISPENSER);
        if (cart == null) return InteractionResult.FAIL;
        cart.snapTo(pos.getX() + 0.5, pos.getY() + 0.0625, pos.getZ() + 0.5, 0.0F, 0.0F);
        level.addFreshEntity(cart);
        context.getItemInHand().consume(1, context.getPlayer());
        return InteractionResult.SUCCESS;
    }
}
