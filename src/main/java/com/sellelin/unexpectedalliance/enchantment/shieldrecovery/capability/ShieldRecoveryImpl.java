/*
 * Keeps shield recovery state in plain int fields plus a dirty flag. The four counters can be
 * saved to and restored from a CompoundTag.
 */
package com.sellelin.unexpectedalliance.enchantment.shieldrecovery.capability;

import net.minecraft.nbt.CompoundTag;

/**
 * Implementation of the Shield Recovery capability
 */
public class ShieldRecoveryImpl implements IShieldRecovery {
    /**
     * All counters start at zero. The setters store values as given without clamping, so callers
     * must keep currentPoints between 0 and maxPoints.
     */
    private int currentPoints = 0;
    private int maxPoints = 0;
    private int recoveryTimer = 0;
    /**
     * It only counts down once recoveryTimer has reached zero.
     */
    private int recoveryCooldown = 0; // Cooldown between recovery steps
    /**
     * Runtime-only: it is not written by serializeNBT, so a reloaded instance starts clean.
     */
    private boolean dirty = false;

    @Override
    public int getCurrentPoints() {
        return currentPoints;
    }

    @Override
    public void setCurrentPoints(int points) {
        this.currentPoints = points;
    }

    @Override
    public int getMaxPoints() {
        return maxPoints;
    }

    @Override
    public void setMaxPoints(int maxPoints) {
        this.maxPoints = maxPoints;
    }

    @Override
    public int getRecoveryTimer() {
        return recoveryTimer;
    }

    @Override
    public void setRecoveryTimer(int timer) {
        this.recoveryTimer = timer;
    }

    @Override
    public int getRecoveryCooldown() {
        return recoveryCooldown;
    }

    @Override
    public void setRecoveryCooldown(int cooldown) {
        this.recoveryCooldown = cooldown;
    }

    @Override
    public boolean isDirty() {
        return dirty;
    }

    @Override
    public void setDirty(boolean dirty) {
        this.dirty = dirty;
    }

    /**
     * Each counter is stored under a key equal to its field name.
     */
    public CompoundTag serializeNBT() {
        CompoundTag tag = new CompoundTag();
        tag.m_128405_("currentPoints", currentPoints);
        tag.m_128405_("maxPoints", maxPoints);
        tag.m_128405_("recoveryTimer", recoveryTimer);
        tag.m_128405_("recoveryCooldown", recoveryCooldown);
        return tag;
    }

    /**
     * The keys must match those written in serializeNBT exactly. The dirty flag is left untouched.
     */
    public void deserializeNBT(CompoundTag tag) {
        this.currentPoints = tag.m_128451_("currentPoints");
        this.maxPoints = tag.m_128451_("maxPoints");
        this.recoveryTimer = tag.m_128451_("recoveryTimer");
        this.recoveryCooldown = tag.m_128451_("recoveryCooldown");
    }
}
