// Stand-in for Minecraft (not the real game): looks resources up by location.
package net.minecraft.server.packs.resources;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.Map;
import java.util.Optional;
import java.util.function.Predicate;
import net.minecraft.resources.ResourceLocation;

/**
 * Only lookup, listing and open; Minecraft's also lists namespaces, resource stacks and packs.
 */
public interface ResourceManager {
    Optional<Resource> getResource(ResourceLocation location);

    Map<ResourceLocation, Resource> listResources(String path, Predicate<ResourceLocation> filter);

    default InputStream open(ResourceLocation location) throws IOException {
        Optional<Resource> r = getResource(location);
        if (r.isEmpty()) throw new FileNotFoundException(location.toString());
        return r.get().open();
    }
}
