// Stand-in for the host (Forge): what a living entity's equipment slot holds has changed.
package net.minecraftforge.event.entity.living;

import net.minecraft.world.entity.LivingEntity;

/**
 * No slot or stacks, unlike Forge's event.
 */
public class LivingEquipmentChangeEvent extends LivingEvent {
    public LivingEquipmentChangeEvent(LivingEntity entity) {
        super(entity);
    }
}
