// Stand-in for Minecraft (not the real game): collects the cubes of a model part.
package net.minecraft.client.model.geom.builders;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.client.model.geom.ModelPart;

/**
 * This builder has neither texOffs nor mirror from Minecraft's, so cubes here carry no texture
 * offset.
 */
public class CubeListBuilder {
    final List<float[]> boxes = new ArrayList<>();

    public static CubeListBuilder create() { return new CubeListBuilder(); }
    public CubeListBuilder addBox(float x, float y, float z, float w, float h, float d) { boxes.add(new float[]{x, y, z, w, h, d}); return this; }
    public CubeListBuilder addBox(float x, float y, float z, float w, float h, float d, CubeDeformation def) {
        float g = def.grow;
        return addBox(x - g, y - g, z - g, w + 2 * g, h + 2 * g, d + 2 * g);
    }

    List<ModelPart.Cube> bake() {
        List<ModelPart.Cube> out = new ArrayList<>();
        for (float[] b : boxes) out.add(new ModelPart.Cube(b[0], b[1], b[2], b[3], b[4], b[5]));
        return out;
    }
}
