/*
 * Loads a Wavefront OBJ mesh into indexed triangles and draws it with colors baked per vertex from
 * a fixed texture image. The constructor runs a fixed sequence over shared lists. It reads the
 * image, then parses OBJ and MTL lines into positions, UVs, normals and fan-split triangles. It
 * computes smooth normals when the file has none, merges identical vertices, and then appends a
 * back-facing copy of every triangle. verticesFinal and indices hold the result and must stay in
 * step, because indices are positions in verticesFinal read three at a time, and render only reads
 * them.
 */
package net.welvemex.tutorialmod.client.renderer.perfect;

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
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.packs.resources.Resource;

import org.joml.Matrix4f;

public class PerfectObjModellUvMapped {

    /**
     * One output vertex. pos arrays are the same objects held in positions and can be shared by
     * several vertices; the code here replaces normal arrays rather than writing into them.
     */
    private static class VertexData {
        float[] pos, uv, normal, color;

        VertexData(float[] pos, float[] uv, float[] normal, float[] color) {
            this.pos = pos;
            this.uv = uv;
            this.normal = normal;
            this.color = color;
        }
    }

    /**
     * Filled by loadMtl with each material's clamped diffuse color and alpha, keyed by material
     * name.
     */
    private final Map<String, float[]> materialColors = new HashMap<>();
    /**
     * loadObj adds one entry per distinct corner token and material; the later passes rebuild or
     * extend the list.
     */
    private final List<VertexData> verticesFinal = new ArrayList<>();
    private final List<Integer> indices = new ArrayList<>();

    /**
     * Raw v, vt and vn records in file order, looked up by the 1-based OBJ number minus one.
     */
    private final List<float[]> positions = new ArrayList<>();
    private final List<float[]> uvs = new ArrayList<>();
    private final List<float[]> normals = new ArrayList<>();

    /**
     * Read once in the constructor; every vertex color is sampled from this image.
     */
    private BufferedImage textureImage;

    public PerfectObjModellUvMapped(ResourceLocation objFile) {
        // Ladda textur
        try {
            // The texture path is fixed whatever objFile is; if the resource is missing,
            // orElseThrow fails and the constructor throws.
            Resource texRes = Minecraft.getInstance().getResourceManager()
                    .getResource(ResourceLocation.fromNamespaceAndPath("happyplantmod", "textures/block/mtlobj/earth_diff.png"))
                    .orElseThrow();
            try (InputStream in = texRes.open()) {
                textureImage = ImageIO.read(in);
            }
        } catch (Exception e) {
            throw new RuntimeException("Kunde inte ladda textur!", e);
        }

        loadObj(objFile);
        // An empty normals list means the OBJ had no vn lines, so each vertex still holds the
        // placeholder up normal and gets an averaged one instead.
        if (normals.isEmpty()) computeSmoothNormals();
        // Merging compares normals, so it must follow smoothing; the flipped copies from the next
        // step are added after it and stay unmerged.
        removeDuplicateVertices();
        addInvertedFaces();
    }

    private void loadObj(ResourceLocation objFile) {
        try {
            Resource resource = Minecraft.getInstance().getResourceManager()
                    .getResource(objFile).orElseThrow();
            // This stream is closed when the reader in the try-with-resources below closes.
            InputStream objStream = resource.open();
            String currentMaterial = null;

            try (BufferedReader reader = new BufferedReader(new InputStreamReader(objStream))) {
                String line;
                // Maps a raw corner token such as 5/2/1 plus the active material to a vertex
                // index. A corner reused under the same material shares one vertex, while the same
                // token under another material gets its own.
                Map<String, Integer> vertexMap = new HashMap<>();
                ResourceLocation mtlFile = null;

                while ((line = reader.readLine()) != null) {
                    line = line.trim();
                    if (line.isEmpty() || line.startsWith("#")) continue;

                    if (line.startsWith("mtllib ")) {
                        String mtlName = line.substring(7).trim();
                        // Swaps the OBJ file name for the MTL name in the same folder, e.g.
                        // models/earth.obj with earth.mtl gives models/earth.mtl; the MTL is
                        // parsed right away.
                        mtlFile = ResourceLocation.fromNamespaceAndPath(objFile.getNamespace(),
                                objFile.getPath().replace(objFile.getPath().substring(objFile.getPath().lastIndexOf('/') + 1), mtlName));
                        loadMtl(mtlFile);
                    }
                    else if (line.startsWith("usemtl ")) {
                        currentMaterial = line.substring(7).trim();
                    }
                    else if (line.startsWith("v ")) {
                        String[] parts = line.split("\\s+");
                        positions.add(new float[]{Float.parseFloat(parts[1]), Float.parseFloat(parts[2]), Float.parseFloat(parts[3])});
                    }
                    else if (line.startsWith("vt ")) {
                        String[] parts = line.split("\\s+");
                        // U is halved and V is flipped to top-down image rows, so vt 0.6 0.3 is
                        // stored as (0.3, 0.7).
                        uvs.add(new float[]{Float.parseFloat(parts[1]) /2 , 1-Float.parseFloat(parts[2])});
                    }
                    else if (line.startsWith("vn ")) {
                        String[] parts = line.split("\\s+");
                        normals.add(new float[]{Float.parseFloat(parts[1]), Float.parseFloat(parts[2]), Float.parseFloat(parts[3])});
                    }
                    else if (line.startsWith("f ")) {
                        String[] parts = line.split("\\s+");

                        // Splits a polygon into a fan around its first corner: f a b c d yields
                        // triangles (a, b, c) and (a, c, d), six indices.
                        for (int i = 2; i < parts.length - 1; i++) {
                            String[] tri = {parts[1], parts[i], parts[i + 1]};

                            for (String corner : tri) {
                                Integer vertIndex = vertexMap.get(corner + "|" + currentMaterial);

                                if (vertIndex == null) {
                                    String[] tokens = corner.split("/");
                                    // Position indices must be positive and refer to v lines read
                                    // earlier, or positions.get throws and loading fails; missing
                                    // or out-of-range vt and vn fall back to the defaults below.
                                    int vi = Integer.parseInt(tokens[0]) - 1;
                                    int ti = tokens.length > 1 && !tokens[1].isEmpty() ? Integer.parseInt(tokens[1]) - 1 : -1;
                                    int ni = tokens.length > 2 && !tokens[2].isEmpty() ? Integer.parseInt(tokens[2]) - 1 : -1;

                                    float[] pos = positions.get(vi);
                                    float[] uv = (ti >= 0 && ti < uvs.size()) ? uvs.get(ti) : new float[]{0f, 0f};
                                    float[] norm = (ni >= 0 && ni < normals.size()) ? normals.get(ni) : new float[]{0f, 1f, 0f};

                                    // --- SLÅ OM UV TILL 0..1 ---
                                    float u = uv[0];
                                    float v = uv[1];
                                    // Wraps into 0..1 even for negatives: -0.25 gives (-0.25 + 1)
                                    // % 1 = 0.75, and 1.0 gives 0.
                                    u = (u % 1.0f + 1.0f) % 1.0f;
                                    v = (v % 1.0f + 1.0f) % 1.0f;

                                    // --- HÄMTA PIXELFÄRG ---
                                    int px = (int) (u * (textureImage.getWidth() - 1));
                                    // Scaling by size minus one keeps the index in range: u 0.75
                                    // on a 1024-wide image gives pixel column 767.
                                    int py = (int) (v * (textureImage.getHeight() - 1));
                                    int rgb = textureImage.getRGB(px, py);

                                    // getRGB returns packed ARGB; each channel is shifted out and
                                    // scaled to 0..1 for the vertex color.
                                    int alpha = (rgb >> 24) & 0xFF;
                                    int red = (rgb >> 16) & 0xFF;
                                    int green = (rgb >> 8) & 0xFF;
                                    int blue = rgb & 0xFF;
                                    float[] col = new float[]{red/255f, green/255f , blue/255f , alpha/255f};
                                    // --- Lägg till vertex ---
                                    verticesFinal.add(new VertexData(pos, new float[]{u, v}, norm, col));
                                    // The new vertex's index is its list position, cached under
                                    // the same key used for the lookup.
                                    vertIndex = verticesFinal.size() - 1;
                                    vertexMap.put(corner + "|" + currentMaterial, vertIndex);
                                }

                                // Each triangle corner appends one index, so indices always grows
                                // in threes.
                                indices.add(vertIndex);
                            }
                        }
                    }
                }
            }
        } catch (Exception e) {
            // Any parse or lookup error, such as a malformed number or a bad index, is rethrown
            // with the OBJ location.
            throw new RuntimeException("Kunde inte ladda OBJ: " + objFile, e);
        }
    }

    /**
     * Reads newmtl blocks, storing each block's color when the next block starts and once more
     * after the last line; Kd, Ka, Ke and d lines before any newmtl are skipped.
     */
    private void loadMtl(ResourceLocation mtlFile) {
        try {
            InputStream mtlStream = Minecraft.getInstance().getResourceManager()
                    .getResource(mtlFile).orElseThrow().open();

            try (BufferedReader reader = new BufferedReader(new InputStreamReader(mtlStream))) {
                String line;
                String currentMat = null;
                float[] kd = {1f, 1f, 1f};
                float[] ka = {0f, 0f, 0f};
                float[] ke = {0f, 0f, 0f};
                float alpha = 1f;

                while ((line = reader.readLine()) != null) {
                    line = line.trim();
                    if (line.startsWith("newmtl ")) {
                        if (currentMat != null) {
                            materialColors.put(currentMat, combineColors(kd, ka, ke, alpha));
                        }
                        currentMat = line.substring(7).trim();
                        // Defaults reset for each material, so an entry with no Kd is white and
                        // fully opaque.
                        kd = new float[]{1f, 1f, 1f};
                        ka = new float[]{0f, 0f, 0f};
                        ke = new float[]{0f, 0f, 0f};
                        alpha = 1f;
                    } else if (line.startsWith("Kd ") && currentMat != null) {
                        kd = parseColor(line);
                    } else if (line.startsWith("Ka ") && currentMat != null) {
                        ka = parseColor(line);
                    } else if (line.startsWith("Ke ") && currentMat != null) {
                        ke = parseColor(line);
                    } else if (line.startsWith("d ") && currentMat != null) {
                        alpha = Float.parseFloat(line.split("\\s+")[1]);
                    }
                }
                if (currentMat != null) {
                    materialColors.put(currentMat, combineColors(kd, ka, ke, alpha));
                }
            }
        } catch (Exception e) {
            throw new RuntimeException("Kunde inte ladda MTL: " + mtlFile, e);
        }
    }

    private float[] parseColor(String line) {
        String[] parts = line.split("\\s+");
        float r = Float.parseFloat(parts[1]);
        float g = Float.parseFloat(parts[2]);
        float b = Float.parseFloat(parts[3]);
        // Colors written in 0..255 are detected by any channel above 1, and all three are scaled
        // down: Kd 255 128 0 becomes 1.0, about 0.502, 0.0.
        if (r > 1 || g > 1 || b > 1) {
            r /= 255f;
            g /= 255f;
            b /= 255f;
        }
        return new float[]{r, g, b};
    }

    /**
     * The result holds the clamped diffuse color plus alpha, e.g. Kd 1.2 0.5 0 with d 0.8 gives
     * (1, 0.5, 0, 0.8).
     */
    private float[] combineColors(float[] kd, float[] ka, float[] ke, float alpha) {
        return new float[]{
                clamp01(kd[0]),
                clamp01(kd[1]),
                clamp01(kd[2]),
                alpha
        };
    }

    private float clamp01(float v) {
        return Math.max(0, Math.min(1, v));
    }

    /**
     * Sums each triangle's unit face normal onto its three vertices, then divides by the use count
     * and renormalizes. Every vertex was added by a face, so no count is zero. Averaging only
     * spans triangles that share a vertex, meaning the same corner token and material.
     */
    private void computeSmoothNormals() {
        float[][] normalSum = new float[verticesFinal.size()][3];
        int[] count = new int[verticesFinal.size()];

        for (int i = 0; i < indices.size(); i += 3) {
            VertexData v1 = verticesFinal.get(indices.get(i));
            VertexData v2 = verticesFinal.get(indices.get(i + 1));
            VertexData v3 = verticesFinal.get(indices.get(i + 2));
            float[] n = calculateFaceNormal(v1.pos, v2.pos, v3.pos);
            for (int j = 0; j < 3; j++) {
                normalSum[indices.get(i)][j] += n[j];
                normalSum[indices.get(i + 1)][j] += n[j];
                normalSum[indices.get(i + 2)][j] += n[j];
            }
            count[indices.get(i)]++;
            count[indices.get(i + 1)]++;
            count[indices.get(i + 2)]++;
        }

        for (int i = 0; i < verticesFinal.size(); i++) {
            float[] n = {
                    normalSum[i][0] / count[i],
                    normalSum[i][1] / count[i],
                    normalSum[i][2] / count[i]
            };
            normalize(n);
            verticesFinal.get(i).normal = n;
        }
    }

    private float[] calculateFaceNormal(float[] a, float[] b, float[] c) {
        // Cross product of edges (b - a) and (c - a), so the normal follows the corner order by
        // the right-hand rule; a degenerate triangle yields the zero vector.
        float[] u = {b[0] - a[0], b[1] - a[1], b[2] - a[2]};
        float[] v = {c[0] - a[0], c[1] - a[1], c[2] - a[2]};
        float[] n = {
                u[1] * v[2] - u[2] * v[1],
                u[2] * v[0] - u[0] * v[2],
                u[0] * v[1] - u[1] * v[0]
        };
        normalize(n);
        return n;
    }

    private void normalize(float[] v) {
        float len = (float) Math.sqrt(v[0] * v[0] + v[1] * v[1] + v[2] * v[2]);
        // Zero-length vectors are left as they are instead of being divided by zero.
        if (len != 0) {
            v[0] /= len; v[1] /= len; v[2] /= len;
        }
    }

    /**
     * Rebuilds both lists, keeping the first copy of each vertex whose position, UV, normal and
     * color print the same. Vertices keep their order of first use, and the index count is
     * unchanged.
     */
    private void removeDuplicateVertices() {
        Map<String, Integer> uniqueMap = new HashMap<>();
        List<VertexData> newVertices = new ArrayList<>();
        List<Integer> newIndices = new ArrayList<>();
        for (int idx : indices) {
            VertexData v = verticesFinal.get(idx);
            // The key uses the printed array values, so vertices equal in value merge even when
            // they hold different array objects.
            String key = Arrays.toString(v.pos) + Arrays.toString(v.uv) + Arrays.toString(v.normal) + Arrays.toString(v.color);
            Integer newIndex = uniqueMap.get(key);
            if (newIndex == null) {
                newIndex = newVertices.size();
                uniqueMap.put(key, newIndex);
                newVertices.add(v);
            }
            newIndices.add(newIndex);
        }
        verticesFinal.clear(); verticesFinal.addAll(newVertices);
        indices.clear(); indices.addAll(newIndices);
    }

    private void addInvertedFaces() {
        // Captured first because the loop appends to indices; looping to the live size would keep
        // flipping the new copies without end.
        int originalSize = indices.size();
        for (int i = 0; i < originalSize; i += 3) {
            int i1 = indices.get(i);
            int i2 = indices.get(i + 1);
            int i3 = indices.get(i + 2);

            VertexData v1 = verticesFinal.get(i1);
            VertexData v2 = verticesFinal.get(i2);
            VertexData v3 = verticesFinal.get(i3);

            // Invertera normaler
            VertexData iv1 = new VertexData(v1.pos, v1.uv, new float[]{-v1.normal[0], -v1.normal[1], -v1.normal[2]}, v1.color);
            VertexData iv2 = new VertexData(v2.pos, v2.uv, new float[]{-v2.normal[0], -v2.normal[1], -v2.normal[2]}, v2.color);
            VertexData iv3 = new VertexData(v3.pos, v3.uv, new float[]{-v3.normal[0], -v3.normal[1], -v3.normal[2]}, v3.color);

            // The copies reuse the pos, uv and color arrays but get fresh negated normals; with
            // 300 indices before this step, 600 follow it.
            int base = verticesFinal.size();
            verticesFinal.add(iv1);
            verticesFinal.add(iv2);
            verticesFinal.add(iv3);

            // Listing the second and third corners in swapped order reverses the winding, so the
            // copy faces the opposite way.
            indices.add(base);
            indices.add(base + 2);
            indices.add(base + 1); // byt orientering
        }
    }
    ResourceLocation texture = ResourceLocation.fromNamespaceAndPath("happyplantmod", "textures/misc/white.png");
    /**
     * Emits each triangle as a four-vertex quad in the current pose, sending the last corner twice
     * so the fourth slot collapses onto it.
     */
    public void render(PoseStack poseStack, VertexConsumer consumer, int light) {
        Matrix4f m = poseStack.last().pose();
        for (int i = 0; i < indices.size(); i += 3) {
            VertexData v1 = verticesFinal.get(indices.get(i));
            VertexData v2 = verticesFinal.get(indices.get(i + 1));
            VertexData v3 = verticesFinal.get(indices.get(i + 2));

            addVertex(consumer, m, v1, light);
            addVertex(consumer, m, v2, light);
            addVertex(consumer, m, v3, light);
            addVertex(consumer, m, v3, light); // p4 = p3
        }
    }

    private void addVertex(VertexConsumer consumer, Matrix4f m, VertexData v, int light) {
        // Packed light splits into its low and high 16-bit halves: 0x00F000F0 gives (240, 240).
        consumer.addVertex(m, v.pos[0], v.pos[1], v.pos[2])
                .setColor(v.color[0], v.color[1], v.color[2], v.color[3])
                .setUv(v.uv[0], v.uv[1])       // UV inte inverterad
                .setUv1(0, 0)                  // ingen overlay
                .setUv2(light & 0xFFFF, (light >> 16) & 0xFFFF)
                .setNormal(v.normal[0], v.normal[1], v.normal[2]);
    }

    /**
     * Returns the vanilla cutout block render type for callers to request a buffer with.
     */
    public RenderType getRenderType() {
        return RenderType.cutout();


    }
}
