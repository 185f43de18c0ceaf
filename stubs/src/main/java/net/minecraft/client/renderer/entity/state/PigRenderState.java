// Stand-in for Minecraft (not the real game): render state of a pig.
package net.minecraft.client.renderer.entity.state;

public class PigRenderState extends LivingEntityRenderState {
}
