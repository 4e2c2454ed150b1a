/*
 * Render layer that draws horse armor over the PutridChariot. On each render it reads the chest
 * equipment slot. Only when that stack's item is a HorseArmorItem does it hand its own horse model
 * to the parent model, run the model's two setup calls with the same limb, tick and head values,
 * pick a tint, and draw with the armor item's texture. The layer owns its horse model, which is
 * baked once from a separate model layer in the constructor and reused every frame.
 */
package com.sellelin.unexpectedalliance.entity.renderer.putridlegion;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.sellelin.unexpectedalliance.entity.putridlegion.mob.PutridChariot;

import net.minecraft.client.model.HorseModel;
import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.RenderLayerParent;
import net.minecraft.client.renderer.entity.layers.RenderLayer;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.DyeableHorseArmorItem;
import net.minecraft.world.item.HorseArmorItem;
import net.minecraft.world.item.ItemStack;

public class PutridChariotArmorLayer extends RenderLayer<PutridChariot, HorseModel<PutridChariot>> {
   private final HorseModel<PutridChariot> model;

   public PutridChariotArmorLayer(RenderLayerParent<PutridChariot, HorseModel<PutridChariot>> pRenderer, EntityModelSet pModelSet) {
      super(pRenderer);
      this.model = new HorseModel<>(pModelSet.m_171103_(ModelLayers.f_171187_));
   }

   @Override
   public void m_6494_(PoseStack pPoseStack, MultiBufferSource pBuffer, int pPackedLight, PutridChariot pLivingEntity, float pLimbSwing, float pLimbSwingAmount, float pPartialTick, float pAgeInTicks, float pNetHeadYaw, float pHeadPitch) {
      ItemStack itemstack = pLivingEntity.m_6844_(EquipmentSlot.CHEST);
      if (itemstack.m_41720_() instanceof HorseArmorItem horsearmoritem) {
         // The parent model receives this layer's model before the two setup calls run on it; keep
         // this order so the setup acts on the model after the parent's call.
         this.m_117386_().m_102624_(this.model);
         this.model.m_6839_(pLivingEntity, pLimbSwing, pLimbSwingAmount, pPartialTick);
         this.model.m_6973_(pLivingEntity, pLimbSwing, pLimbSwingAmount, pAgeInTicks, pNetHeadYaw, pHeadPitch);
         float r;
         float g;
         float b;
         if (horsearmoritem instanceof DyeableHorseArmorItem dyeableHorseArmorItem) {
            // The colour is packed as 0xRRGGBB, and each channel is shifted, masked to 0 to 255,
            // then divided by 255. For example, 0x80FF00 gives r = 128/255 ≈ 0.502, g = 1.0 and b
            // = 0.0.
            int color = dyeableHorseArmorItem.m_41121_(itemstack);
            r = (color >> 16 & 255) / 255.0F;
            g = (color >> 8 & 255) / 255.0F;
            b = (color & 255) / 255.0F;
         } else {
            // Armor that cannot be dyed uses 1.0 in every channel, so its texture is drawn
            // untinted.
            r = 1.0F;
            g = 1.0F;
            b = 1.0F;
         }

         VertexConsumer vertexconsumer = pBuffer.m_6299_(RenderType.m_110458_(horsearmoritem.m_41367_()));
         // The tint computed above is applied here with alpha fixed at 1.0.
         this.model.m_7695_(pPoseStack, vertexconsumer, pPackedLight, OverlayTexture.f_118083_, r, g, b, 1.0F);
      }
   }
}
