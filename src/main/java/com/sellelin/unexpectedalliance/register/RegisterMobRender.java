/*
 * Binds each of the eight entity types from EntityRegistry to a renderer, using the mod-bus
 * RegisterRenderers event. The value = Dist.CLIENT setting limits this subscriber, and the
 * renderer classes it names, to the client. Each entry calls get() on a RegistryObject, so
 * EntityRegistry must already be registered on the mod bus. Renderers are handed over as
 * constructor references rather than built instances.
 */
package com.sellelin.unexpectedalliance.register;

import com.sellelin.unexpectedalliance.entity.renderer.masscreeper.MassCreeperRenderer;
import com.sellelin.unexpectedalliance.entity.renderer.netherdoll.NetherDollRenderer;
import com.sellelin.unexpectedalliance.entity.renderer.putridlegion.PutridChariotRenderer;
import com.sellelin.unexpectedalliance.entity.renderer.putridlegion.PutridHeavyGuardianRenderer;
import com.sellelin.unexpectedalliance.entity.renderer.putridlegion.PutridKnightRenderer;
import com.sellelin.unexpectedalliance.entity.renderer.putridlegion.PutridMessengerRenderer;
import com.sellelin.unexpectedalliance.entity.renderer.putridlegion.PutridSentinelRenderer;
import com.sellelin.unexpectedalliance.entity.renderer.putridlegion.PutridSpawnRenderer;

import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * 渲染事件订阅器
 */
@Mod.EventBusSubscriber(modid = "unexpectedalliance", bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class RegisterMobRender {
    @SubscribeEvent
    public static void registerRenderers(EntityRenderersEvent.RegisterRenderers event) {
        // Each call pairs one RegistryObject with the renderer class of the same mob. A type added
        // to EntityRegistry needs its own line here, and the order of the lines carries no
        // dependency.
        event.registerEntityRenderer(EntityRegistry.MASS_CREEPER.get(), MassCreeperRenderer::new);
        event.registerEntityRenderer(EntityRegistry.PUTRID_CHARIOT.get(), PutridChariotRenderer::new);
        event.registerEntityRenderer(EntityRegistry.PUTRID_KNIGHT.get(), PutridKnightRenderer::new);
        event.registerEntityRenderer(EntityRegistry.PUTRID_SPAWN.get(), PutridSpawnRenderer::new);
        event.registerEntityRenderer(EntityRegistry.PUTRID_MESSENGER.get(), PutridMessengerRenderer::new);
        event.registerEntityRenderer(EntityRegistry.PUTRID_HEAVY_GUARDIAN.get(), PutridHeavyGuardianRenderer::new);
        event.registerEntityRenderer(EntityRegistry.PUTRID_SENTINEL.get(), PutridSentinelRenderer::new);
        event.registerEntityRenderer(EntityRegistry.NETHER_DOLL.get(), NetherDollRenderer::new);

    }
}
