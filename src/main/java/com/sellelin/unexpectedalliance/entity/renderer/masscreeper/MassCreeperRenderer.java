/*
 * Client renderer for the MassCreeper mob. It builds a MassCreeperModel from the layer registered
 * as MASS_CREEPER_LAYER, passes 0.5 as the third super argument, and resolves the same texture for
 * every entity.
 */
package com.sellelin.unexpectedalliance.entity.renderer.masscreeper;

import com.sellelin.unexpectedalliance.entity.masscreeper.mob.MassCreeper;
import com.sellelin.unexpectedalliance.entity.masscreeper.model.MassCreeperModel;
import com.sellelin.unexpectedalliance.register.RegisterMobLayers;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class MassCreeperRenderer extends MobRenderer<MassCreeper, MassCreeperModel> {

    public MassCreeperRenderer(EntityRendererProvider.Context context) {
        super(context, new MassCreeperModel(context.m_174023_(RegisterMobLayers.MASS_CREEPER_LAYER)), 0.5f);
    }

    @Override
    public ResourceLocation m_5478_(MassCreeper entity) {
        // A new ResourceLocation is created on each call, even though the namespace and path never
        // depend on the entity.
        return new ResourceLocation("unexpectedalliance", "textures/entity/mass_creeper.png");
    }
}
