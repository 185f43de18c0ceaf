// Stand-in for Minecraft (not the real game): a few ints a menu shows (a furnace's burn and cook progress).
package net.minecraft.world.inventory;

public interface ContainerData {
    int get(int index);
    void set(int index, int value);
    int getCount();
}
