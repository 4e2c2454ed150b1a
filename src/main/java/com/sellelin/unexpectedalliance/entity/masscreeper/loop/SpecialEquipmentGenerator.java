/*
 * Builds the two rare player drops used by BabyZombieDeathHandler. Each call creates a new stack,
 * enchants it directly and renames it. It then writes a lore line and HideFlags into the stack's
 * tag.
 */
package com.sellelin.unexpectedalliance.entity.masscreeper.loop;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.nbt.StringTag;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.enchantment.Enchantments;

public class SpecialEquipmentGenerator {

    /**
     * Create the military helmet with two enchantments and hidden enchantment tooltips
     */
    public static ItemStack createMilitaryHelmet() {
        ItemStack helmet = new ItemStack(Items.f_42468_);

        helmet.m_41663_(Enchantments.f_44965_, 10);

        helmet.m_41663_(Enchantments.f_44986_, 3);

        helmet.m_41714_(Component.m_237113_("哥伦比亚军用量产头盔"));

        CompoundTag displayTag = helmet.m_41698_("display");
        ListTag lore = new ListTag();
        // The lore entry is a StringTag that holds the serialized component rather than the plain
        // text.
        lore.add(StringTag.m_129297_(Component.Serializer.m_130703_(Component.m_237113_("隐藏附魔信息"))));
        displayTag.m_128365_("Lore", lore);

        CompoundTag itemTag = helmet.m_41784_();
        // 63 is 1+2+4+8+16+32, so it sets the six lowest HideFlags bits together.
        itemTag.m_128405_("HideFlags", 63);

        return helmet;
    }

    /**
     * Create the military sword with three enchantments and hidden enchantment tooltips
     */
    public static ItemStack createMilitarySword() {
        ItemStack sword = new ItemStack(Items.f_42383_);

        sword.m_41663_(Enchantments.f_44977_, 5);

        sword.m_41663_(Enchantments.f_44980_, 2);

        // The sword repeats the helmet's f_44986_ enchantment at level 3. Its name, lore and
        // HideFlags steps match the helmet's, so a tooltip change must be made in both methods.
        sword.m_41663_(Enchantments.f_44986_, 3);

        sword.m_41714_(Component.m_237113_("哥伦比亚军用量产短剑"));

        CompoundTag displayTag = sword.m_41698_("display");
        ListTag lore = new ListTag();
        lore.add(StringTag.m_129297_(Component.Serializer.m_130703_(Component.m_237113_("隐藏附魔信息"))));
        displayTag.m_128365_("Lore", lore);

        CompoundTag itemTag = sword.m_41784_();
        itemTag.m_128405_("HideFlags", 63);

        return sword;
    }
}
