// Stand-in for Minecraft (not the real game): render state of a chicken.
package net.minecraft.client.renderer.entity.state;

public class ChickenRenderState extends LivingEntityRenderState {
}
