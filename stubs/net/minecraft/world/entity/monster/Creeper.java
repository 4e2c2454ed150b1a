// Stand-in for the host (Minecraft 1.20.1): a creeper; its swell direction is only held.
package net.minecraft.world.entity.monster;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.level.Level;

public class Creeper extends Mob {
    private int swellDir;

    public Creeper(EntityType<? extends Creeper> type, Level level) {
        super(type, level);
    }

    public static AttributeSupplier.Builder m_32318_() {
        // Lacks the attack damage that the game's monster base attributes add.
        return Mob.m_21552_().m_22268_(Attributes.f_22279_, 0.25D);
    }

    public void m_32283_(int swellDir) {
        this.swellDir = swellDir;
    }

    public int getSwellDir() {
        return swellDir;
    }
}
