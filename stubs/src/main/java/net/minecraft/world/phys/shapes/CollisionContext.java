// Stand-in for Minecraft (not the real game): who is asking for a collision shape.
package net.minecraft.world.phys.shapes;

public interface CollisionContext {}
