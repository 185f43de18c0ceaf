// Stand-in for Minecraft (not the real game): a quad particle showing a sprite of its sprite set.
package net.minecraft.client.particle;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;

public abstract class TextureSheetParticle extends SingleQuadParticle {
    protected TextureAtlasSprite sprite;

    protected TextureSheetParticle(ClientLevel level, double x, double y, double z) { super(level, x, y, z); }
    protected TextureSheetParticle(ClientLevel level, double x, double y, double z, double xd, double yd, double zd) { super(level, x, y, z, xd, yd, zd); }

    protected void setSprite(TextureAtlasSprite sprite) { this.sprite = sprite; }
    public void pickSprite(SpriteSet sprites) { setSprite(sprites.get(level.getRandom())); }
}
