// Stand-in for the host (Minecraft 1.20.1 client): the vanilla humanoid model, a holder of its baked part.
package net.minecraft.client.model;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.world.entity.HumanoidArm;
import net.minecraft.world.entity.LivingEntity;

public class HumanoidModel<T extends LivingEntity> extends EntityModel<T> implements ArmedModel {
    private final ModelPart root;

    public HumanoidModel(ModelPart root) { this.root = root; }

    /**
     * Empty; Minecraft poses head and limbs here.
     */
    @Override
    public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {}

    @Override
    public void m_7695_(PoseStack poseStack, VertexConsumer consumer, int light, int overlay, float r, float g, float b, float a) {
        root.m_104306_(poseStack, consumer, light, overlay, r, g, b, a);
    }

    /**
     * Empty; Minecraft moves the stack to the arm.
     */
    @Override
    public void m_6002_(HumanoidArm arm, PoseStack poseStack) {}
}
