// Stand-in for the host (Minecraft 1.20.1): whether an animation plays, and the tick it started at.
package net.minecraft.world.entity;

public class AnimationState {
    private int startTick = -1;

    public void m_216977_(int tick) {
        startTick = tick;
    }

    public void m_216982_(int tick) {
        if (!m_216984_()) {
            m_216977_(tick);
        }
    }

    public void m_216973_() {
        startTick = -1;
    }

    public boolean m_216984_() {
        return startTick >= 0;
    }

    public int getStartTick() {
        return startTick;
    }
}
