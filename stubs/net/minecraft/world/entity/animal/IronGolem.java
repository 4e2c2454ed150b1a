// Stand-in for the host (Minecraft 1.20.1): named by the mod only as a target class.
package net.minecraft.world.entity.animal;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.Level;

public abstract class IronGolem extends Mob {
    protected IronGolem(EntityType<? extends IronGolem> type, Level level) {
        super(type, level);
    }
}
