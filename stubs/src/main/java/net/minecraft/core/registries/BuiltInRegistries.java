// Stand-in for Minecraft (not the real game): the vanilla registries; their entries live in Forge's registries.
package net.minecraft.core.registries;

import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.IForgeRegistry;

public final class BuiltInRegistries {
    public static final IForgeRegistry<Block> BLOCK = ForgeRegistries.BLOCKS;
    public static final IForgeRegistry<Item> ITEM = ForgeRegistries.ITEMS;
}
