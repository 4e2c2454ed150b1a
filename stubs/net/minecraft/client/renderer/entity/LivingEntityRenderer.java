// Stand-in for the host (Minecraft 1.20.1 client): renders a living entity's model, then its layers.
package net.minecraft.client.renderer.entity;

import com.mojang.blaze3d.vertex.PoseStack;
import java.util.ArrayList;
import java.util.List;
import net.minecraft.client.model.EntityModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.layers.RenderLayer;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.world.entity.LivingEntity;

public abstract class LivingEntityRenderer<T extends LivingEntity, M extends EntityModel<T>> extends EntityRenderer<T> implements RenderLayerParent<T, M> {
    private final M model;
    private final List<RenderLayer<T, M>> layers = new ArrayList<>();

    /**
     * The shadow radius is ignored here; the game's renderer keeps it for drawing the shadow.
     */
    protected LivingEntityRenderer(EntityRendererProvider.Context context, M model, float shadowRadius) { this.model = model; }

    @Override
    public M getModel() { return model; }
    protected final boolean m_115326_(RenderLayer<T, M> layer) { return layers.add(layer); }
    protected void m_7546_(T entity, PoseStack poseStack, float partialTick) {}

    /** One frame: scale, pose the model from the walk cycle and the head's turn, draw it, then each layer. */
    public void render(T entity, float partialTick, PoseStack poseStack, MultiBufferSource buffers, int light) {
        float ageInTicks = entity.f_19797_ + partialTick;
        // Values are read raw here, unlike the game, which interpolates limb swing and head yaw by
        // partial tick and also applies body rotation, a flip and a translate.
        float limbSwing = entity.f_267362_.position;
        float limbSwingAmount = entity.f_267362_.speed;
        float netHeadYaw = entity.yHeadRot - entity.yBodyRot;
        float headPitch = entity.getXRot();
        poseStack.m_85836_();
        m_7546_(entity, poseStack, partialTick);
        model.m_6839_(entity, limbSwing, limbSwingAmount, partialTick);
        model.m_6973_(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch);
        model.m_7695_(poseStack, buffers.m_6299_(RenderType.m_110458_(m_5478_(entity))), light, OverlayTexture.f_118083_, 1, 1, 1, 1);
        for (RenderLayer<T, M> layer : layers) {
            layer.m_6494_(poseStack, buffers, light, entity, limbSwing, limbSwingAmount, partialTick, ageInTicks, netHeadYaw, headPitch);
        }
        poseStack.m_85849_();
    }
}
