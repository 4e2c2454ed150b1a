/*
 * Turns the death of a tagged baby zombie into loot. Each one drops a book from
 * EnchantmentDropUtil when that returns a non-empty stack. When the zombie's m_21232_ is a Player,
 * one roll may add a SpecialEquipmentGenerator item.
 */
package com.sellelin.unexpectedalliance.entity.masscreeper.loop;

import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class BabyZombieDeathHandler {

    @SubscribeEvent
    public static void onBabyZombieDeath(LivingDeathEvent event) {
        if (!(event.getEntity() instanceof Zombie zombie)) return;
        
        // Only baby zombies that carry the mass_creeper_gen_3 tag qualify; any other zombie
        // returns before anything drops.
        if (!(zombie.m_6162_() && zombie.m_19880_().contains("mass_creeper_gen_3"))) return;
        
        zombie.m_20137_("mass_creeper_gen_3");
        
        ItemStack enchantedBook = EnchantmentDropUtil.generateRandomEnchantedBook();
        if (!enchantedBook.m_41619_()) {
            zombie.m_19983_(enchantedBook);
        }
        
        LivingEntity killer = zombie.m_21232_();
        if (killer instanceof Player) {
            RandomSource random = zombie.m_217043_();
            ItemStack specialItem = null;
            
            // With bound 100, only a roll of 1 gives the helmet and only 2 gives the sword; any
            // other value leaves specialItem null, so nothing extra drops.
            int randomRoll = random.m_188503_(100);
            if (randomRoll == 1) {
                specialItem = SpecialEquipmentGenerator.createMilitaryHelmet();
            } else if (randomRoll == 2) {
                specialItem = SpecialEquipmentGenerator.createMilitarySword();
            }
            if (specialItem != null && !specialItem.m_41619_()) {
                zombie.m_19983_(specialItem);
            }
        }
    }
}
