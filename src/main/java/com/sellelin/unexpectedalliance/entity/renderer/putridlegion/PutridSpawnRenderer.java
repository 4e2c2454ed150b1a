/*
 * Renderer for PutridSpawn. It draws a ZombieModel with the vanilla zombie texture plus two
 * layers: a HumanoidArmorLayer for worn armor and the standard ItemInHandLayer for held items. It
 * follows the same structure as PutridKnightRenderer, except that held items come from the entity
 * itself instead of a fixed sword.
 */
package com.sellelin.unexpectedalliance.entity.renderer.putridlegion;

import com.sellelin.unexpectedalliance.entity.putridlegion.mob.PutridSpawn;

import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.ZombieModel;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.layers.HumanoidArmorLayer;
import net.minecraft.client.renderer.entity.layers.ItemInHandLayer;
import net.minecraft.resources.ResourceLocation;

public class PutridSpawnRenderer extends MobRenderer<PutridSpawn, ZombieModel<PutridSpawn>> {
    private static final ResourceLocation TEXTURE = new ResourceLocation("textures/entity/zombie/zombie.png");

    public PutridSpawnRenderer(EntityRendererProvider.Context pContext) {
        super(pContext, new ZombieModel<>(pContext.m_174023_(ModelLayers.f_171223_)), 0.5f);
        this.m_115326_(new HumanoidArmorLayer<>(this, new HumanoidModel<>(pContext.m_174023_(ModelLayers.f_171226_)), new HumanoidModel<>(pContext.m_174023_(ModelLayers.f_171227_)), pContext.m_266367_()));
        // The layers go armor first, then held items, matching the order in the knight renderer;
        // this uses the standard item layer instead of the knight's sword layer.
        this.m_115326_(new ItemInHandLayer<>(this, pContext.m_234598_()));
    }

    @Override
    public ResourceLocation m_5478_(PutridSpawn entity) {
        return TEXTURE;
    }

}
