/*
 * Axe item that, when used on a log on the server, runs a breadth-first search for logs joined to
 * it through faces and breaks all of them at once with drops. It then costs one durability point
 * per log broken, unless the player is in creative. canPerformAction reports the standard axe
 * actions.
 */
package net.welvemex.tutorialmod.tools.construct.axes;

import java.util.HashSet;
import java.util.LinkedList;
import java.util.Queue;
import java.util.Set;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.ToolMaterial;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.common.ToolAction;
import net.minecraftforge.common.ToolActions;

public class TreeChopper extends Item {
    private static final int MAX_LOGS = 256; // most logs one use breaks
    /**
     * The axe properties apply the material, attack damage and attack speed.
     */
    public TreeChopper(ToolMaterial pMaterial, float pAttackDamage, float pAttackSpeed, Properties pProperties){
        super(pProperties.axe(pMaterial, pAttackDamage, pAttackSpeed));
    }
    @Override
    public InteractionResult useOn(UseOnContext pContext) {
        Level level = pContext.getLevel();
        // Block changes happen only on the server; the client side just returns SUCCESS.
        if (level instanceof ServerLevel serverLevel) {
            // Without a player there is no one to credit drops to, so nothing is broken.
            if (pContext.getPlayer() == null) {
                return InteractionResult.SUCCESS;
            }

            BlockPos blockpos = pContext.getClickedPos();
            BlockState state = serverLevel.getBlockState(blockpos);

            // PASS lets other use handling run when the clicked block is not a log.
            if (!state.is(BlockTags.LOGS)) {
                return InteractionResult.PASS;
            }

            // The result always includes the clicked log itself.
            Set<BlockPos> connectedLogs = findConnectedLogs(serverLevel, blockpos);

            // Break all connected logs
            for (BlockPos pos : connectedLogs) {
                BlockState logState = serverLevel.getBlockState(pos);
                Block block = logState.getBlock();

                // Break the block and drop items
                block.playerDestroy(serverLevel, pContext.getPlayer(), pos, logState, null, pContext.getItemInHand());

                // Remove the block
                serverLevel.removeBlock(pos, false);
            }

            // Apply durability damage based on connected logs found
            if (pContext.getPlayer() != null && !pContext.getPlayer().isCreative()) {
                ItemStack stack = pContext.getItemInHand();
                // For example, a 12-log trunk costs 12 durability, and hurtAndBreak breaks the
                // tool if that exceeds what is left.
                int damage = connectedLogs.size(); // Damage equals the number of logs broken
                stack.hurtAndBreak(damage, pContext.getPlayer(), EquipmentSlot.MAINHAND);
            }

            return InteractionResult.SUCCESS;
        }

        return InteractionResult.SUCCESS;
    }


    @Override
    public boolean canPerformAction(ItemStack stack, ToolAction toolAction) {
        return ToolActions.DEFAULT_AXE_ACTIONS.contains(toolAction);
    }

    /**
     * Each polled position checks its six face neighbours, so diagonally placed logs are not
     * reached. The visited set stops any position from being queued twice.
     */
    private Set<BlockPos> findConnectedLogs(ServerLevel level, BlockPos start) {
        Set<BlockPos> visited = new HashSet<>();
        Queue<BlockPos> queue = new LinkedList<>();

        queue.add(start);
        visited.add(start);

        while (!queue.isEmpty()) {
            BlockPos current = queue.poll();

            for (Direction dir : Direction.values()) {
                BlockPos next = current.relative(dir);

                if (!visited.contains(next)) {
                    BlockState state = level.getBlockState(next);

                    // Once visited holds MAX_LOGS positions, no further logs are added. The queue
                    // still drains, so the search ends with at most 256 positions, the start
                    // included.
                    if (state.is(BlockTags.LOGS) && visited.size() < MAX_LOGS) {
                        visited.add(next);
                        queue.add(next);
                    }
                }
            }
        }

        return visited;
    }
}
