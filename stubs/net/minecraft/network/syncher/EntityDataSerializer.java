// Stand-in for the host (Minecraft 1.20.1): the type of a synced value.
package net.minecraft.network.syncher;

public record EntityDataSerializer<T>(Class<T> type) {
}
