// Stand-in for the host (Minecraft 1.20.1): an effect kind.
package net.minecraft.world.effect;

public record MobEffect(String name) {
}
