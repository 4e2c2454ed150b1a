/*
 * Holds one DeferredRegister for enchantments under the unexpectedalliance namespace and queues
 * three entries on it, each built from its constructor reference. registerEnchantments must be
 * called with the mod event bus for those entries to be added. The RegistryObject fields can only
 * yield their enchantments after that registration has run.
 */
package com.sellelin.unexpectedalliance.register;

import com.sellelin.unexpectedalliance.enchantment.netherdollsummon.NetherDollSummonEnchantment;
import com.sellelin.unexpectedalliance.enchantment.shieldrecovery.enchantment.ShieldRecoveryEnchantment;
import com.sellelin.unexpectedalliance.enchantment.totemexplosion.TotemExplosionEnchantment;

import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/**
 * 附魔注册类
 */
public class EnchantmentRegistry {
    public static final DeferredRegister<Enchantment> ENCHANTMENTS =
            DeferredRegister.create(ForgeRegistries.ENCHANTMENTS, "unexpectedalliance");

    // 注册盾牌恢复附魔
    public static final RegistryObject<Enchantment> SHIELD_RECOVERY =
            ENCHANTMENTS.register("shield_recovery", ShieldRecoveryEnchantment::new);

    // 注册图腾爆炸附魔
    public static final RegistryObject<Enchantment> TOTEM_EXPLOSION =
            ENCHANTMENTS.register("totem_explosion", TotemExplosionEnchantment::new);

    // 注册召唤冥河娃娃附魔
    public static final RegistryObject<Enchantment> NETHER_DOLL_SUMMON =
            ENCHANTMENTS.register("nether_doll_summon", NetherDollSummonEnchantment::new);

    /**
     * 注册附魔
     * @param bus 事件总线
     */
    public static void registerEnchantments(IEventBus bus) {
        // Attaches the register to the given bus; the three suppliers above are not invoked by
        // this call itself.
        ENCHANTMENTS.register(bus);
    }
}
