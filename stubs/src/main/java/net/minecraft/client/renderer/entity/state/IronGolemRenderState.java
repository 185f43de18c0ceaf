// Stand-in for Minecraft (not the real game): render state of an iron golem.
package net.minecraft.client.renderer.entity.state;

public class IronGolemRenderState extends LivingEntityRenderState {
}
