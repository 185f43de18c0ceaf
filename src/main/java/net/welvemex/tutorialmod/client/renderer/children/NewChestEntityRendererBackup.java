/*
 * Renders nothing: the constructor ignores its context and render has an empty body, so any block
 * entity bound to this renderer gets no geometry drawn from it.
 */
package net.welvemex.tutorialmod.client.renderer.children;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderer;
import net.minecraft.client.renderer.blockentity.BlockEntityRendererProvider;
import net.minecraft.world.phys.Vec3;
import net.welvemex.tutorialmod.block.entity.children.NewChestEntity;

public class NewChestEntityRendererBackup implements BlockEntityRenderer<NewChestEntity> {

    public NewChestEntityRendererBackup(BlockEntityRendererProvider.Context pContext) {
    }

    @Override
    public void render(NewChestEntity pBlockEntity, float pPartialTick, PoseStack pPoseStack, MultiBufferSource pBufferSource, int pPackedLight, int pPackedOverlay, Vec3 cameraPos) {

    }
}
