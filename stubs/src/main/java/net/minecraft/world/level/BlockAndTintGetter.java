// Stand-in for Minecraft (not the real game): block access used for tinting.
package net.minecraft.world.level;

public interface BlockAndTintGetter extends BlockGetter {
}
