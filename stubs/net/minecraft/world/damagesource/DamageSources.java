// Stand-in for the host (Minecraft 1.20.1): the level's damage sources.
package net.minecraft.world.damagesource;

import net.minecraft.world.entity.LivingEntity;

public class DamageSources {
    public DamageSource m_269333_(LivingEntity mob) {
        return new DamageSource(mob);
    }

    public DamageSource generic() {
        return new DamageSource(null);
    }
}
