// Stand-in for Minecraft (not the real game): the boat model and its layer.
package net.minecraft.client.model;

import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.model.geom.builders.PartDefinition;
import net.minecraft.client.renderer.entity.state.BoatRenderState;

public class BoatModel extends EntityModel<BoatRenderState> {
    public BoatModel(ModelPart root) { super(root); }

    /**
     * This stub builds only the five hull boxes, unlike Minecraft's boat layer, which also adds
     * left and right paddles.
     */
    public static LayerDefinition createBoatModel() {
        MeshDefinition mesh = new MeshDefinition();
        PartDefinition root = mesh.getRoot();
        root.addOrReplaceChild("bottom", CubeListBuilder.create().addBox(-14, -9, -3, 28, 16, 3), PartPose.offsetAndRotation(0, 3, 1, (float) Math.PI / 2, 0, 0));
        root.addOrReplaceChild("back", CubeListBuilder.create().addBox(-13, -7, -1, 18, 6, 2), PartPose.offset(-15, 4, 4));
        root.addOrReplaceChild("front", CubeListBuilder.create().addBox(-8, -7, -1, 16, 6, 2), PartPose.offset(15, 4, 0));
        root.addOrReplaceChild("right", CubeListBuilder.create().addBox(-14, -7, -1, 28, 6, 2), PartPose.offset(0, 4, -9));
        root.addOrReplaceChild("left", CubeListBuilder.create().addBox(-14, -7, -1, 28, 6, 2), PartPose.offset(0, 4, 9));
        return LayerDefinition.create(mesh, 128, 64);
    }
}
