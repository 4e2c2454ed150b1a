package com.sellelin.unexpectedalliance.entity.masscreeper.mob;

import com.sellelin.unexpectedalliance.core.FantasyMobConfig;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;

/**
 * Utility class for spawning baby zombies with custom equipment and buffs
 */
public class BabyZombieSpawner {
    
    /**
     * Spawn a baby zombie with diamond sword and helmet, with various buffs
     * @param level The server level to spawn in
     * @param x X position
     * @param y Y position
     * @param z Z position
     * @return The spawned baby zombie
     */
    public static Zombie spawnBabyZombie(ServerLevel level, double x, double y, double z) {
        // Create the zombie entity
        Zombie babyZombie = new Zombie(EntityType.f_20501_, level);
        
        // Make it a baby
        babyZombie.m_6863_(true);
        
        // Set position
        babyZombie.m_6034_(x, y, z);
        // Health is set to the maximum after the baby flag and position so the zombie starts at
        // full health.
        babyZombie.m_21153_(babyZombie.m_21233_());
        
        // Equip with diamond sword and helmet
        equipBabyZombie(babyZombie);
        
        // Apply effects
        applyBabyZombieBuffs(babyZombie);
        
        // Allow it to pick up loot
        babyZombie.m_21553_(true);
        
        // Spawn in the world
        level.m_7967_(babyZombie);
        
        // The zombie returned is the one already added to the level, so changes made by the caller
        // affect the live mob.
        return babyZombie;
    }
    
    /**
     * Equip a baby zombie with diamond sword and helmet
     */
    private static void equipBabyZombie(Zombie babyZombie) {
        // Clear all equipment first
        babyZombie.m_8061_(EquipmentSlot.HEAD, ItemStack.f_41583_);
        // Every slot is cleared first so nothing left on a fresh zombie stays next to the helmet
        // and sword.
        babyZombie.m_8061_(EquipmentSlot.CHEST, ItemStack.f_41583_);
        babyZombie.m_8061_(EquipmentSlot.LEGS, ItemStack.f_41583_);
        babyZombie.m_8061_(EquipmentSlot.FEET, ItemStack.f_41583_);
        babyZombie.m_8061_(EquipmentSlot.MAINHAND, ItemStack.f_41583_);
        babyZombie.m_8061_(EquipmentSlot.OFFHAND, ItemStack.f_41583_);
        
        // Equip diamond helmet
        ItemStack diamondHelmet = new ItemStack(Items.f_42468_);
        // Setting HEAD again replaces the empty stack placed by the clearing step.
        babyZombie.m_8061_(EquipmentSlot.HEAD, diamondHelmet);
        
        // Equip diamond sword in main hand
        ItemStack diamondSword = new ItemStack(Items.f_42383_);
        babyZombie.m_8061_(EquipmentSlot.MAINHAND, diamondSword);
        
        // Equipment is never dropped
        babyZombie.m_21409_(EquipmentSlot.HEAD, 0.0F);
        // A drop chance of 0 means the helmet and sword are never dropped on death, so this gear
        // never reaches players through this zombie.
        babyZombie.m_21409_(EquipmentSlot.MAINHAND, 0.0F);
    }
    
    /**
     * Apply various buffs to the baby zombie
     */
    public static void applyBabyZombieBuffs(LivingEntity zombie) {
        // Apply Resistance
        zombie.m_7292_(new MobEffectInstance(
            MobEffects.f_19606_,
            FantasyMobConfig.massCreeperResistanceDuration,
            FantasyMobConfig.massCreeperResistanceAmplifier,
            FantasyMobConfig.massCreeperResistanceShowParticles,
            FantasyMobConfig.massCreeperResistanceShowIcon
        ));
        
        // Apply Invisibility
        zombie.m_7292_(new MobEffectInstance(
            MobEffects.f_19609_,
            FantasyMobConfig.massCreeperInvisibilityDuration,
            FantasyMobConfig.massCreeperInvisibilityAmplifier,
            FantasyMobConfig.massCreeperInvisibilityShowParticles,
            FantasyMobConfig.massCreeperInvisibilityShowIcon
        ));
        
        // Apply Speed
        zombie.m_7292_(new MobEffectInstance(
            MobEffects.f_19596_,
            FantasyMobConfig.massCreeperSpeedDuration,
            FantasyMobConfig.massCreeperSpeedAmplifier,
            FantasyMobConfig.massCreeperSpeedShowParticles,
            FantasyMobConfig.massCreeperSpeedShowIcon
        ));
        
        // Apply Strength
        zombie.m_7292_(new MobEffectInstance(
            MobEffects.f_19600_,
            FantasyMobConfig.massCreeperStrengthDuration,
            FantasyMobConfig.massCreeperStrengthAmplifier,
            FantasyMobConfig.massCreeperStrengthShowParticles,
            FantasyMobConfig.massCreeperStrengthShowIcon
        ));
    }
}
