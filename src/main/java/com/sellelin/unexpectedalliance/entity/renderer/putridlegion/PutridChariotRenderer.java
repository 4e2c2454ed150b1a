/*
 * Renderer for the PutridChariot. It reuses a horse model baked from a ModelLayers field and the
 * vanilla zombie-horse texture, and it adds PutridChariotArmorLayer so chest-slot horse armor is
 * drawn. It also stretches the whole model through the scale hook, and passes 0.75 as the third
 * super argument where the other renderers here pass 0.5.
 */
package com.sellelin.unexpectedalliance.entity.renderer.putridlegion;

import com.mojang.blaze3d.vertex.PoseStack;
import com.sellelin.unexpectedalliance.entity.putridlegion.mob.PutridChariot;

import net.minecraft.client.model.HorseModel;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class PutridChariotRenderer extends MobRenderer<PutridChariot, HorseModel<PutridChariot>> {
    private static final ResourceLocation TEXTURE = new ResourceLocation("textures/entity/horse/horse_zombie.png");

    public PutridChariotRenderer(EntityRendererProvider.Context pContext) {
        super(pContext, new HorseModel<>(pContext.m_174023_(ModelLayers.f_171225_)), 0.75f);
        // The armor layer gets this renderer as its parent plus the context's model set, from
        // which it bakes its own horse model.
        this.m_115326_(new PutridChariotArmorLayer(this, pContext.m_174027_()));
    }

    @Override
    public ResourceLocation m_5478_(PutridChariot pEntity) {
        return TEXTURE;
    }

    @Override
    protected void m_7546_(PutridChariot pLivingEntity, PoseStack pPoseStack, float pPartialTickTime) {
        // This is a non-uniform scale applied before drawing: 1.6 on x, 1.3 on y and 1.5 on z, so
        // a part 1 unit on each side ends up 1.6 × 1.3 × 1.5.
        pPoseStack.m_85841_(1.6f, 1.3f, 1.5f);
    }
}
