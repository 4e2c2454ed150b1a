/*
 * Declares eight entity types through one DeferredRegister keyed by the unexpectedalliance
 * namespace. Each entry's supplier builds a MobCategory.MONSTER type from a constructor reference.
 * It passes two float sizes to m_20699_ and a string to m_20712_ that equals the registry name in
 * every entry, so both strings must change together. The suppliers are attached to the event bus
 * only through register. RegisterMobAttribute and RegisterMobRender read these RegistryObject
 * fields by name, so renaming or removing one here also means editing those two registrars.
 */
package com.sellelin.unexpectedalliance.register;

import com.sellelin.unexpectedalliance.entity.masscreeper.mob.MassCreeper;
import com.sellelin.unexpectedalliance.entity.netherdoll.mob.NetherDoll;
import com.sellelin.unexpectedalliance.entity.putridlegion.mob.PutridChariot;
import com.sellelin.unexpectedalliance.entity.putridlegion.mob.PutridHeavyGuardian;
import com.sellelin.unexpectedalliance.entity.putridlegion.mob.PutridKnight;
import com.sellelin.unexpectedalliance.entity.putridlegion.mob.PutridMessenger;
import com.sellelin.unexpectedalliance.entity.putridlegion.mob.PutridSentinel;
import com.sellelin.unexpectedalliance.entity.putridlegion.mob.PutridSpawn;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/**
 * 实体注册器（统一管理所有模组实体）
 */
public class EntityRegistry {
    // 延迟注册器 - 批量管理所有模组实体注册
    public static final DeferredRegister<EntityType<?>> ENTITIES =
            DeferredRegister.create(ForgeRegistries.ENTITY_TYPES, "unexpectedalliance");

    // 群体苦力怕实体
    public static final RegistryObject<EntityType<MassCreeper>> MASS_CREEPER =
            ENTITIES.register("mass_creeper", () ->
                    EntityType.Builder.m_20704_(MassCreeper::new, MobCategory.MONSTER)
                            .m_20699_(0.6F, 1.7F)
                            .m_20712_("mass_creeper")
            );

    /**
     * Its 0.3F and 0.7F arguments to m_20699_ are the smallest pair in this register. They are
     * half or less of the mass creeper's 0.6F and 1.7F. The largest pair belongs to the chariot
     * (1.6F) and heavy guardian (2.2F).
     */
    public static final RegistryObject<EntityType<NetherDoll>> NETHER_DOLL =
            ENTITIES.register("nether_doll", () ->
                    EntityType.Builder.m_20704_(NetherDoll::new, MobCategory.MONSTER)
                            .m_20699_(0.3F, 0.7F)
                            .m_20712_("nether_doll")
            );

    //腐化军团实体
    // 腐化战车
    public static final RegistryObject<EntityType<PutridChariot>> PUTRID_CHARIOT =
            ENTITIES.register("putrid_chariot", () ->
                    EntityType.Builder.m_20704_(PutridChariot::new, MobCategory.MONSTER)
                            .m_20699_(1.6F, 1.8F)
                            .m_20712_("putrid_chariot")
            );

    // 腐化骑士
    public static final RegistryObject<EntityType<PutridKnight>> PUTRID_KNIGHT =
            ENTITIES.register("putrid_knight", () ->
                    EntityType.Builder.m_20704_(PutridKnight::new, MobCategory.MONSTER)
                            .m_20699_(0.6F, 1.95F)
                            .m_20712_("putrid_knight")
            );

    // 腐化子嗣
    public static final RegistryObject<EntityType<PutridSpawn>> PUTRID_SPAWN =
            ENTITIES.register("putrid_spawn", () ->
                    EntityType.Builder.m_20704_(PutridSpawn::new, MobCategory.MONSTER)
                            .m_20699_(0.5F, 1.0F)
                            .m_20712_("putrid_spawn")
            );

    // 腐化信使
    public static final RegistryObject<EntityType<PutridMessenger>> PUTRID_MESSENGER =
            ENTITIES.register("putrid_messenger", () ->
                    EntityType.Builder.m_20704_(PutridMessenger::new, MobCategory.MONSTER)
                            .m_20699_(0.6F, 1.8F)
                            .m_20712_("putrid_messenger")
            );

    // 重型腐化守卫
    public static final RegistryObject<EntityType<PutridHeavyGuardian>> PUTRID_HEAVY_GUARDIAN =
            ENTITIES.register("putrid_heavy_guardian", () ->
                    EntityType.Builder.m_20704_(PutridHeavyGuardian::new, MobCategory.MONSTER)
                            .m_20699_(1.0F, 2.2F)
                            .m_20712_("putrid_heavy_guardian")
            );

    // 腐化哨兵
    public static final RegistryObject<EntityType<PutridSentinel>> PUTRID_SENTINEL =
            ENTITIES.register("putrid_sentinel", () ->
                    EntityType.Builder.m_20704_(PutridSentinel::new, MobCategory.MONSTER)
                            .m_20699_(0.6F, 1.95F)
                            .m_20712_("putrid_sentinel")
            );

    /**
     * 注册所有实体到事件总线
     * @param eventBus 模组事件总线
     */
    public static void register(IEventBus eventBus) {
        // Must receive the mod event bus before registration is fired. Until registration fills
        // them, each RegistryObject here is empty, and get() calls on them fail, such as those
        // made during attribute and renderer registration.
        ENTITIES.register(eventBus);
    }
}
