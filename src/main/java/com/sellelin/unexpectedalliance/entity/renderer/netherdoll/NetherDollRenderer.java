/*
 * Client renderer for the NetherDoll mob. It builds a NetherDollModel from the layer registered as
 * NETHER_DOLL_LAYER, passes 0.5 as the third super argument, and resolves one fixed texture for
 * every entity.
 */
package com.sellelin.unexpectedalliance.entity.renderer.netherdoll;

import com.sellelin.unexpectedalliance.entity.netherdoll.mob.NetherDoll;
import com.sellelin.unexpectedalliance.entity.netherdoll.model.NetherDollModel;
import com.sellelin.unexpectedalliance.register.RegisterMobLayers;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class NetherDollRenderer extends MobRenderer<NetherDoll, NetherDollModel> {

    public NetherDollRenderer(EntityRendererProvider.Context context) {
        super(context, new NetherDollModel(context.m_174023_(RegisterMobLayers.NETHER_DOLL_LAYER)), 0.5f);
    }

    @Override
    public ResourceLocation m_5478_(NetherDoll entity) {
        // A fresh ResourceLocation is built on every call; the entity argument is ignored, so all
        // NetherDolls share this texture.
        return new ResourceLocation("unexpectedalliance", "textures/entity/nether_doll.png");
    }
}
