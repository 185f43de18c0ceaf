/*
 * A redstone source block keeps an ACTIVATED flag in its block state and emits strength 15 while
 * the flag is set. On each server-side neighbor update it may switch on: a neighbor signal, or a
 * powered wire or repeater behind an adjacent lightning rod, sets the flag. It then pokes pistons
 * and inactive activators in the surrounding 3x3x3 cube, which spreads activation through the same
 * neighborChanged logic. Switching off is a breadth-first walk that clears every face-connected
 * activated activator, started either by the trigger rules in neighborChanged or by a right-click.
 */
package net.welvemex.tutorialmod.block;

import java.util.HashSet;
import java.util.LinkedList;
import java.util.Queue;
import java.util.Set;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.ButtonBlock;
import net.minecraft.world.level.block.LeverBlock;
import net.minecraft.world.level.block.LightningRodBlock;
import net.minecraft.world.level.block.RedStoneWireBlock;
import net.minecraft.world.level.block.RepeaterBlock;
import net.minecraft.world.level.block.piston.PistonBaseBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.level.redstone.Orientation;
import net.minecraft.world.phys.BlockHitResult;

import org.jetbrains.annotations.NotNull;

public class PistonActivatorBlock extends Block {

    /**
     * Only exists in this block's states because createBlockStateDefinition adds it, which must
     * happen before the constructor's registerDefaultState can set it.
     */
    public static final BooleanProperty ACTIVATED = BooleanProperty.create("activated");

    public PistonActivatorBlock(BlockBehaviour.Properties properties) {
        super(properties);
        // New placements start inactive, so they emit 0 until a neighbor update activates them.
        this.registerDefaultState(this.stateDefinition.any().setValue(ACTIVATED, false));
    }

    @Override
    public boolean isSignalSource(@NotNull BlockState state) {
        // Returning true lets neighbors ask getSignal for this block's output.
        return true;
    }

    @Override
    public int getSignal(BlockState state, @NotNull BlockGetter level, @NotNull BlockPos pos, @NotNull Direction dir) {
        // The direction is ignored, so an activated block powers all six sides equally, including
        // adjacent activators whose hasNeighborSignal then reads true.
        return state.getValue(ACTIVATED) ? 15 : 0;
    }

    //Check if directly adjacent to valid wiring
    private boolean hasVanillaTrigger(Level level, BlockPos pos) {
        // Tests only whether a trigger is present, not whether it is on. A lightning rod counts
        // only when wiring sits directly beyond it in the same direction, e.g. rod at pos+east and
        // wire or repeater at pos+2*east.
        for (Direction dir : Direction.values()) {
            BlockPos neighborPos = pos.relative(dir);
            BlockState neighborState = level.getBlockState(neighborPos);
            Block neighborBlock = neighborState.getBlock();

            if (neighborBlock instanceof LeverBlock ||
                neighborBlock instanceof ButtonBlock) {
                return true;
            }

            if (neighborBlock instanceof LightningRodBlock) {
                BlockPos nextPos = neighborPos.relative(dir);
                BlockState nextState = level.getBlockState(nextPos);
                Block nextBlock = nextState.getBlock();

                if (nextBlock instanceof RedStoneWireBlock ||
                    nextBlock instanceof RepeaterBlock) {
                    return true;
                }
            }
        }
        return false;
    }


    //Checks if an adjacent trigger (lever, button or wiring behind a lightning rod) is powered
    private boolean hasPoweredVanillaTrigger(Level level, BlockPos pos) {
        // Same neighbor scan as hasVanillaTrigger, but each trigger must also be on: lever or
        // button POWERED, wire POWER above 0, or repeater POWERED.
        for (Direction dir : Direction.values()) {
            BlockPos neighborPos = pos.relative(dir);
            BlockState neighborState = level.getBlockState(neighborPos);
            Block neighborBlock = neighborState.getBlock();

            if (neighborBlock instanceof LeverBlock && neighborState.getValue(LeverBlock.POWERED)) {
                return true;
            }

            if (neighborBlock instanceof ButtonBlock && neighborState.getValue(ButtonBlock.POWERED)) {
                return true;
            }

            if (neighborBlock instanceof LightningRodBlock) {
                BlockPos nextPos = neighborPos.relative(dir);
                BlockState nextState = level.getBlockState(nextPos);
                Block nextBlock = nextState.getBlock();

                if (nextBlock instanceof RedStoneWireBlock && nextState.getValue(RedStoneWireBlock.POWER) > 0) {
                    return true;
                }

                if (nextBlock instanceof RepeaterBlock && nextState.getValue(RepeaterBlock.POWERED)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Repeats only the lightning-rod branch of hasPoweredVanillaTrigger, so it accepts powered
     * wiring across the rod but not levers or buttons.
     */
    private boolean hasGapTrigger(Level level, BlockPos pos) {
        for (Direction dir : Direction.values()) {
            BlockPos neighborPos = pos.relative(dir);
            BlockState neighborState = level.getBlockState(neighborPos);
            Block neighborBlock = neighborState.getBlock();
            if (neighborBlock instanceof LightningRodBlock) {
                BlockPos nextPos = neighborPos.relative(dir);
                BlockState nextState = level.getBlockState(nextPos);
                Block nextBlock = nextState.getBlock();

                if (nextBlock instanceof RedStoneWireBlock && nextState.getValue(RedStoneWireBlock.POWER) > 0) {
                    return true;
                }

                if (nextBlock instanceof RepeaterBlock && nextState.getValue(RepeaterBlock.POWERED)) {
                    return true;
                }
            }
        }
        return false;
    }


    @Override
    public void neighborChanged(@NotNull BlockState state, Level level, @NotNull BlockPos pos, @NotNull Block block, Orientation dir, boolean isMoved) {
        // Server-side only; the client receives the result through the block update from setBlock.
        if (!level.isClientSide) {
            boolean powered = level.hasNeighborSignal(pos);
            boolean hasPoweredVanillaTrigger = hasPoweredVanillaTrigger(level, pos);
            boolean hasVanillaTrigger = hasVanillaTrigger(level, pos);
            boolean hasGapTrigger = hasGapTrigger(level, pos);

            // The ACTIVATED check stops reactivation, so a chain that is already on does not
            // rescan the cube on every update.
            if ((powered || hasGapTrigger) && !state.getValue(ACTIVATED)) {
                // The flag is written before activateNearbyPistons, so neighbors updated there
                // already see this block emitting 15.
                level.setBlock(pos, state.setValue(ACTIVATED, true), Block.UPDATE_ALL);
                System.out.println("Activated activator at: " + pos + "(" + block + " " + dir + ")");
                activateNearbyPistons(level, pos, dir);
            } else {
                // Turns off when no trigger is powered and either a trigger exists or no signal
                // arrives. Example: an adjacent lever set to off gives hasPoweredVanillaTrigger
                // false and hasVanillaTrigger true, so the chain clears even if another activator
                // still feeds a signal.
                if (!hasPoweredVanillaTrigger && (hasVanillaTrigger || !powered)) {
                    if (state.getValue(ACTIVATED)) {
                        System.out.println("Deactivating chain starting at: " + pos);
                        deactivateChain(level, pos);
                    }
                }
            }
        }
        super.neighborChanged(state, level, pos, block, dir, isMoved);
    }

    private void activateNearbyPistons(Level level, BlockPos pos, Orientation dir) {
        // The cube covers 27 positions, including edge and corner diagonals, unlike the six-face
        // walk in deactivateChain.
        for (BlockPos targetPos : BlockPos.betweenClosed(pos.offset(-1, -1, -1), pos.offset(1, 1, 1))) {
            if (targetPos.equals(pos)) continue; // Hoppa över activator-blocket sig själv

            BlockState targetState = level.getBlockState(targetPos);
            if (targetState.getBlock() instanceof PistonBaseBlock piston) {
                // Tells the piston that this activator's position changed, so the piston
                // re-evaluates its power.
                piston.onNeighborChange(targetState, level, targetPos, pos);
            } else if (targetState.getBlock() instanceof PistonActivatorBlock && !targetState.getValue(ACTIVATED)) {
                // Aktivera andra activators i kedjan
                Block neighborBlock = targetState.getBlock();
                // The orientation passed in is this activator's, not the target's.
                // Already-activated targets are skipped by the check above, so activation does not
                // bounce back and forth.
                forceActivateNeighbour(targetState, level, targetPos, neighborBlock, dir);
            }
        }
    }

    // Metod för att tvinga aktivering
    private void forceActivateNeighbour(BlockState state, Level level, BlockPos pos, Block block, Orientation dir) {
        // Direkt anrop av neighborChanged för att säkerställa aktivering
        neighborChangedInterface(state, level, pos, block, dir);
    }

    /**
     * Updates the target's neighbors first, then runs this instance's neighborChanged with the
     * target's state and position. The target is the same block type, so this evaluates the target
     * as if it had received the update itself. This can recurse through activateNearbyPistons
     * until no inactive activator that passes the power test remains.
     */
    private void neighborChangedInterface(BlockState state, Level level, BlockPos pos, Block block, Orientation dir) {
        level.updateNeighborsAt(pos, this); // Updaterar grannar för att säkerställa uppdateringen
        neighborChanged(state, level, pos, block, dir, false);
    }

    /**
     * Breadth-first walk from startPos that expands only through activated activators and moves
     * through the six faces.
     */
    private void deactivateChain(Level level, BlockPos startPos) {
        Set<BlockPos> visited = new HashSet<>();
        Queue<BlockPos> toVisit = new LinkedList<>();
        toVisit.add(startPos);

        while (!toVisit.isEmpty()) {
            BlockPos current = toVisit.poll();
            // A position can be queued twice before it is visited, so it is checked again here
            // when it is taken from the queue.
            if (visited.contains(current)) continue;
            visited.add(current);

            BlockState state = level.getBlockState(current);
            // If startPos is no longer an activated activator, nothing changes and the walk ends
            // at once.
            if (state.getBlock() instanceof PistonActivatorBlock && state.getValue(ACTIVATED)) {
                level.setBlock(current, state.setValue(ACTIVATED, false), Block.UPDATE_ALL);

                // Lägg till angränsande blocks av samma typ
                for (Direction dir : Direction.values()) {
                    BlockPos neighbor = current.relative(dir);
                    BlockState neighborState = level.getBlockState(neighbor);
                    if (neighborState.getBlock() instanceof PistonActivatorBlock && !visited.contains(neighbor)) {
                        toVisit.add(neighbor);
                    }
                }
            }
        }
    }

    @Override
    public @NotNull InteractionResult useWithoutItem(@NotNull BlockState state, Level level, @NotNull BlockPos pos, @NotNull Player player, @NotNull BlockHitResult hitResult) {
        // A right-click on the server clears the whole connected chain, whatever is still powering
        // it. SUCCESS is returned on both sides, even when nothing changed.
        if (!level.isClientSide) {
            if (state.getValue(ACTIVATED)) {
                deactivateChain(level, pos); // Avaktivera kedjan om blocket aktiverats
            }
        }
        return InteractionResult.SUCCESS;
    }

    @Override
    protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
        // Registers the only state property, so the block has exactly two states.
        builder.add(ACTIVATED);
    }
}
