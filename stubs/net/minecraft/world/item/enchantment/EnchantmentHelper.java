// Stand-in for the host (Minecraft 1.20.1): sets a stack's enchantments and reads an entity's highest level.
package net.minecraft.world.item.enchantment;

import java.util.Map;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;

public class EnchantmentHelper {
    public static void m_44865_(Map<Enchantment, Integer> enchantments, ItemStack stack) {
        // A book gets these as normal, not stored, enchantments, unlike the game.
        stack.getEnchantments().clear();
        stack.getEnchantments().putAll(enchantments);
    }

    public static int m_44836_(Enchantment enchantment, LivingEntity entity) {
        int level = 0;
        for (EquipmentSlot slot : EquipmentSlot.values()) {
            level = Math.max(level, entity.m_6844_(slot).getEnchantmentLevel(enchantment));
        }
        return level;
    }
}
