/*
 * Shield recovery state for one holder: current and maximum points, a recovery timer and cooldown,
 * and a dirty flag that marks the state as needing a client sync.
 */
package com.sellelin.unexpectedalliance.enchantment.shieldrecovery.capability;

public interface IShieldRecovery {
    int getCurrentPoints();
    void setCurrentPoints(int points);

    int getMaxPoints();
    void setMaxPoints(int maxPoints);

    int getRecoveryTimer();
    void setRecoveryTimer(int timer);

    int getRecoveryCooldown();
    void setRecoveryCooldown(int cooldown);

    boolean isDirty();
    void setDirty(boolean dirty);
}
