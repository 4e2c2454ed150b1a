// Stand-in for the host (Forge): the registries the mod fills and reads.
package net.minecraftforge.registries;

import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.Map;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.enchantment.Enchantment;

public class ForgeRegistries {
    public static final IForgeRegistry<EntityType<?>> ENTITY_TYPES = create();
    public static final IForgeRegistry<Enchantment> ENCHANTMENTS = create();
    public static final IForgeRegistry<SoundEvent> SOUND_EVENTS = create();

    private static <V> IForgeRegistry<V> create() {
        Map<ResourceLocation, V> values = new HashMap<>();
        Map<V, ResourceLocation> keys = new IdentityHashMap<>();
        return new IForgeRegistry<>() {
            public V getValue(ResourceLocation id) {
                // An unknown id gives null here in every registry, whereas Forge's entity type
                // registry returns its default entry instead.
                return values.get(id);
            }

            public ResourceLocation getKey(V value) {
                return keys.get(value);
            }

            public void register(ResourceLocation id, V value) {
                if (values.putIfAbsent(id, value) != null) {
                    throw new IllegalStateException("Duplicate registration " + id);
                }
                keys.put(value, id);
            }
        };
    }
}
