/*
 * Registers two model layer locations on the mod bus, pairing each with the createBodyLayer method
 * of the nether doll or mass creeper model. It then logs the nether doll layer. Both locations use
 * the sub-layer name main under the unexpectedalliance namespace. Model or renderer code that
 * bakes these layers must use these same fields to reach the definitions registered here.
 */
package com.sellelin.unexpectedalliance.register;

import com.sellelin.unexpectedalliance.core.UnexpectedAlliance;
import com.sellelin.unexpectedalliance.entity.masscreeper.model.MassCreeperModel;
import com.sellelin.unexpectedalliance.entity.netherdoll.model.NetherDollModel;

import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * 自定义模型层注册事件订阅器
 */
@Mod.EventBusSubscriber(modid = "unexpectedalliance", bus = Mod.EventBusSubscriber.Bus.MOD)
public class RegisterMobLayers {
    public static final ModelLayerLocation NETHER_DOLL_LAYER =
            new ModelLayerLocation(new ResourceLocation("unexpectedalliance", "nether_doll"), "main");

    public static final ModelLayerLocation MASS_CREEPER_LAYER =
            new ModelLayerLocation(new ResourceLocation("unexpectedalliance", "mass_creeper"), "main");

    /**
     * 处理自定义模型层注册事件
     * @param event 模型层注册事件
     */
    @SubscribeEvent
    public static void registerLayerDefinitions(EntityRenderersEvent.RegisterLayerDefinitions event) {
        event.registerLayerDefinition(NETHER_DOLL_LAYER, NetherDollModel::createBodyLayer);
        event.registerLayerDefinition(MASS_CREEPER_LAYER, MassCreeperModel::createBodyLayer);
        // Runs only after both registerLayerDefinition calls have returned, so the message appears
        // only if neither threw.
        UnexpectedAlliance.LOGGER.info("自定义模型层注册完成，冥河娃娃模型层: {}", NETHER_DOLL_LAYER);
    }
}
