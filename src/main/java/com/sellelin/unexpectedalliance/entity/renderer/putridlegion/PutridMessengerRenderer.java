/*
 * Renderer for PutridMessenger. It draws a ZombieModel baked from the same ModelLayers field as
 * the other zombie renderers here, with the vanilla zombie texture. It adds no extra layers, so
 * this renderer draws neither armor nor held items.
 */
package com.sellelin.unexpectedalliance.entity.renderer.putridlegion;

import com.sellelin.unexpectedalliance.entity.putridlegion.mob.PutridMessenger;

import net.minecraft.client.model.ZombieModel;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class PutridMessengerRenderer extends MobRenderer<PutridMessenger, ZombieModel<PutridMessenger>> {
    /**
     * This is static, so one location is shared by every call to the texture getter, whatever the
     * entity.
     */
    private static final ResourceLocation TEXTURE = new ResourceLocation("textures/entity/zombie/zombie.png");

    public PutridMessengerRenderer(EntityRendererProvider.Context pContext) {
        super(pContext, new ZombieModel<>(pContext.m_174023_(ModelLayers.f_171223_)), 0.5f);
    }

    @Override
    public ResourceLocation m_5478_(PutridMessenger entity) {
        return TEXTURE;
    }

}
