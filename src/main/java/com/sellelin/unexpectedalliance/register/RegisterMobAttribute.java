/*
 * Fills EntityAttributeCreationEvent, received on the mod bus, with one attribute set per entity
 * type from EntityRegistry. Each set is built by calling m_22265_ on the builder that a static
 * method of the mob class returns. All eight registered types are covered, and all eight puts
 * share one try block.
 */
package com.sellelin.unexpectedalliance.register;

import com.sellelin.unexpectedalliance.core.UnexpectedAlliance;
import com.sellelin.unexpectedalliance.entity.masscreeper.mob.MassCreeper;
import com.sellelin.unexpectedalliance.entity.netherdoll.mob.NetherDoll;
import com.sellelin.unexpectedalliance.entity.putridlegion.mob.PutridChariot;
import com.sellelin.unexpectedalliance.entity.putridlegion.mob.PutridHeavyGuardian;
import com.sellelin.unexpectedalliance.entity.putridlegion.mob.PutridKnight;
import com.sellelin.unexpectedalliance.entity.putridlegion.mob.PutridMessenger;
import com.sellelin.unexpectedalliance.entity.putridlegion.mob.PutridSentinel;
import com.sellelin.unexpectedalliance.entity.putridlegion.mob.PutridSpawn;

import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * 实体属性注册事件处理器
 */
// 明确指定为MOD总线事件订阅者
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class RegisterMobAttribute {
    @SubscribeEvent
    public static void registerAttributes(EntityAttributeCreationEvent event) {
        // An exception in one put skips every put after it and is only logged. The types on later
        // lines get no entry, while the exception does not propagate out of the handler.
        try {
            // 注册各实体属性
            event.put(EntityRegistry.MASS_CREEPER.get(), MassCreeper.m_32318_().m_22265_());
            event.put(EntityRegistry.PUTRID_CHARIOT.get(), PutridChariot.m_31008_().m_22265_());
            // PutridKnight, PutridSpawn, PutridHeavyGuardian and PutridMessenger call a static
            // method of the same name, m_34328_. PutridSentinel and NetherDoll both call m_32166_.
            event.put(EntityRegistry.PUTRID_KNIGHT.get(), PutridKnight.m_34328_().m_22265_());
            event.put(EntityRegistry.PUTRID_SPAWN.get(), PutridSpawn.m_34328_().m_22265_());
            event.put(EntityRegistry.PUTRID_HEAVY_GUARDIAN.get(), PutridHeavyGuardian.m_34328_().m_22265_());
            event.put(EntityRegistry.PUTRID_SENTINEL.get(), PutridSentinel.m_32166_().m_22265_());
            event.put(EntityRegistry.PUTRID_MESSENGER.get(), PutridMessenger.m_34328_().m_22265_());
            event.put(EntityRegistry.NETHER_DOLL.get(), NetherDoll.m_32166_().m_22265_());

        } catch (Exception e) {
            UnexpectedAlliance.LOGGER.error("实体属性注册过程中发生错误: ", e);
        }
    }
}
