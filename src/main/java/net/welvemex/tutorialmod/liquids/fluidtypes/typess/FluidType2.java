/*
 * Defines a fluid type with the same properties as FluidType1 except viscosity 1000, so it flows
 * faster, and gives it client textures that change at random. The client extension keeps its own
 * last tick and chosen indices. Each still or flowing texture request first calls
 * updateTextureIndex, which rerolls both indices once at least 20 game ticks have passed. As a
 * result, the choice changes only as often as textures are requested.
 */
package net.welvemex.tutorialmod.liquids.fluidtypes.typess;

import java.util.List;
import java.util.function.Consumer;

import net.minecraft.client.Minecraft;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.RandomSource;
import net.minecraftforge.client.extensions.common.IClientFluidTypeExtensions;
import net.minecraftforge.fluids.FluidType;

public class FluidType2 extends FluidType {

    public FluidType2() {
        super(Properties.create()
                .lightLevel(15)
                .density(3000)
                .viscosity(1000)
                .temperature(1300)
                .supportsBoating(true)
                .canDrown(true));
    }

    @Override
    public void initializeClient(Consumer<IClientFluidTypeExtensions> consumer) {
        consumer.accept(new IClientFluidTypeExtensions() {
            // There are three still variants and five flowing variants, and the indices into the
            // two lists are chosen independently.
            private final List<ResourceLocation> stillTextures = List.of(
                    ResourceLocation.fromNamespaceAndPath("happyplantmod", "block/liquids/lava_still"),
                    ResourceLocation.fromNamespaceAndPath("happyplantmod", "block/liquids/lava_still2"),
                    ResourceLocation.fromNamespaceAndPath("happyplantmod", "block/liquids/lava_still3")
            );

            private final List<ResourceLocation> flowingTextures = List.of(
                    ResourceLocation.fromNamespaceAndPath("happyplantmod", "block/liquids/lava_flow"),
                    ResourceLocation.fromNamespaceAndPath("happyplantmod", "block/liquids/lava_flow2"),
                    ResourceLocation.fromNamespaceAndPath("happyplantmod", "block/liquids/lava_flow3"),
                    ResourceLocation.fromNamespaceAndPath("happyplantmod", "block/liquids/lava_flow4"),
                    ResourceLocation.fromNamespaceAndPath("happyplantmod", "block/liquids/lava_flow5")
            );

            private final RandomSource rand = RandomSource.create();
            // This starts at 0, so the first reroll happens on the first request made at game time
            // 20 or later, and until then both indices stay 0.
            private long lastTick = 0;
            private int currentStillIndex = 0;
            private int currentFlowingIndex = 0;

            @Override
            public ResourceLocation getStillTexture() {
                updateTextureIndex();
                return stillTextures.get(currentStillIndex);
            }

            @Override
            public ResourceLocation getFlowingTexture() {
                updateTextureIndex();
                return flowingTextures.get(currentFlowingIndex);
            }

            @Override
            public ResourceLocation getOverlayTexture() {
                return ResourceLocation.fromNamespaceAndPath("happyplantmod", "block/liquids/water_overlay");
            }

            // Picks random textures again once every 20 game ticks
            private void updateTextureIndex() {
                // With no client level loaded there is no game time to compare, so the current
                // indices are kept.
                if (Minecraft.getInstance().level ==  null) {
                    return;
                }
                long tick = Minecraft.getInstance().level.getGameTime();

                // For example, with lastTick 40 the old pair is kept at tick 59 and rerolled at
                // tick 60, and a new pick may repeat the previous one.
                if (tick - lastTick >= 20) {
                    // nextInt(size) returns 0 to size minus 1, so each index always stays within
                    // its own list.
                    currentStillIndex = rand.nextInt(stillTextures.size());
                    currentFlowingIndex = rand.nextInt(flowingTextures.size());
                    lastTick = tick;
                }
            }
        });
    }
}
