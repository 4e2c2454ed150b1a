// Stand-in for the host (Minecraft 1.20.1): the walk cycle's speed and position.
package net.minecraft.world.entity;

public class WalkAnimationState {
    public float speed;
    public float position;

    public void m_267566_(float targetSpeed, float factor) {
        speed += (targetSpeed - speed) * factor;
        position += speed;
    }
}
