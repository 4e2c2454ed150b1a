// Stand-in for the host (Minecraft 1.20.1): arms.
package net.minecraft.world.entity;

public enum HumanoidArm {
    LEFT, RIGHT
}
