// Stand-in for Minecraft (not the real game): the cloud renderer (loads the cloud texture into cells, rebuilds its mesh when asked).
package net.minecraft.client.renderer;

import com.mojang.blaze3d.platform.NativeImage;
import java.io.InputStream;
import java.util.Optional;
import javax.annotation.Nullable;
import net.minecraft.client.CloudStatus;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.packs.resources.ResourceManager;
import net.minecraft.util.profiling.ProfilerFiller;
import net.minecraft.world.phys.Vec3;

public class CloudRenderer {
    private static final ResourceLocation TEXTURE_LOCATION = ResourceLocation.withDefaultNamespace("textures/environment/clouds.png");
    @Nullable private CloudRenderer.TextureData texture;
    private boolean needsRebuild = true;
    private int builtCells = -1;

    protected Optional<TextureData> prepare(ResourceManager resourceManager, ProfilerFiller profiler) {
        try (InputStream in = resourceManager.open(TEXTURE_LOCATION); NativeImage img = NativeImage.read(in)) {
            int w = img.getWidth(), h = img.getHeight();
            long[] cells = new long[w * h];
            for (int y = 0; y < h; y++)
                for (int x = 0; x < w; x++) {
                    int c = img.getPixel(x, y);
                    cells[x + y * w] = (c >>> 24) < 10 ? 0L : (long) c << 4;
                }
            return Optional.of(new TextureData(cells, w, h));
        } catch (Exception e) {
            return Optional.empty();
        }
    }

    protected void apply(Optional<TextureData> data, ResourceManager resourceManager, ProfilerFiller profiler) {
        this.texture = data.orElse(null);
        this.needsRebuild = true;
    }

    public void reload(ResourceManager resourceManager, ProfilerFiller profiler) { apply(prepare(resourceManager, profiler), resourceManager, profiler); }

    public void markForRebuild() { this.needsRebuild = true; }

    /**
     * Unlike Minecraft, which builds a cloud mesh and draws it around the camera, this stub draws
     * nothing and ignores every argument but cloudStatus; a rebuild only counts the non-empty
     * cells into builtCells.
     */
    public void render(int cloudColor, CloudStatus cloudStatus, float height, Vec3 cameraPos, float ticks) {
        if (texture == null || cloudStatus == CloudStatus.OFF) return;
        if (needsRebuild) {
            needsRebuild = false;
            int n = 0;
            for (long c : texture.cells()) if (c != 0L) n++;
            builtCells = n;
        }
    }

    @Nullable public TextureData texture() { return texture; }
    public boolean needsRebuild() { return needsRebuild; }
    public int builtCells() { return builtCells; }

    public record TextureData(long[] cells, int width, int height) {}
}
