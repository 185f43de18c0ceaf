// Stand-in for Minecraft (not the real game): what a player may do (fly, build, take damage).
package net.minecraft.world.entity.player;

/**
 * The game's flying, mayfly and mayBuild flags are absent.
 */
public class Abilities {
    public boolean invulnerable;
    public boolean instabuild;
}
