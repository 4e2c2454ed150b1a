// Stand-in for the host (Minecraft 1.20.1): a random source over java.util.Random.
package net.minecraft.util;

import java.util.Random;

/**
 * Only four draws of the game's interface are kept here; seeding, forking and long or gaussian
 * draws are absent.
 */
public interface RandomSource {
    boolean m_188499_();

    double m_188500_();

    float m_188501_();

    int m_188503_(int bound);

    static RandomSource create() {
        Random random = new Random();
        return new RandomSource() {
            public boolean m_188499_() { return random.nextBoolean(); }
            public double m_188500_() { return random.nextDouble(); }
            public float m_188501_() { return random.nextFloat(); }
            public int m_188503_(int bound) { return random.nextInt(bound); }
        };
    }
}
