// Stand-in for the host (Minecraft 1.20.1): an AI goal; goals are kept, not run.
package net.minecraft.world.entity.ai.goal;

public abstract class Goal {
}
