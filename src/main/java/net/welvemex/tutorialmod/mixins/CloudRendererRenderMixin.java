/*
 * Replaces the cloud texture while the game runs whenever the pink-cloud setting changes, instead
 * of waiting for a resource reload. At the start of each render call it compares
 * ClientCloudState.usePinkClouds() with the last value it saw. On a change it reads the chosen PNG
 * and turns it into the renderer's per-cell data. It then writes that data into the shadowed
 * texture field and raises needsRebuild.
 */
package net.welvemex.tutorialmod.mixins;

import com.mojang.blaze3d.platform.NativeImage;

import java.io.InputStream;

import javax.annotation.Nullable;

import net.minecraft.client.CloudStatus;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.CloudRenderer;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.packs.resources.ResourceManager;
import net.minecraft.util.ARGB;
import net.minecraft.world.phys.Vec3;
import net.welvemex.tutorialmod.client.environment.ClientCloudState;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(CloudRenderer.class)
public class CloudRendererRenderMixin {

    /**
     * Shadowed renderer field that render reads; a state change replaces the whole object.
     */
    @Shadow @Nullable private CloudRenderer.TextureData texture;
    /**
     * Raised after each swap so the renderer treats its cloud geometry as out of date for the new
     * texture.
     */
    @Shadow private boolean needsRebuild;

    @Unique
    private static final ResourceLocation VANILLA =
            ResourceLocation.withDefaultNamespace("textures/environment/clouds.png");

    @Unique
    private static final ResourceLocation CUSTOM =
            ResourceLocation.fromNamespaceAndPath("happyplantmod", "textures/environment/clouds_pink.png");

    /**
     * Starts false, so nothing is loaded here until usePinkClouds first returns true; until then
     * the renderer keeps the texture it loaded itself.
     */
    @Unique
    private boolean tutorialmod$lastPinkState = false;

    @Inject(method = "render", at = @At("HEAD"))
    private void tutorialmod$onRender(int cloudColor, CloudStatus cloudStatus, float height, Vec3 cameraPos, float ticks, CallbackInfo ci) {
        boolean now = ClientCloudState.usePinkClouds();
        // The PNG is read only when the state changes, not on every frame.
        if (now != tutorialmod$lastPinkState) {
            ResourceLocation tex = now ? CUSTOM : VANILLA;
            this.texture = tutorialmod$loadTexture(tex);
            this.needsRebuild = true;
            tutorialmod$lastPinkState = now;
        }
    }

    @Unique
    private CloudRenderer.TextureData tutorialmod$loadTexture(ResourceLocation location) {
        try {
            ResourceManager rm = Minecraft.getInstance().getResourceManager();
            try (InputStream is = rm.open(location);
                 NativeImage img = NativeImage.read(is)) {

                int w = img.getWidth();
                int h = img.getHeight();
                // One long per pixel, indexed x + y * w; a 256x256 image gives 65536 cells.
                long[] cells = new long[w * h];

                for (int y = 0; y < h; y++) {
                    for (int x = 0; x < w; x++) {
                        int color = img.getPixel(x, y);
                        // Pixels with alpha below 10 count as empty sky and are stored as 0, with
                        // no colour and no flags.
                        if (ARGB.alpha(color) < 10) {
                            cells[x + y * w] = 0L;
                            continue;
                        }
                        // Neighbours wrap around the image edges through floorMod: for y = 0 the
                        // north neighbour is row h - 1, and for x = w - 1 the east neighbour is
                        // column 0.
                        boolean n = ARGB.alpha(img.getPixel(x, Math.floorMod(y-1, h))) < 10;
                        boolean e = ARGB.alpha(img.getPixel(Math.floorMod(x+1, w), y)) < 10;
                        boolean s = ARGB.alpha(img.getPixel(x, Math.floorMod(y+1, h))) < 10;
                        boolean west = ARGB.alpha(img.getPixel(Math.floorMod(x-1, w), y)) < 10;

                        // Packing: the colour sits above bit 4, and the low four bits flag which
                        // neighbours are transparent (north bit 3, east bit 2, south bit 1, west
                        // bit 0). A pixel with only its south neighbour transparent ends in binary
                        // 0010.
                        cells[x + y * w] =
                                ((long)color << 4)
                                        | ((n     ? 1 : 0) << 3)
                                        | ((e     ? 1 : 0) << 2)
                                        | ((s     ? 1 : 0) << 1)
                                        | ( west  ? 1 : 0);
                    }
                }
                return new CloudRenderer.TextureData(cells, w, h);
            }
        } catch (Exception e) {
            // Any read or decode failure becomes an unchecked exception, which leaves the injected
            // render call through its head.
            throw new RuntimeException("Failed to load cloud texture: " + location, e);
        }
    }
}
