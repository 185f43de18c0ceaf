// Stand-in for Minecraft (not the real game): an explosion (blocks ask whether to drop from it).
package net.minecraft.world.level;

public interface Explosion {
    /** Who set it off: the igniter of the TNT that blew, or the exploding mob. */
    @javax.annotation.Nullable net.minecraft.world.entity.LivingEntity getIndirectSourceEntity();
}
