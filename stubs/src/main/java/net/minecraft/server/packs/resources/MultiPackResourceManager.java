// Stand-in for Minecraft (not the real game): resources of one pack type (assets/ or data/) read from the class path.
package net.minecraft.server.packs.resources;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.JarURLConnection;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.*;
import java.util.function.Predicate;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;
import java.util.stream.Stream;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.packs.PackType;

/**
 * Reads one pack type straight from the class path instead of from a list of packs as Minecraft's
 * manager does, so getResource finds a single file, and listResources keeps the first match per id
 * and looks only in directory or jar roots.
 */
public class MultiPackResourceManager implements ResourceManager {
    private final String root;
    private final ClassLoader loader;

    public MultiPackResourceManager(PackType type) {
        this.root = type.getDirectory();
        ClassLoader cl = Thread.currentThread().getContextClassLoader();
        this.loader = cl != null ? cl : MultiPackResourceManager.class.getClassLoader();
    }

    @Override
    public Optional<Resource> getResource(ResourceLocation location) {
        URL url = loader.getResource(root + "/" + location.getNamespace() + "/" + location.getPath());
        return url == null ? Optional.empty() : Optional.of(new Resource(url));
    }

    @Override
    public Map<ResourceLocation, Resource> listResources(String path, Predicate<ResourceLocation> filter) {
        Map<ResourceLocation, Resource> out = new TreeMap<>(Comparator.comparing(ResourceLocation::toString));
        try {
            for (URL base : Collections.list(loader.getResources(root))) {
                for (String rel : listUnder(base)) {
                    int slash = rel.indexOf('/');
                    if (slash <= 0) continue;
                    String ns = rel.substring(0, slash), p = rel.substring(slash + 1);
                    if (!p.startsWith(path + "/")) continue;
                    ResourceLocation id = ResourceLocation.tryParse(ns + ":" + p);
                    if (id != null && filter.test(id) && !out.containsKey(id)) getResource(id).ifPresent(r -> out.put(id, r));
                }
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return out;
    }

    private List<String> listUnder(URL base) throws IOException {
        List<String> names = new ArrayList<>();
        if ("file".equals(base.getProtocol())) {
            Path dir;
            try {
                dir = Paths.get(base.toURI());
            } catch (Exception e) {
                return names;
            }
            try (Stream<Path> files = Files.walk(dir)) {
                files.filter(Files::isRegularFile).forEach(f -> names.add(dir.relativize(f).toString().replace('\\', '/')));
            }
        } else if ("jar".equals(base.getProtocol())) {
            JarURLConnection conn = (JarURLConnection) base.openConnection();
            try (JarFile jar = new JarFile(conn.getJarFileURL().getPath())) {
                for (JarEntry e : Collections.list(jar.entries())) {
                    if (!e.isDirectory() && e.getName().startsWith(root + "/")) names.add(e.getName().substring(root.length() + 1));
                }
            }
        }
        return names;
    }
}
