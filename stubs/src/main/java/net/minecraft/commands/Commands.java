// Stand-in for Minecraft (not the real game): the command permission levels.
package net.minecraft.commands;

public class Commands {
    public static final int LEVEL_GAMEMASTERS = 2;
}
