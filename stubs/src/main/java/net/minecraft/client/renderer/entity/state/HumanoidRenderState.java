// Stand-in for Minecraft (not the real game): render state of a humanoid.
package net.minecraft.client.renderer.entity.state;

public class HumanoidRenderState extends LivingEntityRenderState {
}
