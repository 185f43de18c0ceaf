package net.welvemex.tutorialmod.client.renderer.children;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderer;
import net.minecraft.client.renderer.blockentity.BlockEntityRendererProvider;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.phys.Vec3;
import net.welvemex.tutorialmod.block.uncommon.rgbblock.ClientRGBData;
import net.welvemex.tutorialmod.block.uncommon.rgbblock.RGBBlockEntity;

import org.joml.Matrix4f;

// Draws the block as a cube in the colour the server sent ($RGB(r,g,b), SyncRGBPacket)
public class RGBBlockRenderer implements BlockEntityRenderer<RGBBlockEntity> {
    /**
     * A white texture makes the vertex colour alone decide the cube's tint.
     */
    private static final ResourceLocation TEXTURE = ResourceLocation.fromNamespaceAndPath("happyplantmod", "textures/misc/white.png");

    // per face: normal, then 4 corners
    private static final float[][] FACES = {
            {0, 1, 0,  0, 1, 0,  0, 1, 1,  1, 1, 1,  1, 1, 0},
            {0, -1, 0, 0, 0, 0,  1, 0, 0,  1, 0, 1,  0, 0, 1},
            {0, 0, -1, 0, 0, 0,  0, 1, 0,  1, 1, 0,  1, 0, 0},
            {0, 0, 1,  0, 0, 1,  1, 0, 1,  1, 1, 1,  0, 1, 1},
            {-1, 0, 0, 0, 0, 0,  0, 0, 1,  0, 1, 1,  0, 1, 0},
            {1, 0, 0,  1, 0, 0,  1, 1, 0,  1, 1, 1,  1, 0, 1}
    };
    /**
     * Each face's four corners are paired by index with these UV corners, so every face maps the
     * whole texture.
     */
    private static final float[][] UV = {{0, 0}, {0, 1}, {1, 1}, {1, 0}};

    public RGBBlockRenderer(BlockEntityRendererProvider.Context ctx) {
    }

    @Override
    public void render(RGBBlockEntity be, float partialTick, PoseStack pose, MultiBufferSource buffer, int light, int overlay, Vec3 cameraPos) {
        int rgb = ClientRGBData.get(be.getBlockPos());
        // Unpacks 0xRRGGBB into 0..1 floats. For example, 0xFF8000 gives r = 1.0, g ≈ 0.502, b =
        // 0. The top byte is ignored and alpha is always 1.
        float r = ((rgb >> 16) & 0xFF) / 255f, g = ((rgb >> 8) & 0xFF) / 255f, b = (rgb & 0xFF) / 255f;

        VertexConsumer consumer = buffer.getBuffer(RenderType.entityCutout(TEXTURE));
        // No push or translate: the cube spans 0..1 in block-local space under the incoming
        // matrix.
        Matrix4f m = pose.last().pose();
        for (float[] f : FACES) {
            for (int i = 0; i < 4; i++) {
                // Corner i of a face starts at index 3 + 3i, so corner 2 reads f[9..11]. Packed
                // light is split into block light (low 16 bits) and sky light (high 16 bits) for
                // setUv2.
                consumer.addVertex(m, f[3 + i * 3], f[4 + i * 3], f[5 + i * 3])
                        .setColor(r, g, b, 1f)
                        .setUv(UV[i][0], UV[i][1])
                        .setOverlay(overlay)
                        .setUv2(light & 0xFFFF, (light >> 16) & 0xFFFF)
                        .setNormal(f[0], f[1], f[2]);
            }
        }
    }
}
