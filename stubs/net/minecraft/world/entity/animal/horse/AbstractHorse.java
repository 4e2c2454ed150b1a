// Stand-in for the host (Minecraft 1.20.1): a horse with its tamed flag and age.
package net.minecraft.world.entity.animal.horse;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.level.Level;

public abstract class AbstractHorse extends Mob {
    private boolean tamed;
    private int age;

    protected AbstractHorse(EntityType<? extends AbstractHorse> type, Level level) {
        super(type, level);
    }

    public static AttributeSupplier.Builder m_30627_() {
        return Mob.m_21552_().m_22268_(Attributes.f_22276_, 53.0D).m_22268_(Attributes.f_22279_, 0.225D);
    }

    public void m_30651_(boolean tamed) {
        this.tamed = tamed;
    }

    public void m_146762_(int age) {
        // Only stores the age; the game's setter also updates the synced baby flag when the age
        // crosses zero.
        this.age = age;
    }
}
