// Stand-in for the host (Minecraft 1.20.1): a piece of armour.
package net.minecraft.world.item;

public class ArmorItem extends Item {
    public ArmorItem(String name, int maxDamage) {
        super(name, maxDamage);
    }
}
