// Stand-in for Minecraft (not the real game): a structure template read from vanilla's NBT layout (size, palette, blocks).
package net.minecraft.world.level.levelgen.structure.templatesystem;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.nbt.Tag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.Property;

public class StructureTemplate {
    public record StructureBlockInfo(BlockPos pos, BlockState state) {}

    private final List<StructureBlockInfo> blocks = new ArrayList<>();

    public void load(CompoundTag tag) {
        blocks.clear();
        List<BlockState> palette = new ArrayList<>();
        for (Tag t : tag.getListOrEmpty("palette")) {
            if (t instanceof CompoundTag p) palette.add(readState(p));
        }
        for (Tag t : tag.getListOrEmpty("blocks")) {
            if (!(t instanceof CompoundTag b)) continue;
            ListTag pos = b.getListOrEmpty("pos");
            int idx = b.getIntOr("state", 0);
            if (pos.size() != 3 || idx < 0 || idx >= palette.size()) continue;
            blocks.add(new StructureBlockInfo(new BlockPos(pos.getIntOr(0, 0), pos.getIntOr(1, 0), pos.getIntOr(2, 0)), palette.get(idx)));
        }
    }

    private static BlockState readState(CompoundTag p) {
        ResourceLocation id = ResourceLocation.tryParse(p.getStringOr("Name", "minecraft:air"));
        Block block = id == null ? null : BuiltInRegistries.BLOCK.getValue(id);
        // In this stub an unknown block name throws; vanilla's state reader falls back to air.
        if (block == null) throw new IllegalArgumentException("unknown block in structure palette: " + id);
        BlockState state = block.defaultBlockState();
        CompoundTag props = p.getCompoundOrEmpty("Properties");
        for (String key : props.keySet()) {
            Property<?> prop = block.getStateDefinition().getProperty(key);
            if (prop != null) state = withValue(state, prop, props.getStringOr(key, ""));
        }
        return state;
    }

    private static <T extends Comparable<T>> BlockState withValue(BlockState state, Property<T> prop, String value) {
        Optional<T> v = prop.getValue(value);
        return v.isPresent() ? state.setValue(prop, v.get()) : state;
    }

    public static BlockPos transform(BlockPos rel, Rotation rotation) {
        int x = rel.getX(), y = rel.getY(), z = rel.getZ();
        return switch (rotation) {
            case CLOCKWISE_90 -> new BlockPos(-z, y, x);
            case CLOCKWISE_180 -> new BlockPos(-x, y, -z);
            case COUNTERCLOCKWISE_90 -> new BlockPos(z, y, -x);
            default -> rel;
        };
    }

    public boolean placeInWorld(ServerLevelAccessor level, BlockPos pos, BlockPos pivot, StructurePlaceSettings settings, RandomSource random, int flags) {
        if (blocks.isEmpty()) return false;
        Rotation rot = settings.getRotation();
        for (StructureBlockInfo info : blocks) {
            // Rotation here is about the template's own origin, and pivot, random and the other
            // settings are ignored; vanilla rotates about the pivot and also applies mirroring and
            // processors.
            level.setBlock(pos.offset(transform(info.pos(), rot)), info.state().rotate(rot), flags);
        }
        return true;
    }
}
