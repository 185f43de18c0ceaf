// Stand-in for Minecraft (not the real game): render state of a skeleton.
package net.minecraft.client.renderer.entity.state;

public class SkeletonRenderState extends HumanoidRenderState {
}
