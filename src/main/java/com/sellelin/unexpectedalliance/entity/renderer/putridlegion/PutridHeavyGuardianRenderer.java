/*
 * Renderer for PutridHeavyGuardian. It draws a ZombieModel with the vanilla zombie texture and
 * adds a HumanoidArmorLayer, so the mob's worn armor is shown. The armor layer receives two
 * HumanoidModels baked from two separate ModelLayers fields plus one more object from the context.
 * All of these are taken from the context once, in the constructor.
 */
package com.sellelin.unexpectedalliance.entity.renderer.putridlegion;

import com.sellelin.unexpectedalliance.entity.putridlegion.mob.PutridHeavyGuardian;

import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.ZombieModel;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.layers.HumanoidArmorLayer;
import net.minecraft.resources.ResourceLocation;

public class PutridHeavyGuardianRenderer extends MobRenderer<PutridHeavyGuardian, ZombieModel<PutridHeavyGuardian>> {
    /**
     * This is the vanilla zombie texture, the same location used by the knight, messenger and
     * spawn renderers.
     */
    private static final ResourceLocation TEXTURE = new ResourceLocation("textures/entity/zombie/zombie.png");

    public PutridHeavyGuardianRenderer(EntityRendererProvider.Context pContext) {
        super(pContext, new ZombieModel<>(pContext.m_174023_(ModelLayers.f_171223_)), 0.5f);
        this.m_115326_(new HumanoidArmorLayer<>(this, new HumanoidModel<>(pContext.m_174023_(ModelLayers.f_171226_)), new HumanoidModel<>(pContext.m_174023_(ModelLayers.f_171227_)), pContext.m_266367_()));
    }

    @Override
    public ResourceLocation m_5478_(PutridHeavyGuardian pEntity) {
        return TEXTURE;
    }

}
