/*
 * Renderer for PutridKnight. It draws a ZombieModel with the vanilla zombie texture and adds two
 * layers: a HumanoidArmorLayer for worn armor, and PutridKnightSwordLayer, which puts a fixed
 * sword in the main hand and shows the entity's own stack in the other hand. Layers are added in
 * order, armor first and then the sword layer.
 */
package com.sellelin.unexpectedalliance.entity.renderer.putridlegion;

import com.sellelin.unexpectedalliance.entity.putridlegion.mob.PutridKnight;

import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.ZombieModel;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.layers.HumanoidArmorLayer;
import net.minecraft.resources.ResourceLocation;

public class PutridKnightRenderer extends MobRenderer<PutridKnight, ZombieModel<PutridKnight>> {
    private static final ResourceLocation TEXTURE = new ResourceLocation("textures/entity/zombie/zombie.png");

    public PutridKnightRenderer(EntityRendererProvider.Context pContext) {
        super(pContext, new ZombieModel<>(pContext.m_174023_(ModelLayers.f_171223_)), 0.5f);
        this.m_115326_(new HumanoidArmorLayer<>(this, new HumanoidModel<>(pContext.m_174023_(ModelLayers.f_171226_)), new HumanoidModel<>(pContext.m_174023_(ModelLayers.f_171227_)), pContext.m_266367_()));
        // The sword layer receives the context's item-in-hand renderer and is added in place of an
        // ItemInHandLayer, so the items drawn in this mob's hands come from that layer.
        this.m_115326_(new PutridKnightSwordLayer<>(this, pContext.m_234598_()));
    }

    @Override
    public ResourceLocation m_5478_(PutridKnight entity) {
        return TEXTURE;
    }

}
