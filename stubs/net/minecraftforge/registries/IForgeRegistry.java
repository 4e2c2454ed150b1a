// Stand-in for the host (Forge): a registry of ids and values.
package net.minecraftforge.registries;

import net.minecraft.resources.ResourceLocation;

public interface IForgeRegistry<V> {
    V getValue(ResourceLocation id);

    ResourceLocation getKey(V value);

    void register(ResourceLocation id, V value);
}
