// Stand-in for the host (Minecraft 1.20.1): a zombie, baby or adult by synced flag.
package net.minecraft.world.entity.monster;

import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.level.Level;

public class Zombie extends Mob {
    private static final EntityDataAccessor<Boolean> BABY = SynchedEntityData.m_135353_(Zombie.class, EntityDataSerializers.f_135035_);

    public Zombie(EntityType<? extends Zombie> type, Level level) {
        super(type, level);
    }

    public static AttributeSupplier.Builder m_34328_() {
        // Lacks the reinforcement spawn chance the game's zombies have.
        return Mob.m_21552_().m_22268_(Attributes.f_22277_, 35.0D).m_22268_(Attributes.f_22279_, 0.23D)
                .m_22268_(Attributes.f_22281_, 3.0D).m_22268_(Attributes.f_22284_, 2.0D);
    }

    @Override
    protected void m_8097_() {
        super.m_8097_();
        f_19804_.m_135372_(BABY, false);
    }

    @Override
    public boolean m_6162_() {
        return f_19804_.m_135370_(BABY);
    }

    @Override
    public void m_6863_(boolean baby) {
        // Only sets the flag; the game also toggles the baby speed modifier.
        f_19804_.m_135381_(BABY, baby);
    }
}
