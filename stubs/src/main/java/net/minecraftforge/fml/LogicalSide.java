// Stand-in for Forge (not the real game): the logical side.
package net.minecraftforge.fml;

public enum LogicalSide {
    CLIENT, SERVER;
    public boolean isClient() { return this == CLIENT; }
}
