/*
 * A directional block that owns a windmill block entity. Placement sets its facing opposite to the
 * direction the placer is looking. Right after it is placed on the server, the block entity scans
 * for arm blocks. Ticking is wired only on the server, where it calls the block entity's tick each
 * game tick.
 */
package net.welvemex.tutorialmod.windmill;

import com.mojang.serialization.MapCodec;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.DirectionalBlock;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.welvemex.tutorialmod.block.entity.ModBlockEntities;

import org.jetbrains.annotations.NotNull;

public class WindmillBlock extends DirectionalBlock implements EntityBlock {
    /**
     * simpleCodec builds the block from its properties alone, which matches the single-argument
     * constructor.
     */
    public static final MapCodec<WindmillBlock> CODEC = simpleCodec(WindmillBlock::new);

    public WindmillBlock(BlockBehaviour.Properties props) {
        super(props);
        // NORTH is only the default state; getStateForPlacement replaces it when a player places
        // the block.
        this.registerDefaultState(this.stateDefinition.any().setValue(FACING, Direction.NORTH));
    }

    @Override
    public @NotNull BlockEntity newBlockEntity(BlockPos pos, BlockState state) {
        return new WindmillBlockEntity(pos, state);
    }

    @Override
    protected @NotNull MapCodec<? extends DirectionalBlock> codec() {
        return CODEC;
    }

    @Override
    public @NotNull BlockState getStateForPlacement(BlockPlaceContext ctx) {
        // For example, a player looking straight down has a nearest looking direction of DOWN, so
        // the block faces UP.
        Direction facing = ctx.getNearestLookingDirection().getOpposite();
        return this.defaultBlockState().setValue(FACING, facing);
    }

    @Override
    public void setPlacedBy(Level level, BlockPos pos, BlockState state, LivingEntity placer, ItemStack stack) {
        if (!level.isClientSide) {
            System.out.println("[setPlaceBy] running");
            System.out.println("[setPlaceBy] running, facing = " + state.getValue(FACING));
            // The scan pulls nearby blocks into the block entity, so it must run after the block
            // entity exists at pos, which is why it happens here rather than in the constructor.
            if (level.getBlockEntity(pos) instanceof WindmillBlockEntity be) {
                be.scanArms();
            }
        }
    }

    @SuppressWarnings("unchecked")
    @Override
    public <T extends BlockEntity> BlockEntityTicker<T> getTicker(Level level, BlockState state, BlockEntityType<T> type) {
        // Returning null on the client means rotation and pushing advance only on the server.
        if (level.isClientSide) return null;
        // The ticker is given only for the windmill block entity type, so the cast to
        // WindmillBlockEntity is not reached for any other type.
        return type == ModBlockEntities.WINDMILL_BE.get() ? (lvl, pos, st, be) -> ((WindmillBlockEntity) be).tick() : null;
    }

    @Override
    protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
        // FACING has to be registered here before the constructor can set it in the default state.
        builder.add(FACING);
    }
}
