// Stand-in for the host (Minecraft 1.20.1): named by the mod only as a target class.
package net.minecraft.world.entity.npc;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.Level;

public abstract class Villager extends Mob {
    protected Villager(EntityType<? extends Villager> type, Level level) {
        super(type, level);
    }
}
