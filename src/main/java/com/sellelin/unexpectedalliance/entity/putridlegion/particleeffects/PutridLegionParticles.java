/*
 * Static helpers that scatter particles around a Putrid Legion mob's position. Each method reads
 * the entity's level and a random source, draws random offsets for each particle, adds them to the
 * entity's coordinates and passes each point to the level's particle call with fixed trailing
 * values. The methods share no state, so they can be called in any order. The chariot and knight
 * helpers spawn a fixed count, while the flame helper picks its count at random.
 */
package com.sellelin.unexpectedalliance.entity.putridlegion.particleeffects;

import com.sellelin.unexpectedalliance.entity.putridlegion.mob.PutridChariot;
import com.sellelin.unexpectedalliance.entity.putridlegion.mob.PutridKnight;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;

public class PutridLegionParticles {

    public static void spawnChariotSmokeParticles(PutridChariot chariot) {
        Level level = chariot.m_9236_();
        RandomSource random = chariot.m_217043_();

        // Spawn smoke particles around the chariot
        for (int i = 0; i < 20; i++) {
            // The horizontal offset is centred on the chariot: a draw of 0.8 gives (0.8 - 0.5) *
            // 2.5 = 0.75 blocks, and a draw of 0.2 gives -0.75.
            double offsetX = (random.m_188500_() - 0.5) * 2.5;
            double offsetY = random.m_188500_() * 1.5;        // Smoke rising effect
            double offsetZ = (random.m_188500_() - 0.5) * 2.5;
            double x = chariot.m_20185_() + offsetX;
            double y = chariot.m_20186_() + offsetY;
            double z = chariot.m_20189_() + offsetZ;

            level.m_7106_(ParticleTypes.f_123762_, x, y, z, 0.0, 0.05, 0.0); // Smoke particle
        }
    }

    public static void spawnKnightAttackParticles(PutridKnight knight) {
        Level level = knight.m_9236_();
        // Unlike the other two helpers, this one takes its random source from the level field
        // instead of from the entity.
        RandomSource random = level.f_46441_;

        // Spawn cloud of particles around the knight
        for (int i = 0; i < 2; i++) {
            double offsetX = (random.m_188500_() - 0.5) * 1.5;
            double offsetY = random.m_188500_() * 2.0;         // Upwards cloud effect
            double offsetZ = (random.m_188500_() - 0.5) * 1.5;
            double x = knight.m_20185_() + offsetX;
            double y = knight.m_20186_() + offsetY;
            double z = knight.m_20189_() + offsetZ;

            // The trailing 0.0, 0.0, 1.0 differ from the chariot helper's 0.0, 0.05, 0.0, so only
            // the last of the three is non-zero here.
            level.m_7106_(ParticleTypes.f_123811_, x, y, z, 0.0, 0.0, 1.0); // Cloud particle
        }
    }

    public static void spawnSmallFlameParticles(LivingEntity entity) {
        Level level = entity.m_9236_();
        RandomSource random = entity.m_217043_();

        // Spawn small flame particles around the entity
        double radius = 1.5;
        double height = 2.0;
        // The count is 3 plus a random draw: a draw of 0 gives 3 particles and a draw of 2 gives
        // 5.
        int particleCount = 3 + random.m_188503_(3); // Random number of particles

        for (int i = 0; i < particleCount; i++) {
            // The angle and distance are turned into x and z offsets with cos and sin, so points
            // fall on a disc around the entity. For example, angle 0 and distance 1.2 give offsetX
            // = 1.2 and offsetZ = 0.
            double angle = random.m_188500_() * 2 * Math.PI;
            double distance = random.m_188500_() * radius;
            // With height 2.0, a draw of 0.25 gives 0.5 - 1.0 = -0.5, which puts the flame half a
            // block below the entity's y.
            double offsetY = random.m_188500_() * height - height / 2; // Centered vertically on the entity
            double offsetX = Math.cos(angle) * distance;
            double offsetZ = Math.sin(angle) * distance;
            double x = entity.m_20185_() + offsetX;
            double y = entity.m_20186_() + offsetY;
            double z = entity.m_20189_() + offsetZ;

            level.m_7106_(ParticleTypes.f_123744_, x, y, z, 0.0, 0.0, 0.0);
        }
    }

}
