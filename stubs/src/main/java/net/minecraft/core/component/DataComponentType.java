// Stand-in for Minecraft (not the real game): the key of one item stack component.
package net.minecraft.core.component;

public final class DataComponentType<T> {
    private final String name;

    public DataComponentType(String name) { this.name = name; }

    public String toString() { return "minecraft:" + name; }
}
