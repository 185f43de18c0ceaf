// Stand-in for Minecraft (not the real game): a uniform int in [min, max].
package net.minecraft.util.valueproviders;

import net.minecraft.util.RandomSource;

public class UniformInt extends IntProvider {
    private final int min, max;

    private UniformInt(int min, int max) { this.min = min; this.max = max; }

    public static UniformInt of(int min, int max) {
        if (max < min) throw new IllegalArgumentException("max < min");
        return new UniformInt(min, max);
    }

    public int sample(RandomSource random) { return min + random.nextInt(max - min + 1); }
}
