// Stand-in for Minecraft (not the real game): render state of a minecart.
package net.minecraft.client.renderer.entity.state;

import net.minecraft.world.level.block.state.BlockState;

public class MinecartRenderState extends EntityRenderState {
    public float xRot, yRot;
}
