// Stand-in for the host (Minecraft 1.20.1): a particle kind.
package net.minecraft.core.particles;

public record ParticleOptions(String name) {
}
