// Stand-in for the host (Forge): a hit on a living entity with its source and amount.
package net.minecraftforge.event.entity.living;

import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.LivingEntity;

/**
 * No setAmount here, unlike Forge's hurt and damage events.
 */
abstract class LivingAmountEvent extends LivingEvent {
    private final DamageSource source;
    private final float amount;

    LivingAmountEvent(LivingEntity entity, DamageSource source, float amount) {
        super(entity);
        this.source = source;
        this.amount = amount;
    }

    public DamageSource getSource() {
        return source;
    }

    public float getAmount() {
        return amount;
    }
}
