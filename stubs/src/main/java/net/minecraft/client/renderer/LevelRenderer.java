// Stand-in for Minecraft (not the real game): the level renderer (owns the sky, cloud and weather renderers).
package net.minecraft.client.renderer;

public class LevelRenderer {
    private final CloudRenderer cloudRenderer = new CloudRenderer();
    private final SkyRenderer skyRenderer = new SkyRenderer();
    private final WeatherEffectRenderer weatherEffectRenderer = new WeatherEffectRenderer();

    public CloudRenderer getCloudRenderer() { return cloudRenderer; }
    public SkyRenderer getSkyRenderer() { return skyRenderer; }
    public WeatherEffectRenderer getWeatherEffectRenderer() { return weatherEffectRenderer; }
}
