// Stand-in for Minecraft (not the real game): one statistic (a type and a value, e.g. mined + a block).
package net.minecraft.stats;

public record Stat<T>(StatType<T> type, T value) {
}
