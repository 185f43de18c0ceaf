// Stand-in for Forge (not the real game): the physical side this JVM runs (set once by the loader).
package net.minecraftforge.fml.loading;

import net.minecraftforge.api.distmarker.Dist;

public final class FMLEnvironment {
    private FMLEnvironment() {}
    public static Dist dist = Dist.CLIENT;
}
