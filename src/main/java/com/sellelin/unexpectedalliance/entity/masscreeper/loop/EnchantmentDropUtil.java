/*
 * Rolls the loot book for a dying baby zombie: one draw picks the enchantment or no book, a second
 * picks the level, and createEnchantedBook builds the stack.
 */
package com.sellelin.unexpectedalliance.entity.masscreeper.loop;

import com.sellelin.unexpectedalliance.register.EnchantmentRegistry;

import java.util.Random;

import net.minecraft.world.item.EnchantedBookItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentInstance;

public class EnchantmentDropUtil {
    /**
     * One static generator serves both draws, apart from the zombie's own random source.
     */
    private static final Random RANDOM = new Random();
    
    public static ItemStack generateRandomEnchantedBook() {
        // The roll lies in [0, 100): below 40 gives SHIELD_RECOVERY, 40 to below 80 gives
        // TOTEM_EXPLOSION, and the top 20% return ItemStack.f_41583_, which the caller skips.
        double bookTypeChance = RANDOM.nextDouble() * 100.0;
        
        if (bookTypeChance < 40) {
            return createEnchantedBook(EnchantmentRegistry.SHIELD_RECOVERY.get(), getRandomLevel());
        } else if (bookTypeChance < 80) {
            return createEnchantedBook(EnchantmentRegistry.TOTEM_EXPLOSION.get(), getRandomLevel());
        }
        
        return ItemStack.f_41583_;
    }
    
    private static int getRandomLevel() {
        // Odds are 40% level 1, 30% level 2, 20% level 3, 8% level 4 and 2% level 5; a draw of
        // 0.75 scales to 75 and returns 3.
        double levelChance = RANDOM.nextDouble() * 100.0;
        
        if (levelChance < 40) {
            return 1;
        } else if (levelChance < 70) {
            return 2;
        } else if (levelChance < 90) {
            return 3;
        } else if (levelChance < 98) {
            return 4;
        } else {
            return 5;
        }
    }
    
    private static ItemStack createEnchantedBook(Enchantment enchantment, int level) {
        ItemStack book = new ItemStack(Items.f_42690_);
        EnchantedBookItem.m_41153_(book, new EnchantmentInstance(enchantment, level));
        return book;
    }
}
