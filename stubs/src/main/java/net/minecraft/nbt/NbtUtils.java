// Stand-in for Minecraft (not the real game): block states to and from NBT ({Name, Properties}).
package net.minecraft.nbt;

import net.minecraft.core.HolderGetter;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.Property;
import net.minecraftforge.registries.ForgeRegistries;

public final class NbtUtils {
    public static CompoundTag writeBlockState(BlockState state) {
        CompoundTag tag = new CompoundTag();
        tag.putString("Name", String.valueOf(ForgeRegistries.BLOCKS.getKey(state.getBlock())));
        if (!state.getProperties().isEmpty()) {
            CompoundTag props = new CompoundTag();
            for (Property<?> p : state.getProperties()) props.putString(p.getName(), valueName(state, p));
            tag.put("Properties", props);
        }
        return tag;
    }

    private static <T extends Comparable<T>> String valueName(BlockState state, Property<T> p) { return p.getName(state.getValue(p)); }

    public static BlockState readBlockState(HolderGetter<Block> blocks, CompoundTag tag) {
        ResourceLocation id = ResourceLocation.tryParse(tag.getStringOr("Name", ""));
        // The blocks argument is ignored; the block comes from Forge's registry instead of the
        // given lookup the game uses.
        Block block = id == null ? null : ForgeRegistries.BLOCKS.getValue(id);
        if (block == null) return Blocks.AIR.defaultBlockState();
        BlockState state = block.defaultBlockState();
        CompoundTag props = tag.getCompoundOrEmpty("Properties");
        for (String key : props.keySet()) {
            Property<?> p = block.getStateDefinition().getProperty(key);
            if (p != null) state = withValue(state, p, props.getStringOr(key, ""));
        }
        return state;
    }

    private static <T extends Comparable<T>> BlockState withValue(BlockState state, Property<T> p, String name) {
        return p.getValue(name).map(v -> state.setValue(p, v)).orElse(state);
    }
}
