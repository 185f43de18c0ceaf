// Stand-in for Minecraft (not the real game): the definition of a model part and its children.
package net.minecraft.client.model.geom.builders;

import java.util.LinkedHashMap;
import java.util.Map;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;

public class PartDefinition {
    private final CubeListBuilder cubes;
    private final PartPose pose;
    private final Map<String, PartDefinition> children = new LinkedHashMap<>();

    PartDefinition(CubeListBuilder cubes, PartPose pose) { this.cubes = cubes; this.pose = pose; }

    public PartDefinition addOrReplaceChild(String name, CubeListBuilder cubes, PartPose pose) {
        PartDefinition child = new PartDefinition(cubes, pose);
        children.put(name, child);
        return child;
    }
    public PartDefinition getChild(String name) { return children.get(name); }

    public ModelPart bake(int texW, int texH) {
        Map<String, ModelPart> baked = new LinkedHashMap<>();
        children.forEach((k, v) -> baked.put(k, v.bake(texW, texH)));
        // Cubes are baked without the texture size here, unlike Minecraft, which passes it to
        // scale each cube's UVs.
        ModelPart part = new ModelPart(cubes.bake(), baked);
        part.loadPose(pose);
        return part;
    }
}
