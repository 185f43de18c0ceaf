// Stand-in for Forge (not the real game): reads the mod's META-INF/mods.toml (modId, [[mixins]] config).
package net.minecraftforge.standin;

import java.io.*;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;

public record ModsToml(String modId, String mixinConfig, Path root) {
    private static ModsToml read;

    public static synchronized ModsToml read() {
        if (read != null) return read;
        URL url = ModsToml.class.getClassLoader().getResource("META-INF/mods.toml");
        if (url == null) throw new IllegalStateException("META-INF/mods.toml not on the class path");
        String modId = null, config = null, table = "";
        try (BufferedReader in = new BufferedReader(new InputStreamReader(url.openStream(), StandardCharsets.UTF_8))) {
            for (String line; (line = in.readLine()) != null; ) {
                line = line.strip();
                if (line.startsWith("[")) { table = line; continue; }
                int eq = line.indexOf('=');
                if (line.startsWith("#") || eq < 0) continue;
                // Lines are split on '=' by hand rather than parsed as TOML, as Forge does, and
                // only the first modId and first mixin config are kept.
                String k = line.substring(0, eq).strip(), v = line.substring(eq + 1).strip().replaceAll("^\"|\"\\s*(#.*)?$", "");
                if (k.equals("modId") && table.equals("[[mods]]") && modId == null) modId = v;
                if (k.equals("config") && table.equals("[[mixins]]") && config == null) config = v;
            }
            Path root = url.getProtocol().equals("file") ? Path.of(url.toURI()).getParent().getParent() : null;
            return read = new ModsToml(modId, config, root);
        } catch (Exception e) {
            throw new IllegalStateException("Cannot read " + url, e);
        }
    }
}
