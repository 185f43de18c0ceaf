/*
 * Directional block that pushes any entity inside its space along its FACING direction, adding to
 * the entity's horizontal velocity each time the game reports the entity inside.
 */
package net.welvemex.tutorialmod.block.uncommon;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.InsideBlockEffectApplier;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;
import net.welvemex.tutorialmod.block.orientation.VerticalyOrientedBlock;

public class ConveyorBlock extends VerticalyOrientedBlock {

    public ConveyorBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }

    @Override
    public VoxelShape getCollisionShape(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) {
        // Two pixels short of full height, so an entity resting on top sits inside the block space
        // and entityInside is triggered for it.
        return Block.box(0,0,0,16,14,16);
    }

    @Override
    protected void entityInside(BlockState state, Level level, BlockPos pos, Entity entity, InsideBlockEffectApplier effectApplier) {
        Direction facing = state.getValue(FACING);

        double speed = 0.1;
        // Only the horizontal steps are used: facing east gives dx 0.1 and dz 0, and an up or down
        // facing gives 0 for both, so nothing is pushed. The push adds to the existing velocity
        // rather than replacing it.
        double dx = facing.getStepX() * speed;
        double dz = facing.getStepZ() * speed;

        // Flytta entiteten
        entity.setDeltaMovement(
                entity.getDeltaMovement().x + dx,
                entity.getDeltaMovement().y,
                entity.getDeltaMovement().z + dz
        );

        // Bonus: framåt-gångsimning på klienten för snyggare känsla
        if (entity instanceof Player player && level.isClientSide) {
            player.zza = 1.0F; // 'zza' är forward movement
        }
    }
}
