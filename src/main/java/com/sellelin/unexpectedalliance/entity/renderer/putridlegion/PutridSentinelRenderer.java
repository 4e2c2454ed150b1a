/*
 * Renderer for PutridSentinel. It draws a SkeletonModel with the vanilla skeleton texture and adds
 * an ItemInHandLayer, so items the mob holds appear in its hands. Unlike the guardian, knight and
 * spawn renderers, it adds no armor layer, so worn armor is not drawn.
 */
package com.sellelin.unexpectedalliance.entity.renderer.putridlegion;

import com.sellelin.unexpectedalliance.entity.putridlegion.mob.PutridSentinel;

import net.minecraft.client.model.SkeletonModel;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.layers.ItemInHandLayer;
import net.minecraft.resources.ResourceLocation;

public class PutridSentinelRenderer extends MobRenderer<PutridSentinel, SkeletonModel<PutridSentinel>> {
    private static final ResourceLocation TEXTURE = new ResourceLocation("textures/entity/skeleton/skeleton.png");

    public PutridSentinelRenderer(EntityRendererProvider.Context pContext) {
        super(pContext, new SkeletonModel<>(pContext.m_174023_(ModelLayers.f_171223_)), 0.5f);
        // ItemInHandLayer takes the context's item-in-hand renderer and needs a model that is an
        // ArmedModel, which SkeletonModel is through HumanoidModel.
        this.m_115326_(new ItemInHandLayer<>(this, pContext.m_234598_()));
    }

    @Override
    public ResourceLocation m_5478_(PutridSentinel entity) {
        return TEXTURE;
    }

}
