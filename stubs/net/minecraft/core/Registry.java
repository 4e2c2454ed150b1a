// Stand-in for the host (Minecraft 1.20.1): marks a registry type for keys; holds nothing.
package net.minecraft.core;

public interface Registry<T> {
}
