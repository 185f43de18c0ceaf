/*
 * Builds a static triangle mesh from an OBJ resource and draws it through a vertex consumer. The
 * constructor first loads a fixed PNG into memory. It then parses the OBJ, plus any MTL the OBJ
 * names, and colours each vertex by sampling that image at the vertex's UV. Only after that can it
 * fill in missing normals, merge identical vertices and append a reversed copy of every triangle.
 * After construction the vertex and index lists are only read, by render2, which emits each
 * triangle as a four-vertex quad for the render type from getRenderType.
 */
package net.welvemex.tutorialmod.client.renderer.children;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import java.awt.image.BufferedImage;
import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.imageio.ImageIO;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.packs.resources.Resource;

import org.joml.Matrix4f;

public class SuperAdvancedObjModelCoin {
    /**
     * Kept in memory so that loadObj2 can read per-vertex colours from it, which is why the
     * constructor must set it before parsing.
     */
    private BufferedImage textureImage2; // för att spara hela texturen

    /**
     * One mesh vertex holds a position, a wrapped UV, a normal and an RGBA colour in 0..1. The
     * arrays can be shared between vertices, because addInvertedFaces2 reuses pos, uv and color.
     */
    private static class VertexData2 {
        float[] pos;
        float[] uv;
        float[] normal;
        float[] color;

        VertexData2(float[] pos, float[] uv, float[] normal, float[] color) {
            this.pos = pos;
            this.uv = uv;
            this.normal = normal;
            this.color = color;
        }
    }

    /**
     * Maps each material name to its RGBA, filled by loadMtl2.
     */
    private final Map<String, float[]> materialColors2 = new HashMap<>();
    /**
     * The final vertices, plus the triangle list that indexes them with three entries per
     * triangle.
     */
    private final List<VertexData2> verticesFinal2 = new ArrayList<>();
    private final List<Integer> indices2 = new ArrayList<>();

    /**
     * Raw OBJ v, vt and vn entries in file order; face tokens index into these after subtracting
     * 1.
     */
    private final List<float[]> positions2 = new ArrayList<>();
    private final List<float[]> uvs2 = new ArrayList<>();
    private final List<float[]> normals2 = new ArrayList<>();

    public SuperAdvancedObjModelCoin(ResourceLocation objFile) {
        // läs hela texturen
        try {
            Resource texRes2 = Minecraft.getInstance().getResourceManager()
                    .getResource(ResourceLocation.fromNamespaceAndPath("happyplantmod", "textures/misc/light_green.png"))
                    .orElseThrow();
            try (InputStream in = texRes2.open()) {
                textureImage2 = ImageIO.read(in);
            }
        } catch (Exception e) {
            throw new RuntimeException("Kunde inte ladda textur!", e);
        }

        // Order matters here. Normals are averaged over the parsed triangles before vertices are
        // merged, and the reversed copies are added after merging as fresh vertices.
        loadObj2(objFile);

        // Normals are computed only when the file had no vn lines at all. In a file with some vn
        // lines, faces that omit them keep the {0, 1, 0} default.
        if (normals2.isEmpty()) {
            computeSmoothNormals2();
        }

        removeDuplicateVertices2();
        addInvertedFaces2();
    }

    private void loadObj2(ResourceLocation objFile) {
        try {
            var res = Minecraft.getInstance().getResourceManager().getResource(objFile).orElseThrow();
            InputStream in = res.open();
            String line;
            String currentMat = null;

            try (BufferedReader reader = new BufferedReader(new InputStreamReader(in))) {
                Map<String, Integer> vertexMap = new HashMap<>();
                ResourceLocation mtlFile = null;

                while ((line = reader.readLine()) != null) {
                    line = line.trim();
                    if (line.isEmpty() || line.startsWith("#")) continue;
                    if (line.startsWith("mtllib ")) {
                        String mtlName = line.substring(7).trim();
                        // The MTL file is looked up beside the OBJ by swapping the last path
                        // segment, e.g. textures/block/mtlobj/coin.obj with coin.mtl gives
                        // textures/block/mtlobj/coin.mtl.
                        mtlFile = ResourceLocation.fromNamespaceAndPath(
                                objFile.getNamespace(),
                                objFile.getPath().replace(objFile.getPath().substring(objFile.getPath().lastIndexOf('/') + 1), mtlName)
                        );
                        loadMtl2(mtlFile);
                    } else if (line.startsWith("usemtl ")) {
                        // The current material becomes part of the vertex-cache key below, so the
                        // same v/vt/vn token under two materials yields two separate vertices.
                        currentMat = line.substring(7).trim();
                    } else if (line.startsWith("v ")) {
                        String[] parts = line.split("\\s+");
                        positions2.add(new float[]{
                                Float.parseFloat(parts[1]),
                                Float.parseFloat(parts[2]),
                                Float.parseFloat(parts[3])
                        });
                    } else if (line.startsWith("vt ")) {
                        String[] parts = line.split("\\s+");
                        // U is halved and V is flipped to top-down image space, e.g. vt 0.5 0.2
                        // becomes (0.25, 0.8).
                        uvs2.add(new float[]{
                                Float.parseFloat(parts[1]) / 2.0f, // u
                                1.0f - Float.parseFloat(parts[2]) // v
                        });
                    } else if (line.startsWith("vn ")) {
                        String[] parts = line.split("\\s+");
                        normals2.add(new float[]{
                                Float.parseFloat(parts[1]),
                                Float.parseFloat(parts[2]),
                                Float.parseFloat(parts[3])
                        });
                    } else if (line.startsWith("f ")) {
                        String[] parts = line.split("\\s+");
                        // Faces are fan-triangulated around their first corner, so f 1 2 3 4 gives
                        // the triangles (1,2,3) and (1,3,4).
                        for (int i = 2; i < parts.length - 1; i++) {
                            String[] tri = new String[]{parts[1], parts[i], parts[i + 1]};
                            for (String vgroup : tri) {
                                // The cache reuses a vertex already built for the same token and
                                // material, so a shared corner adds only an index.
                                Integer vertIndex = vertexMap.get(vgroup + "|" + currentMat);
                                if (vertIndex == null) {
                                    String[] tokens = vgroup.split("/");
                                    // Indices are read as 1-based absolute positions. A missing vt
                                    // or vn part gives -1, which falls back to UV (0, 0) or normal
                                    // (0, 1, 0).
                                    int vi = Integer.parseInt(tokens[0]) - 1;
                                    int ti = (tokens.length > 1 && !tokens[1].isEmpty()) ? Integer.parseInt(tokens[1]) - 1 : -1;
                                    int ni = (tokens.length > 2 && !tokens[2].isEmpty()) ? Integer.parseInt(tokens[2]) - 1 : -1;

                                    float[] pos = positions2.get(vi);
                                    float[] uv = (ti >= 0 && ti < uvs2.size()) ? uvs2.get(ti) : new float[]{0, 0};
                                    float[] norm = (ni >= 0 && ni < normals2.size()) ? normals2.get(ni) : new float[]{0, 1, 0};

                                    float u = uv[0];
                                    float v = uv[1];

                                    // Wraps into [0, 1): for -0.25, % 1 gives -0.25, adding 1
                                    // gives 0.75, and % 1 keeps 0.75, while 1.0 wraps to 0.
                                    u = (u % 1.0f + 1.0f) % 1.0f;
                                    v = (v % 1.0f + 1.0f) % 1.0f;

                                    // Scaling by the size minus one keeps the pixel in range, so
                                    // on a 16-pixel-wide image u 0.75 gives 11.25 and picks column
                                    // 11.
                                    int px = (int) (u * (textureImage2.getWidth() - 1));
                                    int py = (int) (v * (textureImage2.getHeight() - 1));
                                    int rgb = textureImage2.getRGB(px, py);
                                    // getRGB returns packed ARGB, so alpha is the top byte and
                                    // blue the lowest.
                                    int a = (rgb >> 24) & 0xFF;
                                    int r = (rgb >> 16) & 0xFF;
                                    int g = (rgb >> 8) & 0xFF;
                                    int b = (rgb) & 0xFF;
                                    float[] col = new float[]{r / 255f, g / 255f, b / 255f, a / 255f};

                                    // The stored UV is the wrapped one, and the colour comes from
                                    // the image rather than from the material.
                                    verticesFinal2.add(new VertexData2(pos, new float[]{u, v}, norm, col));
                                    vertIndex = verticesFinal2.size() - 1;
                                    vertexMap.put(vgroup + "|" + currentMat, vertIndex);
                                }
                                indices2.add(vertIndex);
                            }
                        }
                    }
                }
            }
        } catch (Exception e) {
            throw new RuntimeException("Kunde inte ladda OBJ: " + objFile, e);
        }
    }

    private void loadMtl2(ResourceLocation mtlFile) {
        try {
            var res = Minecraft.getInstance().getResourceManager().getResource(mtlFile).orElseThrow();
            InputStream in = res.open();
            String line;
            try (BufferedReader reader = new BufferedReader(new InputStreamReader(in))) {
                String currentMat = null;
                float[] kd = {1, 1, 1}, ka = {0, 0, 0}, ke = {0, 0, 0};
                float alpha = 1f;

                while ((line = reader.readLine()) != null) {
                    line = line.trim();
                    // Each newmtl line commits the previous material and resets Kd, Ka, Ke and d
                    // to their defaults; colour lines before the first newmtl are ignored.
                    if (line.startsWith("newmtl ")) {
                        if (currentMat != null) {
                            materialColors2.put(currentMat, combineColors2(kd, ka, ke, alpha));
                        }
                        currentMat = line.substring(7).trim();
                        kd = new float[]{1, 1, 1};
                        ka = new float[]{0, 0, 0};
                        ke = new float[]{0, 0, 0};
                        alpha = 1f;
                    } else if (line.startsWith("Kd ") && currentMat != null) {
                        kd = parseColor2(line);
                    } else if (line.startsWith("Ka ") && currentMat != null) {
                        ka = parseColor2(line);
                    } else if (line.startsWith("Ke ") && currentMat != null) {
                        ke = parseColor2(line);
                    } else if (line.startsWith("d ") && currentMat != null) {
                        alpha = Float.parseFloat(line.split("\\s+")[1]);
                    }
                }
                // Commits the last material, since no later newmtl line will flush it.
                if (currentMat != null) {
                    materialColors2.put(currentMat, combineColors2(kd, ka, ke, alpha));
                }
            }
        } catch (Exception e) {
            throw new RuntimeException("Kunde inte ladda MTL: " + mtlFile, e);
        }
    }

    private float[] parseColor2(String line) {
        String[] parts = line.split("\\s+");
        float r = Float.parseFloat(parts[1]);
        float g = Float.parseFloat(parts[2]);
        float b = Float.parseFloat(parts[3]);
        // If any channel exceeds 1, all three are treated as 0–255, e.g. Kd 255 128 0 becomes 1,
        // about 0.502 and 0.
        if (r > 1 || g > 1 || b > 1) {
            r /= 255f;
            g /= 255f;
            b /= 255f;
        }
        return new float[]{r, g, b};
    }

    /**
     * The RGB comes from Kd clamped to 0..1, and d is passed through unclamped as alpha.
     */
    private float[] combineColors2(float[] kd, float[] ka, float[] ke, float alpha) {
        float r = clamp01(kd[0]);
        float g = clamp01(kd[1]);
        float b = clamp01(kd[2]);
        return new float[]{r, g, b, alpha};
    }

    private float clamp01(float v) {
        return Math.max(0, Math.min(1, v));
    }

    /**
     * For each vertex, averages the unit face normals of every triangle that uses it, then
     * renormalizes. Vertices are split by token and material, so only corners that share an index
     * are smoothed together.
     */
    private void computeSmoothNormals2() {
        float[][] normalSum = new float[verticesFinal2.size()][3];
        int[] count = new int[verticesFinal2.size()];

        for (int i = 0; i < indices2.size(); i += 3) {
            VertexData2 v1 = verticesFinal2.get(indices2.get(i));
            VertexData2 v2 = verticesFinal2.get(indices2.get(i + 1));
            VertexData2 v3 = verticesFinal2.get(indices2.get(i + 2));
            float[] n = calculateFaceNormal2(v1.pos, v2.pos, v3.pos);
            for (int j = 0; j < 3; j++) {
                normalSum[indices2.get(i)][j] += n[j];
                normalSum[indices2.get(i + 1)][j] += n[j];
                normalSum[indices2.get(i + 2)][j] += n[j];
            }
            count[indices2.get(i)]++;
            count[indices2.get(i + 1)]++;
            count[indices2.get(i + 2)]++;
        }

        for (int i = 0; i < verticesFinal2.size(); i++) {
            // count is at least 1 here, because loadObj2 creates a vertex only while adding an
            // index to it.
            float[] n = {normalSum[i][0] / count[i], normalSum[i][1] / count[i], normalSum[i][2] / count[i]};
            normalize2(n);
            verticesFinal2.get(i).normal = n;
        }
    }

    private float[] calculateFaceNormal2(float[] a, float[] b, float[] c) {
        float[] u = {b[0] - a[0], b[1] - a[1], b[2] - a[2]};
        float[] v = {c[0] - a[0], c[1] - a[1], c[2] - a[2]};
        // This is the cross product (b - a) × (c - a), so counter-clockwise corners give a normal
        // that follows the right-hand rule.
        float[] n = {u[1] * v[2] - u[2] * v[1], u[2] * v[0] - u[0] * v[2], u[0] * v[1] - u[1] * v[0]};
        normalize2(n);
        return n;
    }

    private void normalize2(float[] v) {
        float len = (float) Math.sqrt(v[0] * v[0] + v[1] * v[1] + v[2] * v[2]);
        // A zero-length vector, as from a degenerate triangle, is left at zero instead of being
        // divided by zero.
        if (len != 0) {
            v[0] /= len;
            v[1] /= len;
            v[2] /= len;
        }
    }

    private void removeDuplicateVertices2() {
        Map<String, Integer> uniqueMap = new HashMap<>();
        List<VertexData2> newVertices = new ArrayList<>();
        List<Integer> newIndices = new ArrayList<>();

        for (int idx : indices2) {
            VertexData2 v = verticesFinal2.get(idx);
            // The key is built from array contents, so vertices equal in position, UV, normal and
            // colour merge even when they came from different tokens or materials.
            String key = Arrays.toString(v.pos) + Arrays.toString(v.uv) + Arrays.toString(v.normal) + Arrays.toString(v.color);
            Integer newIndex = uniqueMap.get(key);
            if (newIndex == null) {
                newIndex = newVertices.size();
                uniqueMap.put(key, newIndex);
                newVertices.add(v);
            }
            newIndices.add(newIndex);
        }

        verticesFinal2.clear();
        verticesFinal2.addAll(newVertices);
        indices2.clear();
        indices2.addAll(newIndices);
    }

    private void addInvertedFaces2() {
        // The size is captured first so that the loop walks only the original triangles and not
        // the copies it appends.
        int originalSize = indices2.size();
        for (int i = 0; i < originalSize; i += 3) {
            int index1 = indices2.get(i);
            int index2 = indices2.get(i + 1);
            int index3 = indices2.get(i + 2);

            VertexData2 v1 = verticesFinal2.get(index1);
            VertexData2 v2 = verticesFinal2.get(index2);
            VertexData2 v3 = verticesFinal2.get(index3);

            VertexData2 iv1 = new VertexData2(v1.pos, v1.uv,
                    new float[]{-v1.normal[0], -v1.normal[1], -v1.normal[2]}, v1.color);
            VertexData2 iv2 = new VertexData2(v2.pos, v2.uv,
                    new float[]{-v2.normal[0], -v2.normal[1], -v2.normal[2]}, v2.color);
            VertexData2 iv3 = new VertexData2(v3.pos, v3.uv,
                    new float[]{-v3.normal[0], -v3.normal[1], -v3.normal[2]}, v3.color);

            int base = verticesFinal2.size();
            verticesFinal2.add(iv1);
            verticesFinal2.add(iv2);
            verticesFinal2.add(iv3);

            // Listing the new corners as 0, 2, 1 reverses the winding to match the flipped
            // normals, so every triangle ends up present once per side.
            indices2.add(base);
            indices2.add(base + 2);
            indices2.add(base + 1);
        }
    }

    public void render2(PoseStack poseStack, VertexConsumer consumer, int light) {
        Matrix4f m = poseStack.last().pose();
        // Walks the indices three at a time, which relies on indices2 holding a multiple of three;
        // every build step adds whole triangles, so this holds.
        for (int i = 0; i < indices2.size(); i += 3) {
            VertexData2 v1 = verticesFinal2.get(indices2.get(i));
            VertexData2 v2 = verticesFinal2.get(indices2.get(i + 1));
            VertexData2 v3 = verticesFinal2.get(indices2.get(i + 2));
            // sista hörnet upprepas så att triangeln blir en quad
            addVertex2(consumer, m, v1, light);
            addVertex2(consumer, m, v2, light);
            addVertex2(consumer, m, v3, light);
            addVertex2(consumer, m, v3, light);
        }
    }

    private void addVertex2(VertexConsumer consumer, Matrix4f m, VertexData2 v, int light) {
        // The packed light splits into block light in the low 16 bits and sky light in the high 16
        // bits, e.g. 0x00F000F0 gives (240, 240). The overlay is always NO_OVERLAY.
        consumer
                .addVertex(m, v.pos[0], v.pos[1], v.pos[2])
                .setColor(v.color[0], v.color[1], v.color[2], v.color[3])
                .setUv(v.uv[0], v.uv[1])
                .setOverlay(OverlayTexture.NO_OVERLAY)
                .setUv2(light & 0xFFFF, (light >> 16) & 0xFFFF)
                .setNormal(v.normal[0], v.normal[1], v.normal[2]);
    }

    /**
     * This is the texture bound by the render type; the colours sampled from light_green.png are
     * sent as vertex colours alongside it.
     */
    ResourceLocation texture2 = ResourceLocation.fromNamespaceAndPath(
            "happyplantmod", "textures/misc/white.png");


    /**
     * Uses the cutout type without back-face culling, so faces draw from both sides.
     */
    public RenderType getRenderType() {
        return RenderType.entityCutoutNoCull(texture2);
    }
}
