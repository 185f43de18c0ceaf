/*
 * Breaks a three-by-three square of blocks centred on the clicked block when used on the server,
 * then costs the held stack one durability point per block broken. The square lies in the plane of
 * the clicked face. Candidate positions are checked and collected first, and only then broken. The
 * item is built from shovel tool properties, yet reports the default axe actions.
 */
package net.welvemex.tutorialmod.tools.construct.hammers;

import java.util.HashSet;
import java.util.Set;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.ToolMaterial;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.common.ToolAction;
import net.minecraftforge.common.ToolActions;

public class Hammer extends Item {
    public Hammer(ToolMaterial pMaterial, float pAttackDamage, float pAttackSpeed, Properties pProperties) {
        super(pProperties.shovel(pMaterial, pAttackDamage, pAttackSpeed));
    }

    @Override
    public InteractionResult useOn(UseOnContext ctx) {
        var level = ctx.getLevel();
        if (level instanceof ServerLevel serverLevel) {
            var center = ctx.getClickedPos();
            var player = ctx.getPlayer();
            var stack = ctx.getItemInHand();

            // RADIUS on plane to break
            int r = 1;

            // Every position is gathered here before anything is broken, so the checks below read
            // the world as it was before this use; the set also drops duplicate positions.
            Set<BlockPos> blocksToBreak = new HashSet<>();

            Direction face = ctx.getClickedFace();

            for (int dx = -r; dx <= r; dx++) {
                for (int dy = -r; dy <= r; dy++) {

                    BlockPos target;

                    // The face picks the plane. Clicking the top face with r = 1 gives offsets dx
                    // and dz from -1 to 1 at the clicked Y, which is nine positions; north or
                    // south faces vary X and Y instead.
                    if (face == Direction.UP || face == Direction.DOWN) {
                        // Horizontal: plane is X/Z
                        target = center.offset(dx, 0, dy);
                    } else if (face == Direction.NORTH || face == Direction.SOUTH) {
                        // North/South: plane is X/Y
                        target = center.offset(dx, dy, 0);
                    } else {
                        // EAST/WEST: plane is Z/Y
                        target = center.offset(0, dy, dx);
                    }

                    var state = serverLevel.getBlockState(target);

                    // Skip unbreakable / unreadable stuff
                    if (player != null && !player.isCreative() &&( state.is(Blocks.BEDROCK) || state.is(Blocks.OBSIDIAN))) continue;
                    if (state.isAir()) continue;
                    // A negative destroy speed marks a block that cannot be mined, so it is left
                    // alone even for creative players.
                    if (state.getDestroySpeed(serverLevel, target) < 0) continue;

                    blocksToBreak.add(target);
                }
            }

            // Break each collected block, dropping its loot
            for (BlockPos pos : blocksToBreak) {
                BlockState state = serverLevel.getBlockState(pos);
                Block block = state.getBlock();
                // playerDestroy is given a null block entity and handles the drops, then
                // removeBlock clears the position to air without a moving-piston flag.
                block.playerDestroy(serverLevel, player, pos, state, null, stack);
                serverLevel.removeBlock(pos, false);
            }

            if (player != null && !player.isCreative()) {
                // Damage equals the number of blocks actually collected, so a full square of nine
                // costs nine points and a square of air costs nothing.
                int damage = blocksToBreak.size();
                stack.hurtAndBreak(damage, player, EquipmentSlot.MAINHAND);
            }

            return InteractionResult.SUCCESS;
        } else {
            // On the client nothing is broken; only the server changes the world.
            return InteractionResult.SUCCESS;
        }
    }

    @Override
    public boolean canPerformAction(ItemStack stack, ToolAction toolAction) {
        // Only the default axe action set is reported, regardless of the stack.
        return ToolActions.DEFAULT_AXE_ACTIONS.contains(toolAction);
    }
}
