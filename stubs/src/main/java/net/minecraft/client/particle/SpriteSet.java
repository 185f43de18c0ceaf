// Stand-in for Minecraft (not the real game): the sprites of a particle kind.
package net.minecraft.client.particle;

import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.util.RandomSource;

public interface SpriteSet {
    TextureAtlasSprite get(int age, int lifetime);
    TextureAtlasSprite get(RandomSource random);
}
