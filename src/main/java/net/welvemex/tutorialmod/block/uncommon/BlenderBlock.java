/*
 * Block that pairs each placed instance with a BlenderBlockEntity and forwards every game tick to
 * BlenderBlockEntity.tick, rendering as a normal model.
 */
package net.welvemex.tutorialmod.block.uncommon;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.RenderShape;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.welvemex.tutorialmod.block.entity.BlenderBlockEntity;
import net.welvemex.tutorialmod.block.entity.ModBlockEntities;

public class BlenderBlock extends Block implements EntityBlock {

    public BlenderBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }

    @Override
    public BlockEntity newBlockEntity(BlockPos blockPos, BlockState blockState) {
        return new BlenderBlockEntity(blockPos, blockState);
    }

    @Override
    protected RenderShape getRenderShape(BlockState state) {
        return RenderShape.MODEL;
    }

    @Override
    public <T extends BlockEntity> BlockEntityTicker<T> getTicker(Level level, BlockState state, BlockEntityType<T> type) {
        // The type comparison guards the cast: only BLENDER_BE gets a lambda, and other types get
        // null. Because no client check is made here, the same tick method is called in both
        // client and server levels and must cope with either.
        return type == ModBlockEntities.BLENDER_BE.get() ? (lvl, pos, st, be) -> BlenderBlockEntity.tick(lvl, pos, st, (BlenderBlockEntity) be) : null;
    }
}
