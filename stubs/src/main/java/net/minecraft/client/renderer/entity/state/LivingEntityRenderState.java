// Stand-in for Minecraft (not the real game): render state of a living entity.
package net.minecraft.client.renderer.entity.state;

public class LivingEntityRenderState extends EntityRenderState {
    public float bodyRot, yRot, xRot, scale = 1.0F, deathTime;
    public boolean isBaby;
}
