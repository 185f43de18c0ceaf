// Stand-in for Forge (not the real game): the physical properties of a fluid.
package net.minecraftforge.fluids;

import java.util.function.Consumer;

import net.minecraftforge.client.extensions.common.IClientFluidTypeExtensions;

public class FluidType {
    private final Properties properties;

    public FluidType(Properties properties) { this.properties = properties; }

    private IClientFluidTypeExtensions renderProperties;

    public void initializeClient(Consumer<IClientFluidTypeExtensions> consumer) {}

    public IClientFluidTypeExtensions getRenderPropertiesInternal() {
        // Client extensions are fetched lazily on first call here, not while the fluid type is
        // constructed as Forge does on the client.
        if (renderProperties == null) {
            initializeClient(e -> renderProperties = e);
            if (renderProperties == null) renderProperties = IClientFluidTypeExtensions.DEFAULT;
        }
        return renderProperties;
    }

    public static final class Properties {
        private int lightLevel, density = 1000, viscosity = 1000, temperature = 300;
        private boolean supportsBoating, canDrown;

        private Properties() {}

        public static Properties create() { return new Properties(); }

        public Properties lightLevel(int v) { lightLevel = v; return this; }
        public Properties density(int v) { density = v; return this; }
        public Properties viscosity(int v) { viscosity = v; return this; }
        public Properties temperature(int v) { temperature = v; return this; }
        public Properties supportsBoating(boolean v) { supportsBoating = v; return this; }
        public Properties canDrown(boolean v) { canDrown = v; return this; }
    }
}
