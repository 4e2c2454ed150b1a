// Stand-in for the host (Minecraft 1.20.1): a sword.
package net.minecraft.world.item;

public class SwordItem extends Item {
    public SwordItem(String name, int maxDamage) {
        super(name, maxDamage);
    }
}
