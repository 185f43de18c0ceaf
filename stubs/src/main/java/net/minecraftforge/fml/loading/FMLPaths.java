// Stand-in for Forge (not the real game): game paths; GAMEDIR = system property standin.gameDir (default "run").
package net.minecraftforge.fml.loading;

import java.nio.file.Path;

public enum FMLPaths {
    GAMEDIR;
    public Path get() { return Path.of(System.getProperty("standin.gameDir", "run")).toAbsolutePath(); }
}
