// Stand-in for Minecraft (not the real game): render state of a boat.
package net.minecraft.client.renderer.entity.state;

public class BoatRenderState extends EntityRenderState {
    public float yRot;
}
