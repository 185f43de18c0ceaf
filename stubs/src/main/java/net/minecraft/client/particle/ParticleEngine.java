// Stand-in for Minecraft (not the real game): the client particles; providers by particle type; every spawn is kept.
package net.minecraft.client.particle;

import com.google.gson.JsonParser;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import javax.annotation.Nullable;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.core.particles.ParticleType;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.RandomSource;
import net.minecraftforge.registries.ForgeRegistries;

public class ParticleEngine {
    public record Spawn(ParticleOptions options, double x, double y, double z, double xd, double yd, double zd) {}

    private final Map<ParticleType<?>, ParticleProvider<?>> providers = new HashMap<>();
    private final List<Particle> particles = new ArrayList<>();
    public final List<Spawn> spawned = new ArrayList<>();

    public <T extends ParticleOptions> void register(ParticleType<T> type, ParticleProvider<T> provider) { providers.put(type, provider); }

    public <T extends ParticleOptions> void register(ParticleType<T> type, SpriteParticleRegistration<T> registration) {
        ResourceLocation id = ForgeRegistries.PARTICLE_TYPES.getKey(type);
        ResourceLocation desc = ResourceLocation.fromNamespaceAndPath(id.getNamespace(), "particles/" + id.getPath() + ".json");
        TextureAtlasSprite sprite;
        try (var in = new InputStreamReader(Minecraft.getInstance().getResourceManager().open(desc))) {
            sprite = new TextureAtlasSprite(JsonParser.parseReader(in).getAsJsonObject().getAsJsonArray("textures").get(0).getAsString());
        } catch (Exception e) {
            throw new IllegalStateException("Missing texture list for particle " + id, e);
        }
        // Unlike Minecraft, which fills a sprite set from the particle atlas when resources reload
        // and picks frames by age, this stub reads the particle's JSON at registration, throws if
        // it is missing, and returns only its first texture for every age and every random draw.
        providers.put(type, registration.create(new SpriteSet() {
            @Override public TextureAtlasSprite get(int age, int lifetime) { return sprite; }
            @Override public TextureAtlasSprite get(RandomSource random) { return sprite; }
        }));
    }

    @Nullable @SuppressWarnings({"unchecked", "rawtypes"})
    public Particle createParticle(ParticleOptions options, double x, double y, double z, double xd, double yd, double zd) {
        spawned.add(new Spawn(options, x, y, z, xd, yd, zd));
        ParticleProvider provider = providers.get(options.getType());
        Minecraft mc = Minecraft.getInstance();
        if (provider == null || mc.level == null) return null;
        Particle p = provider.createParticle(options, mc.level, x, y, z, xd, yd, zd);
        if (p != null) particles.add(p);
        return p;
    }

    public void add(Particle particle) { particles.add(particle); }
    public List<Particle> particles() { return particles; }

    public void tick() {
        for (Particle p : new ArrayList<>(particles)) p.tick();
        particles.removeIf(p -> !p.isAlive());
    }

    @FunctionalInterface
    public interface SpriteParticleRegistration<T extends ParticleOptions> {
        ParticleProvider<T> create(SpriteSet sprites);
    }
}
