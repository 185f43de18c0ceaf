/*
 * Pickup block that, when a server player steps on it, adds one coin to that player's saved total,
 * sends the new total to that player's client, removes itself and plays a coin sound. It keeps a
 * horizontal facing and a CoinEntity, while its own block model is not rendered.
 */
package net.welvemex.tutorialmod.block.uncommon.children;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.RenderShape;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.EnumProperty;
import net.welvemex.tutorialmod.TutorialMod;
import net.welvemex.tutorialmod.block.entity.children.CoinEntity;
import net.welvemex.tutorialmod.client.packages.PostOffice;
import net.welvemex.tutorialmod.client.packages.SyncCoinsPacket;
import net.welvemex.tutorialmod.client.sounds.SoundRegistration;
import net.welvemex.tutorialmod.coins.CoinSavedData;

public class Coin extends Block implements EntityBlock {
    public static final EnumProperty<Direction> FACING = BlockStateProperties.HORIZONTAL_FACING;

    public Coin(BlockBehaviour.Properties properties) {
        super(properties);
        // FACING already exists here because the parent constructor runs
        // createBlockStateDefinition before this line.
        this.registerDefaultState(this.defaultBlockState().setValue(FACING, Direction.NORTH));
    }

    @Override
    public @org.jetbrains.annotations.Nullable BlockEntity newBlockEntity(BlockPos pos, BlockState state) {
        return new CoinEntity(pos, state);
    }

    @Override
    public RenderShape getRenderShape(BlockState state) {
        return RenderShape.INVISIBLE;
    }

    @Override
    public BlockState getStateForPlacement(BlockPlaceContext context) {
        // A player looking north places it facing south, so its front faces the player.
        return this.defaultBlockState().setValue(FACING, context.getHorizontalDirection().getOpposite());
    }

    @Override
    protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
        builder.add(FACING);
    }

    @Override
    public void stepOn(Level level, BlockPos pos, BlockState state, Entity entity) {
        if (!level.isClientSide && entity instanceof ServerPlayer sp) {
            // Coins are counted per player UUID, and the packet carries the updated total, not the
            // increment.
            CoinSavedData data = CoinSavedData.get(sp.serverLevel());
            data.addCoins(sp.getUUID(), 1);
            PostOffice.sendToClient(new SyncCoinsPacket(data.getCoins(sp.getUUID())), sp);

            // Removing the block ends further stepOn calls, so each coin pays out once. A null
            // player in playSound excludes no one, so the collector hears the sound too.
            level.removeBlock(pos, false);
            level.playSound(null, pos, SoundRegistration.COIN.get(), SoundSource.PLAYERS, 1f, 1f);
            TutorialMod.LOGGER.info("{} plockade upp ett mynt-block!", sp.getName().getString());
        }
    }
}
