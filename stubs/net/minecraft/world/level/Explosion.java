// Stand-in for the host (Minecraft 1.20.1): an explosion; exploding records it on its level.
package net.minecraft.world.level;

import net.minecraft.world.entity.Entity;

public class Explosion {
    public final Level level;
    public final Entity source;
    public final double x;
    public final double y;
    public final double z;
    public final float radius;
    public final boolean fire;
    public final BlockInteraction blockInteraction;
    public Level.ExplosionInteraction interaction;

    public Explosion(Level level, Entity source, double x, double y, double z, float radius, boolean fire, BlockInteraction blockInteraction) {
        this.level = level;
        this.source = source;
        this.x = x;
        this.y = y;
        this.z = z;
        this.radius = radius;
        this.fire = fire;
        this.blockInteraction = blockInteraction;
    }

    public void m_46061_() {
        // Nothing is broken, hurt or pushed, unlike the game's explosion.
        level.explosions.add(this);
    }

    public enum BlockInteraction {
        KEEP, DESTROY
    }
}
