// Stand-in for the host (Minecraft 1.20.1): the attribute table each living entity is built from.
package net.minecraft.world.entity.ai.attributes;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.animal.horse.ZombieHorse;
import net.minecraft.world.entity.monster.Creeper;
import net.minecraft.world.entity.monster.Skeleton;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.entity.player.Player;

public class DefaultAttributes {
    private static final Map<EntityType<?>, AttributeSupplier> SUPPLIERS = new HashMap<>(Map.of(
            EntityType.f_20501_, Zombie.m_34328_().m_22265_(),
            EntityType.CREEPER, Creeper.m_32318_().m_22265_(),
            EntityType.SKELETON, Skeleton.m_32166_().m_22265_(),
            EntityType.ZOMBIE_HORSE, ZombieHorse.m_31008_().m_22265_(),
            EntityType.PLAYER, Player.createAttributes().m_22265_()));

    public static AttributeSupplier get(EntityType<?> type) {
        AttributeSupplier supplier = SUPPLIERS.get(type);
        if (supplier == null) {
            throw new IllegalStateException("No attributes for entity type " + type);
        }
        return supplier;
    }

    /**
     * No such setter exists on the game's table; Forge fills in attributes for new types through
     * EntityAttributeCreationEvent.
     */
    public static void put(EntityType<?> type, AttributeSupplier supplier) {
        SUPPLIERS.put(type, supplier);
    }
}
