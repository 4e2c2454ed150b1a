// Stand-in for the host (Minecraft 1.20.1): the local difficulty; holds nothing the mod reads.
package net.minecraft.world;

public class DifficultyInstance {
}
