/*
 * Client-only render layer that draws items in a humanoid's hands and swaps in a sword stack it
 * owns for the main-hand item. On each render it works out which arm is main from the entity, puts
 * the owned sword on that side and the entity's stack from m_21206_ on the other, then, if either
 * stack is non-empty, draws both arms inside one pushed pose. renderArmWithItem places each item
 * relative to the parent model's arm and hands it to the shared ItemInHandRenderer.
 */
package com.sellelin.unexpectedalliance.entity.renderer.putridlegion;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Axis;

import net.minecraft.client.model.ArmedModel;
import net.minecraft.client.model.EntityModel;
import net.minecraft.client.renderer.ItemInHandRenderer;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.RenderLayerParent;
import net.minecraft.client.renderer.entity.layers.RenderLayer;
import net.minecraft.world.entity.HumanoidArm;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemDisplayContext;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
class PutridKnightSwordLayer<T extends LivingEntity, M extends EntityModel<T> & ArmedModel> extends RenderLayer<T, M> {
    private final ItemInHandRenderer itemInHandRenderer;
    private final ItemStack ironSwordStack;

    public PutridKnightSwordLayer(RenderLayerParent<T, M> pRenderer, ItemInHandRenderer pItemInHandRenderer) {
        super(pRenderer);
        this.itemInHandRenderer = pItemInHandRenderer;
        // This stack is created once per layer and reused for every entity the layer draws;
        // nothing here changes it.
        this.ironSwordStack = new ItemStack(Items.f_42383_);
    }

    @Override
    public void m_6494_(PoseStack pPoseStack, MultiBufferSource pBuffer, int pPackedLight, T pLivingEntity, float pLimbSwing, float pLimbSwingAmount, float pPartialTick, float pAgeInTicks, float pNetHeadYaw, float pHeadPitch) {
        // The sword is always held in the main hand, the real offhand item in the other
        boolean isRightHandMain = pLivingEntity.m_5737_() == HumanoidArm.RIGHT;
        ItemStack leftHandItem = isRightHandMain ? pLivingEntity.m_21206_() : this.ironSwordStack;
        ItemStack rightHandItem = isRightHandMain ? this.ironSwordStack : pLivingEntity.m_21206_();
        if (!leftHandItem.m_41619_() || !rightHandItem.m_41619_()) {
            pPoseStack.m_85836_();
            // When the parent model's f_102610_ flag is set, both items move up 0.75 and shrink to
            // half size. This happens inside the push, so the pop below undoes it.
            if (this.m_117386_().f_102610_) {
                pPoseStack.m_252880_(0.0F, 0.75F, 0.0F);
                pPoseStack.m_85841_(0.5F, 0.5F, 0.5F);
            }

            // The right arm is drawn before the left. Each call pushes and pops its own pose, so
            // the order does not leak transforms between the arms.
            this.renderArmWithItem(pLivingEntity, rightHandItem, ItemDisplayContext.THIRD_PERSON_RIGHT_HAND, HumanoidArm.RIGHT, pPoseStack, pBuffer, pPackedLight);
            this.renderArmWithItem(pLivingEntity, leftHandItem, ItemDisplayContext.THIRD_PERSON_LEFT_HAND, HumanoidArm.LEFT, pPoseStack, pBuffer, pPackedLight);
            pPoseStack.m_85849_();
        }
    }

    /**
     * Empty stacks are skipped entirely, so an empty off-hand draws nothing and touches no pose.
     */
    protected void renderArmWithItem(LivingEntity pLivingEntity, ItemStack pItemStack, ItemDisplayContext pDisplayContext, HumanoidArm pHandSide, PoseStack pPoseStack, MultiBufferSource pBuffer, int pPackedLight) {
        if (!pItemStack.m_41619_()) {
            pPoseStack.m_85836_();
            // This moves the pose onto the chosen arm of the parent model, which is why M must
            // also be an ArmedModel.
            this.m_117386_().m_6002_(pHandSide, pPoseStack);
            // The two rotations, -90 degrees and then 180 degrees, are applied in this order;
            // rotations do not commute, so swapping them would change the item's final
            // orientation.
            pPoseStack.m_252781_(Axis.f_252529_.m_252977_(-90.0F));
            pPoseStack.m_252781_(Axis.f_252436_.m_252977_(180.0F));
            boolean isLeftArm = pHandSide == HumanoidArm.LEFT;
            // The sideways shift is mirrored by arm: -1/16 = -0.0625 for the left and +0.0625 for
            // the right, with the same 0.125 and -0.625 on the other two axes.
            pPoseStack.m_252880_((isLeftArm ? -1 : 1) / 16.0F, 0.125F, -0.625F);
            this.itemInHandRenderer.m_269530_(pLivingEntity, pItemStack, pDisplayContext, isLeftArm, pPoseStack, pBuffer, pPackedLight);
            pPoseStack.m_85849_();
        }
    }
}
