/*
 * Defines a rare enchantment for breakable items in the two hands and the four armour slots, plus
 * a static Forge listener that checks a player's effects on each equipment change. The effects
 * must be exactly the regeneration, absorption and fire resistance values the code tests. When
 * they match and the player carries this enchantment, the listener sums the enchantment's level
 * over every equipment slot and builds an explosion of that size at the player. It then plays a
 * custom sound and one particle there, and both steps act only when m_5776_ is false.
 */
package com.sellelin.unexpectedalliance.enchantment.totemexplosion;

import com.sellelin.unexpectedalliance.register.SoundsRegister;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentCategory;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.level.Explosion;
import net.minecraft.world.level.Level;
import net.minecraftforge.event.entity.living.LivingEquipmentChangeEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.ForgeRegistries;

@Mod.EventBusSubscriber(modid = "unexpectedalliance", bus = Mod.EventBusSubscriber.Bus.FORGE)
public class TotemExplosionEnchantment extends Enchantment {

    public TotemExplosionEnchantment() {
        super(Rarity.RARE, EnchantmentCategory.BREAKABLE,
                new EquipmentSlot[] {
                        EquipmentSlot.MAINHAND,
                        EquipmentSlot.OFFHAND,
                        EquipmentSlot.HEAD,
                        EquipmentSlot.CHEST,
                        EquipmentSlot.LEGS,
                        EquipmentSlot.FEET
                }
        );
    }


    @Override
    public int m_6183_(int level) {
        // Rises by 9 per level from 15: level 1 gives 15, level 3 gives 33, and level 5 (the value
        // m_6586_ returns) gives 51.
        return 15 + (level - 1) * 9;
    }

    @Override
    public int m_6175_(int level) {
        // Always 50 above m_6183_, e.g. 65 at level 1 and 101 at level 5.
        return m_6183_(level) + 50;
    }

    @Override
    public int m_6586_() {
        return 5;
    }

    @Override
    public boolean m_6081_(ItemStack stack) {
        // Returns true for every stack without looking at it.
        return true;
    }

    @Override
    public boolean m_6591_() {
        return false;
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

    /**
     * This runs on equipment changes, not every tick. It only acts for a player wearing or holding
     * this enchantment when all three effects have exactly the amplifier and duration checked below.
     */
    @SubscribeEvent
    public static void onEquipmentChange(LivingEquipmentChangeEvent event) {
        if (event.getEntity() instanceof Player player) {
            if (player.m_21023_(MobEffects.f_19605_) && player.m_21023_(MobEffects.f_19617_) && player.m_21023_(MobEffects.f_19607_)) {
                MobEffectInstance regeneration = player.m_21124_(MobEffects.f_19605_);
                MobEffectInstance absorption = player.m_21124_(MobEffects.f_19617_);
                MobEffectInstance fireResistance = player.m_21124_(MobEffects.f_19607_);

                // Durations must match exactly, so the same effects with any other remaining
                // value, such as 899 for regeneration, do not trigger.
                if (regeneration != null &&
                        absorption != null &&
                        fireResistance != null &&
                        regeneration.m_19564_() == 1 && regeneration.m_19557_() == 900 &&
                        absorption.m_19564_() == 1 && absorption.m_19557_() == 100 &&
                        fireResistance.m_19564_() == 0 && fireResistance.m_19557_() == 800) {
                    // The listener is static, so it fetches the registered instance by id; the
                    // cast assumes that id maps to this class.
                    TotemExplosionEnchantment enchantment = (TotemExplosionEnchantment) ForgeRegistries.ENCHANTMENTS.getValue(new ResourceLocation("unexpectedalliance", "totem_explosion"));
                    if (EnchantmentHelper.m_44836_(enchantment, player) > 0) {
                        // Explosion first, then sound and particle, all at the player's current
                        // position.
                        enchantment.triggerTotemExplosion(player);
                        enchantment.playTotemExplosionEffect(player);
                    }
                }
            }
        }
    }
    public void triggerTotemExplosion(Player player) {
        Level world = player.m_9236_();

        // Sums the level over every EquipmentSlot value and skips empty stacks; e.g. level 2 on
        // the chest piece plus level 3 in the main hand gives 5.
        int totalLevel = 0;
        for (EquipmentSlot slot : EquipmentSlot.values()) {
            ItemStack stack = player.m_6844_(slot);
            if (!stack.m_41619_()) {
                int level = stack.getEnchantmentLevel(this);
                if (level > 0) {
                    totalLevel += level;
                }
            }
        }

        // The direct cast below relies on this branch being reached only with a ServerLevel.
        if (!world.m_5776_()) {
            ServerLevel serverWorld = (ServerLevel) world;
            // totalLevel is passed as the explosion's size, so each extra enchanted piece enlarges
            // it; KEEP is passed as the block interaction.
            Explosion explosion = new Explosion(serverWorld, player, player.m_20185_(), player.m_20186_(), player.m_20189_(), totalLevel, false, Explosion.BlockInteraction.KEEP);
            explosion.m_46061_();
        }
    }


    public void playTotemExplosionEffect(Player player) {
        Level world = player.m_9236_();

        if (!world.m_5776_()) {
            // A pattern match instead of a cast, so a level that is not a ServerLevel just skips
            // the effect.
            if (world instanceof ServerLevel serverWorld) {
                // Volume 4.0; pitch is 0.7 times (1 plus 0.2 of the difference of two random
                // draws), e.g. draws 0.6 and 0.1 give (1 + 0.1) * 0.7 = 0.77, and equal draws give
                // 0.7.
                world.m_6263_(
                        null,
                        player.m_20185_(),
                        player.m_20186_(),
                        player.m_20189_(),
                        SoundsRegister.SOUND_TOTEM_EXPLOSION.get(),
                        SoundSource.PLAYERS,
                        4.0F,
                        (1.0F + (world.f_46441_.m_188501_() - world.f_46441_.m_188501_()) * 0.2F) * 0.7F
                );
                // Sends a single particle one block above the sound's y, with the other four
                // numeric arguments all zero.
                serverWorld.m_8767_(
                        ParticleTypes.f_123812_,
                        player.m_20185_(),
                        player.m_20186_() + 1,
                        player.m_20189_(),
                        1,
                        0,
                        0,
                        0,
                        0
                );
            }
        }
    }
}
