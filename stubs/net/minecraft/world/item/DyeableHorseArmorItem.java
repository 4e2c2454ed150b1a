// Stand-in for the host (Minecraft 1.20.1): horse armour dyed by the stack's display color.
package net.minecraft.world.item;

public class DyeableHorseArmorItem extends HorseArmorItem {
    public DyeableHorseArmorItem(String name, String texture) {
        super(name, texture);
    }

    public int m_41121_(ItemStack stack) {
        return stack.m_41698_("display").m_128451_("color");
    }
}
