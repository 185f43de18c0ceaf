// Stand-in for Minecraft (not the real game): a model part (cubes, children, pose) that writes its cubes' quads.
package net.minecraft.client.model.geom;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;
import org.joml.Quaternionf;

public final class ModelPart {
    public float x, y, z, xRot, yRot, zRot;
    public float xScale = 1, yScale = 1, zScale = 1;
    public boolean visible = true;
    private final List<Cube> cubes;
    private final Map<String, ModelPart> children;

    public ModelPart(List<Cube> cubes, Map<String, ModelPart> children) { this.cubes = cubes; this.children = children; }

    public ModelPart getChild(String name) {
        ModelPart p = children.get(name);
        if (p == null) throw new NoSuchElementException("Can't find part " + name);
        return p;
    }

    public void setPos(float x, float y, float z) { this.x = x; this.y = y; this.z = z; }
    public void setRotation(float x, float y, float z) { xRot = x; yRot = y; zRot = z; }
    public void loadPose(PartPose pose) { setPos(pose.x(), pose.y(), pose.z()); setRotation(pose.xRot(), pose.yRot(), pose.zRot()); }

    public void translateAndRotate(PoseStack poseStack) {
        poseStack.translate(x / 16.0F, y / 16.0F, z / 16.0F);
        if (xRot != 0 || yRot != 0 || zRot != 0) poseStack.mulPose(new Quaternionf().rotationZYX(zRot, yRot, xRot));
        if (xScale != 1 || yScale != 1 || zScale != 1) poseStack.scale(xScale, yScale, zScale);
    }

    public void render(PoseStack poseStack, VertexConsumer buffer, int light, int overlay) { render(poseStack, buffer, light, overlay, -1); }

    public void render(PoseStack poseStack, VertexConsumer buffer, int light, int overlay, int color) {
        if (!visible || (cubes.isEmpty() && children.isEmpty())) return;
        poseStack.pushPose();
        translateAndRotate(poseStack);
        for (Cube c : cubes) c.compile(poseStack.last(), buffer, light, overlay, color);
        for (ModelPart child : children.values()) child.render(poseStack, buffer, light, overlay, color);
        poseStack.popPose();
    }

    public static final class Cube {
        final float minX, minY, minZ, maxX, maxY, maxZ;
        /**
         * This stub takes no texture offset, inflation or mirror flag, unlike Minecraft's cube,
         * which uses them to size the box and map its UVs.
         */
        public Cube(float x, float y, float z, float w, float h, float d) {
            minX = x; minY = y; minZ = z; maxX = x + w; maxY = y + h; maxZ = z + d;
        }

        /**
         * Every face gets UVs spanning the whole texture from 0 to 1, unlike Minecraft, which maps
         * each face to its own region of the texture.
         */
        void compile(PoseStack.Pose pose, VertexConsumer vc, int light, int overlay, int color) {
            float a = minX / 16, b = minY / 16, c = minZ / 16, d = maxX / 16, e = maxY / 16, f = maxZ / 16;
            float[][] q = {
                    {a, b, c, d, b, c, d, b, f, a, b, f, 0, -1, 0}, {a, e, f, d, e, f, d, e, c, a, e, c, 0, 1, 0},
                    {d, b, c, a, b, c, a, e, c, d, e, c, 0, 0, -1}, {a, b, f, d, b, f, d, e, f, a, e, f, 0, 0, 1},
                    {a, b, c, a, b, f, a, e, f, a, e, c, -1, 0, 0}, {d, b, f, d, b, c, d, e, c, d, e, f, 1, 0, 0}};
            for (float[] p : q)
                for (int i = 0; i < 4; i++)
                    vc.addVertex(pose, p[i * 3], p[i * 3 + 1], p[i * 3 + 2]).setColor(color).setUv(i == 1 || i == 2 ? 1 : 0, i >= 2 ? 1 : 0)
                            .setOverlay(overlay).setLight(light).setNormal(pose, p[12], p[13], p[14]);
        }
    }
}
