/*
 * Holds the tuning values for the mod's mobs as public static fields grouped by mob. The groups
 * are spawn chances and aggro range, then MassCreeper stats with explosion, potion effect and
 * lightning settings, then chariot, knight and spawn stats for the putrid legion, then NetherDoll
 * stats. The fields are not final, so any class may reassign them at runtime, and every reader
 * shares the same single copy; the values written here are only the starting ones.
 */
package com.sellelin.unexpectedalliance.core;

public class FantasyMobConfig {
    // 怪物生成设置
    public static double aggroRange = 16.0D;
    public static double customCreeperSpawnChance = 0.01D;
    public static double putridLegionSpawnChance = 0.001D;
    public static double netherDollSpawnChance = 0.05D;
    
    // 自定义苦力怕属性
    public static double massCreeperMaxHealth = 75.0D;
    public static double massCreeperMovementSpeed = 0.35D;
    public static double massCreeperAttackDamage = 5.0D;
    public static double massCreeperArmor = 20.0D;
    public static double massCreeperArmorToughness = 8.0D;
    
    // 爆炸设置
    public static double massCreeperExplosionPower = 3.0D;
    public static boolean massCreeperExplosionCausesFire = false;
    /**
     * The explosion type is kept as a plain string rather than an enum, so its spelling is not
     * checked at compile time.
     */
    public static String massCreeperExplosionType = "MOB";
    
    // 药水效果设置
    public static int massCreeperResistanceDuration = -1;
    public static int massCreeperResistanceAmplifier = 2;
    public static boolean massCreeperResistanceShowParticles = false;
    public static boolean massCreeperResistanceShowIcon = false;
    
    /**
     * Each timed effect is a block of four fields: duration, amplifier and two display flags. The
     * invisibility, speed and strength blocks share the same 60-tick duration.
     */
    public static int massCreeperInvisibilityDuration = 60; // 3秒
    public static int massCreeperInvisibilityAmplifier = 0;
    public static boolean massCreeperInvisibilityShowParticles = false;
    public static boolean massCreeperInvisibilityShowIcon = false;
    
    public static int massCreeperSpeedDuration = 60; // 3秒
    public static int massCreeperSpeedAmplifier = 1;
    public static boolean massCreeperSpeedShowParticles = false;
    public static boolean massCreeperSpeedShowIcon = false;
    
    public static int massCreeperStrengthDuration = 60; // 3秒
    public static int massCreeperStrengthAmplifier = 0;
    public static boolean massCreeperStrengthShowParticles = false;
    public static boolean massCreeperStrengthShowIcon = false;
    
    // 雷电设置
    public static boolean massCreeperLightningVisualOnly = true; // 仅视觉效果，不会对玩家造成伤害
    
    // 腐朽死灵骑士兵团设置
    public static double putridLegionChariotHealth = 50.0D;
    public static double putridLegionChariotMovementSpeed = 0.3D;
    public static double putridLegionChariotAttackDamage = 15.0D;
    public static int putridLegionChariotAttackInterval = 100; // 攻击间隔（ticks，5秒）
    public static double putridLegionChariotKnockbackDistance = 1.0D;
    public static boolean putridLegionChariotBreakWeakBlocks = true;
    
    /**
     * Knight settings keep the chariot's health, speed and damage trio but add an on-death count
     * and a first-hit multiplier in place of an attack interval and block breaking.
     */
    public static double putridLegionKnightHealth = 25.0D;
    public static double putridLegionKnightMovementSpeed = 0.3D;
    public static double putridLegionKnightAttackDamage = 6.0D;
    public static int putridLegionKnightSpawnCountOnDeath = 2; // 死亡后生成的幼体数量
    public static double putridLegionKnightFirstAttackMultiplier = 2.0D; // 第一击伤害加成倍率
    
    public static double putridLegionSpawnHealth = 2.0D;
    public static double putridLegionSpawnMovementSpeed = 0.2D;
    public static double putridLegionSpawnAttackDamage = 1.0D;
    
    // NetherDoll设置
    public static double netherDollMaxHealth = 10.0D;
    public static double netherDollMovementSpeed = 0.15D;
    public static double netherDollAttackDamage = 2.0D;
    public static double netherDollArmor = 1.0D;
    /**
     * Unlike the other fractional settings, this value is declared as a float, so any code reading
     * it gets float precision.
     */
    public static float netherDollDeathrattle = 8.0F;
    
}
