/*
 * Stores the blocks taken from around a windmill as arms, each held with its offset from the
 * windmill, and removes them from the world. Each server tick it advances a rotation angle and
 * turns every arm offset about the axis set by the block's facing. It then looks for entities
 * inside a one-block box at each turned position and gives the nearest one a sideways push.
 * Rotation and arms are saved to NBT and sent to clients through the update tag and packet. Every
 * tick also marks the entity changed, which sends a block update. When the block is removed, each
 * arm drops as an item.
 */
package net.welvemex.tutorialmod.windmill;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.HolderLookup;
import net.minecraft.core.registries.Registries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.nbt.NbtUtils;
import net.minecraft.nbt.Tag;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.network.protocol.game.ClientboundBlockEntityDataPacket;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;
import net.welvemex.tutorialmod.TutorialMod;
import net.welvemex.tutorialmod.block.entity.ModBlockEntities;

import org.jetbrains.annotations.NotNull;

public class WindmillBlockEntity extends BlockEntity {
    /**
     * Longest run of blocks taken in one direction by the straight-line scan, giving at most four
     * directions times four blocks, which is 16 arms.
     */
    public static final int MAX_ARM_LENGTH = 4;
    /**
     * Chooses the 4x4 plane scan over the straight-line scan. It is not saved to NBT and starts as
     * false.
     */
    public boolean fullPlane = false;

    /**
     * Holds the captured block state and its offset from the windmill, both fixed after
     * construction.
     */
    public static class ArmBlock {
        public final BlockState state;
        public final BlockPos offset;

        public ArmBlock(BlockState state, BlockPos offset) {
            this.state = state;
            this.offset = offset;
        }
    }

    public final List<ArmBlock> arms = new ArrayList<>();
    /**
     * Angle in degrees, kept in the range 0 to 360 and persisted as "Rotation".
     */
    public float rotation = 0f;

    public WindmillBlockEntity(BlockPos pos, BlockState state) {
        super(ModBlockEntities.WINDMILL_BE.get(), pos, state);
    }

    /**
     * Used only so the first tick is logged once.
     */
    public int tick_count_here = 0;

    public void tick() {
        if (tick_count_here == 0) {
            TutorialMod.LOGGER.info("[WindmillBlock:tick] running");
            tick_count_here = 1;
        }

        // At 10 degrees per tick a full turn takes 36 ticks. Because 360 is a multiple of 10,
        // subtracting 360 returns the angle exactly to 0.
        rotation += 10f;
        if (rotation >= 360f) rotation -= 360f;

        if (!level.isClientSide) {
            Direction facing = getBlockState().getValue(WindmillBlock.FACING);
            double rad = Math.toRadians(rotation);

            double cos = Math.cos(rad);
            double sin = Math.sin(rad);

            Entity target = null;
            ArmBlock bestArm = null;
            double bestDist = Double.MAX_VALUE;

            // Holds the push for the current arm and the push chosen for the nearest entity found
            // so far.
            double pushX = 0, pushY = 0, pushZ = 0, targetX = 0, targetY = 0, targetZ = 0;

            for (ArmBlock arm : arms) {
                double ox = arm.offset.getX();
                double oy = arm.offset.getY();
                double oz = arm.offset.getZ();

                // The unrotated offset is the starting value, and each case overwrites the two
                // axes in its plane.
                double x = ox, y = oy, z = oz;

                // The turn is a standard 2D rotation in the plane set by facing. For example,
                // facing UP with an offset of (1,0,0) at 90 degrees gives cos 0 and sin 1, so x =
                // 0 and z = 1, and the push is pushX = -0.2, pushZ = 0.
                switch (facing) {
                    // Horizontal
                    case UP, DOWN -> {
                        /* Rotate around Y-axis, Windmill parallel to ground */
                        x = ox * cos - oz * sin;
                        z = ox * sin + oz * cos;
                        y = oy;

                        // Force pushes to be horizontal and tangent at this arm, never 0
                        double r = Math.hypot(ox, oz);
                        // r uses the unturned offset, which has the same length as the turned one,
                        // so the push is a unit tangent scaled to 0.2. Scanned offsets always lie
                        // off the axis within the plane, so r is not zero for them.
                        pushX = -z / r * 0.2;
                        pushZ =  x / r * 0.2;
                        pushY = 0;
                    }
                    // Vertical North/South (Windmill Standing up)
                    case NORTH, SOUTH -> {
                        /* Rotate around Z-axis, plane = X/Y */
                        x = ox * cos - oy * sin;
                        y = ox * sin + oy * cos;
                        z = oz;

                        // Tangent in X/Y plane at this arm
                        double r = Math.hypot(ox, oy);
                        pushX = -y / r * 0.2;
                        pushY =  x / r * 0.2;
                        pushZ = 0;
                    }
                    // Vertical East/West
                    case EAST, WEST -> {
                        /* Rotate around X-axis, plane = Z/Y */
                        z = oz * cos - oy * sin;
                        y = oz * sin + oy * cos;
                        x = ox;

                        // Tangent in Z/Y plane at this arm
                        double r = Math.hypot(oz, oy);
                        pushZ = -y / r * 0.2;
                        pushY =  z / r * 0.2;
                        pushX = 0;
                    }
                }

                // The box is a one-block cube whose lower corner is the turned offset from the
                // windmill. Its coordinates are fractional while an arm is between right angles.
                AABB box = new AABB(
                        worldPosition.getX() + x,
                        worldPosition.getY() + y,
                        worldPosition.getZ() + z,
                        worldPosition.getX() + x + 1,
                        worldPosition.getY() + y + 1,
                        worldPosition.getZ() + z + 1
                );

                // A null exclusion means every entity in the box counts, including items and
                // players.
                List<Entity> entities = level.getEntities(null, box);

                if (!entities.isEmpty()) {
                    TutorialMod.LOGGER.info("[WindmillBlock:tick] hit {} entities at arm {}", entities.size(), arm.offset);
                }
                for (Entity e : entities) {
                    // Distance is squared and measured to the centre of the arm's box. The nearest
                    // entity across all arms wins, so at most one entity is pushed per tick.
                    double dist = e.distanceToSqr(worldPosition.getX() + x + 0.5, worldPosition.getY() + y + 0.5, worldPosition.getZ() + z + 0.5);
                    if (dist < bestDist) {
                        bestDist = dist;
                        bestArm = arm;
                        target = e;
                        targetX = pushX;
                        targetY = pushY;
                        targetZ = pushZ;
                    }
                }
            }

            if (target != null) {
                if (target instanceof Player p) {
                    // Player motion is set directly and hurtMarked is raised so the server sends
                    // the new velocity to that player's client; other entities use push.
                    p.setDeltaMovement(p.getDeltaMovement().x + targetX, p.getDeltaMovement().y + targetY, p.getDeltaMovement().z + targetZ);
                    p.hurtMarked = true;
                } else {
                    target.push(targetX, targetY, targetZ);
                }
            }
        }

        // Runs every tick. The override below then sends a block update each time, which keeps
        // clients' rotation in step.
        setChanged();
    }

    public void scanArms() {
        System.out.println("[WindmillBlock:ScanArms] running");
        // With no level there is nothing to scan or remove.
        if (level == null) return;

        if (fullPlane) {
            // Collect the blocks of a 4x4 plane around the windmill
            arms.clear();
            Direction facing = getBlockState().getValue(WindmillBlock.FACING);
            // i and j run from -1 to 2, which is 16 positions, reaching two blocks on the positive
            // side and one on the negative. The windmill's own position is skipped.
            for (int i = -1; i <= 2; i++) {
                for (int j = -1; j <= 2; j++) {
                    BlockPos p = switch (facing) {
                        case UP, DOWN -> worldPosition.offset(i, 0, j);
                        case NORTH, SOUTH -> worldPosition.offset(i, j, 0);
                        case EAST, WEST -> worldPosition.offset(0, j, i);
                    };
                    BlockState s = level.getBlockState(p);
                    if (!s.isAir() && !p.equals(worldPosition)) {
                        arms.add(new ArmBlock(s, p.subtract(worldPosition)));
                        // Each captured block is replaced by air using UPDATE_ALL, so the arm
                        // exists only in the list from here on.
                        level.setBlock(p, Blocks.AIR.defaultBlockState(), Block.UPDATE_ALL);
                    }
                }
            }
        } else {
            Direction facing = getBlockState().getValue(WindmillBlock.FACING);
            Direction[] dirs = switch (facing) {
                case UP, DOWN -> new Direction[]{Direction.NORTH, Direction.SOUTH, Direction.EAST, Direction.WEST};
                case NORTH, SOUTH -> new Direction[]{Direction.UP, Direction.DOWN, Direction.EAST, Direction.WEST};
                case EAST, WEST -> new Direction[]{Direction.UP, Direction.DOWN, Direction.NORTH, Direction.SOUTH};
            };

            // For each of the four directions in the plane, blocks are taken outward until the
            // first air or four blocks. For example, facing NORTH with three solid blocks above
            // gives offsets (0,1,0), (0,2,0) and (0,3,0).
            arms.clear();
            for (Direction dir : dirs) {
                for (int i = 1; i <= MAX_ARM_LENGTH; i++) {
                    BlockPos p = worldPosition.relative(dir, i);
                    BlockState s = level.getBlockState(p);
                    if (s.isAir()) break;
                    arms.add(new ArmBlock(s, p.subtract(worldPosition)));
                    level.setBlock(p, Blocks.AIR.defaultBlockState(), Block.UPDATE_ALL);
                }
            }

            System.out.println("[WindmillBlock:ScanArms] arms size after scan (called from TAIL sanArms())= " + arms.size());
        }
    }

    private static Direction @NotNull [] getDirections(Direction facing) {
        return switch (facing) {
            case UP, DOWN ->
                new Direction[]{Direction.NORTH, Direction.EAST, Direction.SOUTH, Direction.WEST}; // horizontal ring
            case NORTH, SOUTH, EAST, WEST -> new Direction[]{facing, facing.getClockWise(), facing.getCounterClockWise(), facing.getOpposite()}; // horizontal ring starting at facing
        };
    }

    /**
     * Drops one item of each arm's block at the windmill's position; block state properties are
     * not carried onto the item.
     */
    @Override
    public void preRemoveSideEffects(BlockPos pos, BlockState state) {
        // The arms were taken out of the world: drop them with the windmill
        for (ArmBlock arm : arms) Block.popResource(level, pos, new ItemStack(arm.state.getBlock()));
    }

    @Override
    protected void saveAdditional(CompoundTag tag, HolderLookup.Provider registries) {
        super.saveAdditional(tag, registries);
        // Each arm is written as a compound holding its "State" and its integer offsets ox, oy and
        // oz, inside the "Arms" list.
        tag.putFloat("Rotation", rotation);

        ListTag list = new ListTag();
        for (ArmBlock arm : arms) {
            CompoundTag t = new CompoundTag();

            CompoundTag stateTag = NbtUtils.writeBlockState(arm.state);
            t.put("State", stateTag);

            t.putInt("ox", arm.offset.getX());
            t.putInt("oy", arm.offset.getY());
            t.putInt("oz", arm.offset.getZ());

            list.add(t);
        }

        tag.put("Arms", list);
    }

    @Override
    protected void loadAdditional(CompoundTag tag, HolderLookup.Provider registries) {
        super.loadAdditional(tag, registries);
        // Any missing value falls back to a default: rotation 0, an empty arm list, an empty state
        // tag, or an offset of zero.
        rotation = tag.getFloat("Rotation").orElse(0.0f);

        arms.clear();
        ListTag list = tag.getList("Arms").orElse(new ListTag());

        for (Tag element : list) {
            // The cast assumes every list entry is a compound, as saveAdditional writes them.
            CompoundTag t = (CompoundTag) element;

            CompoundTag stateTag = t.getCompound("State").orElse(new CompoundTag());
            // Block states are resolved through the block registry lookup supplied with the load.
            BlockState state = NbtUtils.readBlockState(registries.lookupOrThrow(Registries.BLOCK), stateTag);

            BlockPos offset = new BlockPos(t.getInt("ox").orElse(0), t.getInt("oy").orElse(0), t.getInt("oz").orElse(0));
            arms.add(new ArmBlock(state, offset));

        }
    }

    @Override
    public @NotNull CompoundTag getUpdateTag(HolderLookup.Provider registries) {
        CompoundTag tag = new CompoundTag();
        // The update tag reuses the full save, so clients receive the rotation and every arm.
        saveAdditional(tag, registries);
        return tag;
    }

    @Override
    public void handleUpdateTag(CompoundTag tag, HolderLookup.Provider registries) {
        // The client loads the update tag exactly as it would a save.
        loadAdditional(tag, registries);
    }

    @Override
    public @NotNull Packet<ClientGamePacketListener> getUpdatePacket() {
        // create builds the packet from getUpdateTag, so each block update carries the same data.
        return ClientboundBlockEntityDataPacket.create(this);
    }

    @Override
    public void setChanged() {
        super.setChanged();
        // Only the server sends the update, and it does so every time the entity is marked
        // changed, which happens every tick.
        if (level != null && !level.isClientSide) {
            level.sendBlockUpdated(worldPosition, getBlockState(), getBlockState(), Block.UPDATE_ALL);
        }
    }

}
