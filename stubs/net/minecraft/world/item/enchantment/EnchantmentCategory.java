// Stand-in for the host (Minecraft 1.20.1): which items an enchantment fits.
package net.minecraft.world.item.enchantment;

import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.SwordItem;

/**
 * Only three of the game's categories exist here.
 */
public enum EnchantmentCategory {
    ARMOR {
        public boolean m_7454_(Item item) {
            return item instanceof ArmorItem;
        }
    },
    WEAPON {
        public boolean m_7454_(Item item) {
            return item instanceof SwordItem;
        }
    },
    BREAKABLE {
        public boolean m_7454_(Item item) {
            return item.getMaxDamage() > 0;
        }
    };

    public abstract boolean m_7454_(Item item);
}
