// Stand-in for Minecraft (not the real game): a sprite of a texture atlas, by name.
package net.minecraft.client.renderer.texture;

public class TextureAtlasSprite {
    private final String name;
    public TextureAtlasSprite(String name) { this.name = name; }
    @Override public String toString() { return "Sprite[" + name + "]"; }
}
