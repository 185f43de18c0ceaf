// Stand-in for Minecraft (not the real game): a reference to a registry value.
package net.minecraft.core;

public interface Holder<T> {
    T value();

    static <T> Holder<T> direct(T value) { return () -> value; }
}
