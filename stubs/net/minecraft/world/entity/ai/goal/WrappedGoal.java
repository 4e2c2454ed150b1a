// Stand-in for the host (Minecraft 1.20.1): a goal with its priority.
package net.minecraft.world.entity.ai.goal;

public record WrappedGoal(int priority, Goal goal) {
}
