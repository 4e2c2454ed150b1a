package com.sellelin.unexpectedalliance.entity.netherdoll.model;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.sellelin.unexpectedalliance.entity.netherdoll.animation.NetherDollModelAnimation;
import com.sellelin.unexpectedalliance.entity.netherdoll.mob.NetherDoll;

import net.minecraft.client.model.HierarchicalModel;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeDeformation;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.model.geom.builders.PartDefinition;

/**
 * Bones for NetherDoll, each kept in a field so the animations and the head rotation can reach it.
 */
public class NetherDollModel extends HierarchicalModel<NetherDoll> {
    private final ModelPart root;
    private final ModelPart entire_body;
    private final ModelPart body;
    private final ModelPart skull;
    private final ModelPart arm;
    private final ModelPart right_arm;
    private final ModelPart left_arm;
    private final ModelPart spear;
    private final ModelPart leg;
    private final ModelPart right_leg;
    private final ModelPart left_leg;

    public NetherDollModel(ModelPart root) {
        // Each lookup uses the same name and parent as in createBodyLayer, and every name is one
        // the NetherDollModelAnimation channels address.
        this.root = root;
        this.entire_body = root.m_171324_("entire_body");
        this.body = entire_body.m_171324_("body");
        this.skull = body.m_171324_("skull");
        this.arm = body.m_171324_("arm");
        this.right_arm = arm.m_171324_("right_arm");
        this.left_arm = arm.m_171324_("left_arm");
        this.spear = right_arm.m_171324_("spear");
        this.leg = entire_body.m_171324_("leg");
        this.right_leg = leg.m_171324_("right_leg");
        this.left_leg = leg.m_171324_("left_leg");
    }

    public static LayerDefinition createBodyLayer() {
        MeshDefinition meshdefinition = new MeshDefinition();
        PartDefinition partdefinition = meshdefinition.m_171576_();

        // entire_body sits at Y 24, the ground; the doll is 11 pixels tall (legs 4, body 4, skull
        // 3) and 6 wide across the arms, to fit the 0.3 by 0.7 entity box.
        PartDefinition entire_body = partdefinition.m_171599_("entire_body", CubeListBuilder.m_171558_(), PartPose.m_171419_(0.0F, 24.0F, 0.0F));

        // The body pivots at the hips, so its tilt in the attack and death animations swings the
        // skull and arms with it.
        PartDefinition body = entire_body.m_171599_("body", CubeListBuilder.m_171558_().m_171514_(0, 7).m_171488_(-2.0F, -4.0F, -1.0F, 4.0F, 4.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, -4.0F, 0.0F));

        // The skull sits on top of the body: its pivot is 4 above the hips and it spans 3 more
        // upward, from Y 13 to 16 in model space.
        body.m_171599_("skull", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171488_(-2.0F, -3.0F, -2.0F, 4.0F, 3.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, -4.0F, 0.0F));

        // arm groups both arms at the shoulders, so the pursuit animation can move them together.
        PartDefinition arm = body.m_171599_("arm", CubeListBuilder.m_171558_(), PartPose.m_171419_(0.0F, -4.0F, 0.0F));

        // The right arm hangs from the shoulder at X -2.5, just outside the body's half-width of
        // 2. Its spear is attached 3.5 down the 4-long arm, reaching 6 ahead of the hand and 2
        // behind it.
        PartDefinition right_arm = arm.m_171599_("right_arm", CubeListBuilder.m_171558_().m_171514_(16, 0).m_171488_(-0.5F, 0.0F, -0.5F, 1.0F, 4.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(-2.5F, 0.0F, 0.0F));

        arm.m_171599_("left_arm", CubeListBuilder.m_171558_().m_171514_(20, 0).m_171488_(-0.5F, 0.0F, -0.5F, 1.0F, 4.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(2.5F, 0.0F, 0.0F));

        // The spear is held in the right hand and points forward along Z.
        right_arm.m_171599_("spear", CubeListBuilder.m_171558_().m_171514_(0, 19).m_171488_(-0.5F, -0.5F, -6.0F, 1.0F, 1.0F, 8.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, 3.5F, 0.0F));

        // The legs pivot at the hips, Y 20 in model space, and hang 4 down to the ground at 24.
        PartDefinition leg = entire_body.m_171599_("leg", CubeListBuilder.m_171558_(), PartPose.m_171419_(0.0F, -4.0F, 0.0F));

        leg.m_171599_("right_leg", CubeListBuilder.m_171558_().m_171514_(0, 13).m_171488_(-1.0F, 0.0F, -1.0F, 2.0F, 4.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(-1.0F, 0.0F, 0.0F));

        leg.m_171599_("left_leg", CubeListBuilder.m_171558_().m_171514_(8, 13).m_171488_(-1.0F, 0.0F, -1.0F, 2.0F, 4.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(1.0F, 0.0F, 0.0F));
        // The 32 by 32 texture size must match nether_doll.png.
        return LayerDefinition.m_171565_(meshdefinition, 32, 32);
    }

    /**
     * The walk has no AnimationState. With the 2.0 factor, a limb swing of 5 lands 10 ticks, or
     * 0.5 s, into the walk, which is what the rendering test uses.
     */
    @Override
    public void m_6973_(NetherDoll netherDoll, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
        // The keyframe animations add onto the current pose, so every part is reset first.
        this.m_142109_().m_171331_().forEach(ModelPart::m_233569_);
        // The head angles are applied before the animations, so keyframes on the skull add to the
        // look direction.
        applyHeadRotation(netHeadYaw, headPitch);
        // Every state is passed on each frame; the rendering test shows that a stopped state
        // leaves its bones at rest.
        this.m_233385_(netherDoll.enterPursuitAnimationState, NetherDollModelAnimation.NETHER_DOLL_ENTER_PURSUIT, ageInTicks, 1.0f);
        this.m_233385_(netherDoll.pursuitAnimationState, NetherDollModelAnimation.NETHER_DOLL_PURSUIT, ageInTicks, 1.0f);
        this.m_233385_(netherDoll.attackAnimationState, NetherDollModelAnimation.NETHER_DOLL_ATTACK, ageInTicks, 1.0f);
        this.m_233385_(netherDoll.deathAnimationState, NetherDollModelAnimation.NETHER_DOLL_DEATH, ageInTicks, 1.0f);
        // The walk is driven by limb swing rather than by an animation state, as for the Mass Creeper.
        this.m_267799_(NetherDollModelAnimation.NETHER_DOLL_WALK, limbSwing, limbSwingAmount, 2.0F, 1.0F);
    }

    // Converts the head angles from degrees to radians and applies them to the skull
    private void applyHeadRotation(float netHeadYaw, float headPitch) {
        // For example, a yaw of 90 degrees becomes about 1.571 radians.
        this.skull.f_104204_ = netHeadYaw * ((float)Math.PI / 180f);
        this.skull.f_104203_ = headPitch * ((float)Math.PI / 180f);
    }

    @Override
    public void m_7695_(PoseStack poseStack, VertexConsumer vertexConsumer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
        // Every part is a descendant of the root, so rendering the root draws the whole doll.
        root.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
    }

    @Override
    public ModelPart m_142109_() {
        // The root sits above entire_body, so the reset and the name lookups reach every bone.
        return this.root;
    }
}
