/*
 * Adds enchanted books for two mod enchantments to one creative-mode tab when Forge builds tab
 * contents on the mod event bus. For each level from 1 to 5 it stores SHIELD_RECOVERY on one new
 * stack and TOTEM_EXPLOSION on another, then appends them as a pair. The tab therefore lists
 * shield 1, totem 1, shield 2, and so on.
 */
package com.sellelin.unexpectedalliance.core;

import com.sellelin.unexpectedalliance.register.EnchantmentRegistry;

import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.EnchantedBookItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.enchantment.EnchantmentInstance;
import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, modid = "unexpectedalliance")
public class CreativeTabHandler {
    @SubscribeEvent
    public static void onCreativeTabBuild(BuildCreativeModeTabContentsEvent event) {
        // 只在目标标签页中添加
        if (event.getTabKey() == CreativeModeTabs.f_256968_) {
            // i runs from 0 to 4 and the stored level is i + 1, giving levels 1 through 5; a fresh
            // stack is built on every pass so no two entries share one.
            for (int i = 0; i < 5; i++) {
                ItemStack shieldRecoveryEnchantedBook = new ItemStack(Items.f_42690_);
                EnchantedBookItem.m_41153_(
                        shieldRecoveryEnchantedBook,
                        new EnchantmentInstance(EnchantmentRegistry.SHIELD_RECOVERY.get(), i + 1)
                );
                ItemStack totemExplosionEnchantedBook = new ItemStack(Items.f_42690_);
                EnchantedBookItem.m_41153_(
                        totemExplosionEnchantedBook,
                        new EnchantmentInstance(EnchantmentRegistry.TOTEM_EXPLOSION.get(), i + 1)
                );
                // 将附魔书添加到创造模式物品栏
                event.m_246342_(shieldRecoveryEnchantedBook);
                event.m_246342_(totemExplosionEnchantedBook);
            }
        }
    }
}
