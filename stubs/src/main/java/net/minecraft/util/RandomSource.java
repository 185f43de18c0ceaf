// Stand-in for Minecraft (not the real game): a random number source (java.util.Random underneath).
package net.minecraft.util;

import java.util.Random;

/**
 * Lacks Minecraft's setSeed, fork, nextLong and nextBoolean; only these five draws exist.
 */
public interface RandomSource {
    static RandomSource create() { return create(new Random().nextLong()); }

    static RandomSource create(long seed) {
        Random r = new Random(seed);
        return new RandomSource() {
            public int nextInt() { return r.nextInt(); }
            public int nextInt(int bound) { return r.nextInt(bound); }
            public float nextFloat() { return r.nextFloat(); }
            public double nextDouble() { return r.nextDouble(); }
            public double nextGaussian() { return r.nextGaussian(); }
        };
    }

    int nextInt();
    int nextInt(int bound);
    float nextFloat();
    double nextDouble();
    double nextGaussian();
}
