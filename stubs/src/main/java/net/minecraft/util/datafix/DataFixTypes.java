// Stand-in for Minecraft (not the real game): the kinds of saved data that data fixers would upgrade.
package net.minecraft.util.datafix;

/**
 * Has no constants in this stub, unlike Minecraft's enum.
 */
public enum DataFixTypes { }
