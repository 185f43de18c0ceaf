// Stand-in for Minecraft (not the real game): renders creepers (swelling scale, creeper texture).
package net.minecraft.client.renderer.entity;

import com.mojang.blaze3d.vertex.PoseStack;
import net.minecraft.client.model.EntityModel;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.renderer.entity.state.CreeperRenderState;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.monster.Creeper;

public class CreeperRenderer extends MobRenderer<Creeper, CreeperRenderState, EntityModel<CreeperRenderState>> {
    private static final ResourceLocation CREEPER_LOCATION = ResourceLocation.withDefaultNamespace("textures/entity/creeper/creeper.png");

    public CreeperRenderer(EntityRendererProvider.Context context) {
        // No powered layer is added in this stub, unlike Minecraft's creeper renderer.
        super(context, new EntityModel<CreeperRenderState>(context.bakeLayer(ModelLayers.CREEPER)) {}, 0.5F);
    }

    @Override
    protected void scale(CreeperRenderState state, PoseStack poseStack) {
        float f = state.swelling;
        float wobble = 1.0F + (float) Math.sin(f * 100.0F) * f * 0.01F;
        f = Math.max(0.0F, Math.min(1.0F, f));
        f = f * f * f * f;
        float xz = (1.0F + f * 0.4F) * wobble;
        poseStack.scale(xz, (1.0F + f * 0.1F) / wobble, xz);
    }

    @Override
    public ResourceLocation getTextureLocation(CreeperRenderState state) { return CREEPER_LOCATION; }

    @Override
    public CreeperRenderState createRenderState() { return new CreeperRenderState(); }

    @Override
    public void extractRenderState(Creeper creeper, CreeperRenderState state, float partialTick) {
        super.extractRenderState(creeper, state, partialTick);
        state.swelling = creeper.getSwelling(partialTick);
        state.isPowered = creeper.isPowered();
    }
}
