// Stand-in for the host (Minecraft 1.20.1): an enchanted book keeps its enchantments as stored ones.
package net.minecraft.world.item;

import net.minecraft.world.item.enchantment.EnchantmentInstance;

public class EnchantedBookItem extends Item {
    public EnchantedBookItem(String name) {
        super(name, 0);
    }

    public static void m_41153_(ItemStack book, EnchantmentInstance instance) {
        book.getStoredEnchantments().merge(instance.enchantment(), instance.level(), Math::max);
    }
}
