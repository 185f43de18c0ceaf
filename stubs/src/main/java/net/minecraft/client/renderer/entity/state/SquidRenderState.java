// Stand-in for Minecraft (not the real game): render state of a squid.
package net.minecraft.client.renderer.entity.state;

public class SquidRenderState extends LivingEntityRenderState {
}
