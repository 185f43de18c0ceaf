// Stand-in for Minecraft (not the real game): render state of the ender dragon.
package net.minecraft.client.renderer.entity.state;

public class EnderDragonRenderState extends EntityRenderState {
    public float deathTime;
    public boolean hasRedOverlay;
}
