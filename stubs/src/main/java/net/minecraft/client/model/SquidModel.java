// Stand-in for Minecraft (not the real game): the squid model.
package net.minecraft.client.model;

import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.renderer.entity.state.SquidRenderState;

public class SquidModel extends EntityModel<SquidRenderState> {
    /**
     * No tentacle posing here, unlike the game's squid model.
     */
    public SquidModel(ModelPart root) { super(root); }
}
