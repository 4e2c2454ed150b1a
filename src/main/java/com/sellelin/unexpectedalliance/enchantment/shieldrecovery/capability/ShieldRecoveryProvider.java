/*
 * Gives its holder one shield-recovery state. getCapability hands out that state only for
 * ShieldRecoveryCapability.INSTANCE, and saving and loading pass straight to the same
 * ShieldRecoveryImpl, so one provider owns one state object for its whole life.
 */
package com.sellelin.unexpectedalliance.enchantment.shieldrecovery.capability;

import com.sellelin.unexpectedalliance.register.ShieldRecoveryCapability;

import javax.annotation.Nullable;

import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ICapabilitySerializable;
import net.minecraftforge.common.util.LazyOptional;

/**
 * Holds one player's ShieldRecoveryImpl and saves it with the player.
 */
public class ShieldRecoveryProvider implements ICapabilitySerializable<CompoundTag> {
    private final ShieldRecoveryImpl shieldRecovery = new ShieldRecoveryImpl();
    /**
     * The supplier returns the same field each time, so every caller reads and changes one shared
     * state.
     */
    private final LazyOptional<IShieldRecovery> optional = LazyOptional.of(() -> shieldRecovery);

    @Override
    public <T> LazyOptional<T> getCapability(Capability<T> cap, @Nullable Direction side) {
        // An identity check; any other capability gets an empty optional.
        return cap == ShieldRecoveryCapability.INSTANCE ? optional.cast() : LazyOptional.empty();
    }

    @Override
    public CompoundTag serializeNBT() {
        return shieldRecovery.serializeNBT();
    }

    @Override
    public void deserializeNBT(CompoundTag tag) {
        shieldRecovery.deserializeNBT(tag);
    }
}
