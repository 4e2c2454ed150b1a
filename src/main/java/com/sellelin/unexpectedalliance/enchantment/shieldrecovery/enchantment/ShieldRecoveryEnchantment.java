package com.sellelin.unexpectedalliance.enchantment.shieldrecovery.enchantment;

import com.sellelin.unexpectedalliance.register.ShieldRecoveryCapability;

import java.util.UUID;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentCategory;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.living.LivingDamageEvent;
import net.minecraftforge.event.entity.living.LivingEquipmentChangeEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class ShieldRecoveryEnchantment extends Enchantment {
    private static boolean registered = false;

    // Constants for the attribute modifier UUID
    private static final UUID SHIELD_ARMOR_MODIFIER_ID = UUID.fromString("a3b1d8f4-5c6d-4e7f-8a9b-c0d1e2f3a4b5");

    public ShieldRecoveryEnchantment() {
        super(Rarity.UNCOMMON, EnchantmentCategory.ARMOR,
                new EquipmentSlot[]{EquipmentSlot.HEAD, EquipmentSlot.CHEST, EquipmentSlot.LEGS, EquipmentSlot.FEET});

        // The static flag lets only the first constructed instance join the event bus; later
        // instances would otherwise double every handler.
        if (!registered) {
            MinecraftForge.EVENT_BUS.register(this);
            registered = true;
        }
    }

    @Override
    public int m_6183_(int level) {
        // Level 1 needs 1, level 5 needs 41; the maximum cost is always 15 above that.
        return 1 + (level - 1) * 10;
    }

    @Override
    public int m_6175_(int level) {
        return this.m_6183_(level) + 15;
    }

    @Override
    public int m_6586_() {
        return 5;
    }

    @Override
    public boolean m_6081_(ItemStack stack) {
        return stack.canApplyAtEnchantingTable(this);
    }

    @Override
    public boolean m_6591_() {
        return true;
    }

    @Override
    public boolean m_6594_() {
        return true;
    }

    @Override
    public boolean m_6592_() {
        return true;
    }

    @Override
    protected boolean m_5975_(Enchantment other) {
        return super.m_5975_(other);
    }

    @SubscribeEvent
    public void onPlayerTick(TickEvent.PlayerTickEvent event) {
        if (event.phase == TickEvent.Phase.END) {
            Player player = event.player;

            if (!player.m_9236_().m_5776_()) {
                player.getCapability(ShieldRecoveryCapability.INSTANCE).ifPresent(cap -> {
                    // Order matters: the recovery timer counts down first, and the per-step
                    // cooldown only runs once that timer reaches zero.

                    // Update recovery timer
                    if (cap.getRecoveryTimer() > 0) {
                        cap.setRecoveryTimer(cap.getRecoveryTimer() - 1);
                    }

                    // Once the recovery timer has run out, regenerate points every 100 ticks
                    if (cap.getRecoveryTimer() <= 0 && cap.getCurrentPoints() < cap.getMaxPoints()) {
                        // With the 100-tick cooldown, two enchanted pieces regain 2 points every
                        // 101 ticks until they reach the maximum.
                        if (cap.getRecoveryCooldown() > 0) {
                            cap.setRecoveryCooldown(cap.getRecoveryCooldown() - 1);
                        } else {
                            // Count the enchanted armor pieces
                            int enchantedArmorCount = getEnchantedArmorCount(player);
                            // Recovery adds the number of enchanted pieces, while the maximum is
                            // the sum of levels, so four level-5 pieces need five steps to refill
                            // 20 points.
                            if (enchantedArmorCount > 0) {
                                int oldPoints = cap.getCurrentPoints();
                                // Add points equal to the number of enchanted armor pieces (not total level)
                                int newPoints = Math.min(oldPoints + enchantedArmorCount, cap.getMaxPoints());
                                cap.setCurrentPoints(newPoints);
                                cap.setDirty(true);
                                // Set a 5-second cooldown (100 ticks) before the next point can be recovered
                                cap.setRecoveryCooldown(100);
                                // Update the entity's armor value
                                updateArmorValue(player, cap.getCurrentPoints());
                            }
                        }
                    }

                    // Only sync when dirty
                    if (cap.isDirty()) {
                        cap.setDirty(false);
                        ShieldRecoveryCapability.syncToClient(player);
                    }
                });
            }
        }
    }

    @SubscribeEvent
    public void onLivingDamage(LivingDamageEvent event) {
        if (event.getEntity() instanceof Player player) {
            if (!player.m_9236_().m_5776_()) {
                player.getCapability(ShieldRecoveryCapability.INSTANCE).ifPresent(cap -> {
                    // Count the enchanted armor pieces
                    int enchantedArmorCount = getEnchantedArmorCount(player);

                    // At zero points damage does not reset the timers, so an empty shield keeps
                    // recovering without delay.
                    if (enchantedArmorCount > 0 && cap.getCurrentPoints() > 0) {
                        // Calculate new points after damage (one per enchanted armor piece)
                        int newPoints = Math.max(0, cap.getCurrentPoints() - enchantedArmorCount);
                        cap.setCurrentPoints(newPoints);

                        // Reset recovery timers
                        cap.setRecoveryTimer(600); // 30 seconds (600 ticks)
                        cap.setRecoveryCooldown(100); // Set 5-second cooldown after being hit

                        // Update the entity's armor value
                        updateArmorValue(player, newPoints);

                        // Mark for sync
                        cap.setDirty(true);
                    }
                });
            }
        }
    }

    @SubscribeEvent
    public void onEquipmentChange(LivingEquipmentChangeEvent event) {
        if (event.getEntity() instanceof Player player) {
            if (!player.m_9236_().m_5776_()) {
                player.getCapability(ShieldRecoveryCapability.INSTANCE).ifPresent(cap -> {
                    // The maximum is recalculated from all armor slots on every equipment change,
                    // including non-armor slots.
                    int newMaxPoints = calculateMaxPoints(player);

                    // Only adjust current points if they exceed the new max
                    if (cap.getCurrentPoints() > newMaxPoints) {
                        cap.setCurrentPoints(newMaxPoints);
                    }

                    // Update max points
                    cap.setMaxPoints(newMaxPoints);

                    // Update the entity's armor value
                    updateArmorValue(player, cap.getCurrentPoints());

                    // Mark for sync - always sync equipment changes
                    cap.setDirty(true);
                });
            }
        }
    }

    private int calculateMaxPoints(Player player) {
        int totalLevel = 0;

        for (ItemStack armor : player.m_6168_()) {
            int level = armor.getEnchantmentLevel(this);
            // Empty stacks are skipped even though their level was already read.
            if (!armor.m_41619_() && level > 0) {
                totalLevel += level;
            }
        }

        return totalLevel; // Return the sum of all enchantment levels
    }

    /**
     * Counts pieces, not levels, unlike calculateMaxPoints.
     */
    private int getEnchantedArmorCount(Player player) {
        int count = 0;

        for (ItemStack armor : player.m_6168_()) {
            if (!armor.m_41619_() && armor.getEnchantmentLevel(this) > 0) {
                count++;
            }
        }

        return count;
    }

    // Updates the entity's armor value based on current shield points
    private void updateArmorValue(LivingEntity entity, int points) {
        // Get the entity's armor attribute
        AttributeInstance armorAttribute = entity.m_21051_(Attributes.f_22284_);
        if (armorAttribute != null) {
            // Remove any existing modifier
            armorAttribute.m_22120_(SHIELD_ARMOR_MODIFIER_ID);

            // Add a modifier for the current shield points
            if (points > 0) {
                AttributeModifier modifier = new AttributeModifier(
                        SHIELD_ARMOR_MODIFIER_ID,
                        "Shield Recovery Bonus",
                        points,
                        AttributeModifier.Operation.ADDITION
                );
                armorAttribute.m_22118_(modifier);
            }
        }
    }
}
