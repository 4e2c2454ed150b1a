// Stand-in for the host (Minecraft 1.20.1): an item with a count, damage, an NBT tag and its enchantments.
package net.minecraft.world.item;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.enchantment.Enchantment;

public class ItemStack {
    public static final ItemStack f_41583_ = new ItemStack(null, 0);
    private final Item item;
    private final int count;
    private int damage;
    private CompoundTag tag;
    /**
     * Enchantments live in these maps, not in the NBT tag as in the game, so the tag never shows
     * them.
     */
    private final Map<Enchantment, Integer> enchantments = new LinkedHashMap<>();
    private final Map<Enchantment, Integer> storedEnchantments = new LinkedHashMap<>();

    public ItemStack(Item item) {
        this(item, 1);
    }

    public ItemStack(Item item, int count) {
        this.item = item;
        this.count = count;
    }

    public boolean m_41619_() {
        return item == null || count <= 0;
    }

    public Item m_41720_() {
        return item;
    }

    public int getCount() {
        return count;
    }

    public void m_41663_(Enchantment enchantment, int level) {
        enchantments.put(enchantment, level);
    }

    public Map<Enchantment, Integer> getEnchantments() {
        return enchantments;
    }

    public Map<Enchantment, Integer> getStoredEnchantments() {
        return storedEnchantments;
    }

    public int getEnchantmentLevel(Enchantment enchantment) {
        return enchantments.getOrDefault(enchantment, 0);
    }

    public boolean canApplyAtEnchantingTable(Enchantment enchantment) {
        return enchantment.category.m_7454_(item);
    }

    public CompoundTag m_41784_() {
        if (tag == null) {
            tag = new CompoundTag();
        }
        return tag;
    }

    public CompoundTag m_41698_(String key) {
        if (!(m_41784_().get(key) instanceof CompoundTag)) {
            tag.m_128365_(key, new CompoundTag());
        }
        return (CompoundTag) tag.get(key);
    }

    public void m_41714_(Component name) {
        m_41698_("display").m_128359_("Name", name.getString());
    }

    public void m_41721_(int damage) {
        // Keeps damage outside the tag and takes negatives as given; the game stores it in the
        // tag, clamped at zero.
        this.damage = damage;
    }

    public int getDamageValue() {
        return damage;
    }

    public int m_41776_() {
        return item.getMaxDamage();
    }

    @Override
    public String toString() {
        return count + " " + item;
    }
}
