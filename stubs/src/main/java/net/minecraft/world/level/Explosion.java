// Stand-in for Minecraft (not the real game): an explosion (blocks ask whether to drop from it).
package net.minecraft.world.level;

public interface Explosion {
}
