// Stand-in for the host (Minecraft 1.20.1): horse armour with its texture.
package net.minecraft.world.item;

import net.minecraft.resources.ResourceLocation;

public class HorseArmorItem extends Item {
    private final ResourceLocation texture;

    public HorseArmorItem(String name, String texture) {
        super(name, 0);
        this.texture = new ResourceLocation(texture);
    }

    public ResourceLocation m_41367_() {
        return texture;
    }
}
