/*
 * Defines a glowing, dense, slow and hot fluid type, and on the client points its still, flowing
 * and overlay textures at happyplantmod assets.
 */
package net.welvemex.tutorialmod.liquids.fluidtypes.typess;

import java.util.function.Consumer;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.client.extensions.common.IClientFluidTypeExtensions;
import net.minecraftforge.fluids.FluidType;

public class FluidType1 extends FluidType {

    public FluidType1() {
        // Light level 15 is the maximum. Viscosity 6000 is six times FluidType2's 1000, so this
        // fluid spreads more slowly, and canDrown lets entities run out of air inside it.
        super(Properties.create()
                .lightLevel(15)
                .density(3000)
                .viscosity(6000)
                .temperature(1300)
                .supportsBoating(true)
                .canDrown(true));
    }

    @Override
    public void initializeClient(Consumer<IClientFluidTypeExtensions> consumer) {
        consumer.accept(new IClientFluidTypeExtensions() {
            @Override
            public ResourceLocation getStillTexture() {
                // Sprite paths resolve under the namespace's textures folder, so this names
                // textures/block/liquids/lava_still.png.
                return ResourceLocation.fromNamespaceAndPath("happyplantmod", "block/liquids/lava_still");
            }

            @Override
            public ResourceLocation getFlowingTexture() {
                return ResourceLocation.fromNamespaceAndPath("happyplantmod", "block/liquids/lava_flow");
            }

            @Override
            public ResourceLocation getOverlayTexture() {
                return ResourceLocation.fromNamespaceAndPath("happyplantmod", "block/liquids/water_overlay");
            }
        });
    }
}
