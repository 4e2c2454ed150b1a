// Stand-in for the host (Minecraft 1.20.1): the particle kinds the mod emits.
package net.minecraft.core.particles;

public class ParticleTypes {
    public static final ParticleOptions f_123744_ = new ParticleOptions("flame");
    public static final ParticleOptions f_123762_ = new ParticleOptions("smoke");
    public static final ParticleOptions f_123811_ = new ParticleOptions("entity_effect");
    public static final ParticleOptions f_123812_ = new ParticleOptions("explosion_emitter");
}
