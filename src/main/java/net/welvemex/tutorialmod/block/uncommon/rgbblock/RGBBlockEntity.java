/*
 * Block entity that stores one int colour and saves it under the "rgb" NBT key. setRGB calls
 * setChanged, so a new colour is marked for saving.
 */
package net.welvemex.tutorialmod.block.uncommon.rgbblock;

import net.minecraft.core.BlockPos;
import net.minecraft.core.HolderLookup;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;
import net.welvemex.tutorialmod.block.entity.ModBlockEntities;

public class RGBBlockEntity extends BlockEntity {
    /**
     * Starts as 0xFFFFFF until setRGB or a load replaces it.
     */
    private int rgb = 0xFFFFFF;

    public RGBBlockEntity(BlockPos pos, BlockState state) {
        super(ModBlockEntities.RGB_BLOCK.get(), pos, state);
    }

    public void setRGB(int rgb) {
        this.rgb = rgb;
        setChanged(); // marks dirty
    }

    public int getRGB() {
        return rgb;
    }

    @Override
    protected void saveAdditional(CompoundTag tag, HolderLookup.Provider registries) {
        super.saveAdditional(tag, registries);
        tag.putInt("rgb", rgb);
    }

    @Override
    protected void loadAdditional(CompoundTag tag, HolderLookup.Provider registries) {
        super.loadAdditional(tag, registries);
        // If the "rgb" key is missing or not an int, the colour falls back to 0xFFFFFF, the same
        // as the field's default. Data saved without the key therefore loads as the default
        // colour.
        rgb = tag.getInt("rgb").orElse(0xFFFFFF);
    }

}
