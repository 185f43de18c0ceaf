package net.welvemex.tutorialmod.block.uncommon;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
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

// A generator: right-click switches it on and off; while on it lets its particles fall around it
public class Effect_block extends Block {
    public static final BooleanProperty ENABLED = BlockStateProperties.ENABLED;

    private final ParticleOptions particle;

    public Effect_block(BlockBehaviour.Properties properties) {
        this(properties, ParticleTypes.SNOWFLAKE);
    }

    protected Effect_block(BlockBehaviour.Properties properties, ParticleOptions particle) {
        super(properties);
        this.particle = particle;
        this.registerDefaultState(this.defaultBlockState().setValue(ENABLED, false));
    }

    @Override
    protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
        builder.add(ENABLED);
    }

    @Override
    protected InteractionResult useWithoutItem(BlockState state, Level level, BlockPos pos, Player player, BlockHitResult hit) {
        if (!level.isClientSide) {
            boolean enabled = !state.getValue(ENABLED);
            level.setBlock(pos, state.setValue(ENABLED, enabled), 3);
            if (enabled) {
                level.scheduleTick(pos, this, 20);
            }
        }
        return InteractionResult.SUCCESS;
    }

    @Override
    public void tick(BlockState state, ServerLevel serverLevel, BlockPos pos, RandomSource randomSource) {
        if (!state.getValue(ENABLED)) {
            return;
        }
        serverLevel.sendParticles(particle, pos.getX() + 0.5, pos.getY() + 4.0, pos.getZ() + 0.5, 20, 3.0, 1.0, 3.0, 0.0);
        serverLevel.scheduleTick(pos, this, 20);
    }
}
