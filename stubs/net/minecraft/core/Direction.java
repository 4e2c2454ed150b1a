// Stand-in for the host (Minecraft 1.20.1): the direction the mod steps in, as a unit step.
package net.minecraft.core;

public enum Direction {
    DOWN(0, -1, 0);

    final int x;
    final int y;
    final int z;

    Direction(int x, int y, int z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }
}
