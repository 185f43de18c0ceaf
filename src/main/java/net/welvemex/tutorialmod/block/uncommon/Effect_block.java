/*
 * Block with a single ENABLED boolean state that starts as false. useWithoutItem flips it on the
 * server with a full block update so clients see the new state. The client only reports success.
 */
package net.welvemex.tutorialmod.block.uncommon;

import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.phys.BlockHitResult;

// A generator: right-click switches it on and off
public class Effect_block extends Block {
    /**
     * Reuses the shared vanilla property, so the blockstate file keys on enabled=true/false.
     */
    public static final BooleanProperty ENABLED = BlockStateProperties.ENABLED;

    public Effect_block(BlockBehaviour.Properties properties) {
        super(properties);
        // Works only because createBlockStateDefinition has added ENABLED; the Block constructor
        // calls it before this line.
        this.registerDefaultState(this.defaultBlockState().setValue(ENABLED, false));
    }

    @Override
    protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
        builder.add(ENABLED);
    }

    @Override
    protected InteractionResult useWithoutItem(BlockState state, Level level, BlockPos pos, Player player, BlockHitResult hit) {
        if (!level.isClientSide) {
            level.setBlock(pos, state.setValue(ENABLED, !state.getValue(ENABLED)), Block.UPDATE_ALL);
        }
        // Returned on both sides, so the client swings the arm while the server makes the change.
        return InteractionResult.SUCCESS;
    }
}
