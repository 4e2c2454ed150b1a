/*
 * Builds and animates the client-side model of the mass creeper: a creeper figure (head, body,
 * four feet) plus a shield made of three rings of flat panels, all hung under one part named bone.
 * createBodyLayer declares the part tree with its offsets, boxes and a 128 by 64 texture. The
 * constructor then looks up those same parts by name from the baked root, so each name must agree
 * in both places. Each frame, m_6973_ resets every part, turns the head to the look angles, and
 * then layers the entity's animation states and the walk cycle on top; m_7695_ draws the whole
 * tree from bone.
 */
package com.sellelin.unexpectedalliance.entity.masscreeper.model;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.sellelin.unexpectedalliance.entity.masscreeper.animation.MassCreeperAnimation;
import com.sellelin.unexpectedalliance.entity.masscreeper.mob.MassCreeper;

import net.minecraft.client.model.HierarchicalModel;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeDeformation;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.model.geom.builders.PartDefinition;
import net.minecraft.resources.ResourceLocation;

public class MassCreeperModel extends HierarchicalModel<MassCreeper> {
    /**
     * Key for this model's layer: the mod namespace and path "mass_creeper", with the layer name
     * "main".
     */
    public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation("unexpectedalliance","mass_creeper"),"main");
    /**
     * Parts kept from the tree: bone holds creeper and shield, creeper holds body and leg, body
     * holds body_c and head, leg holds the four feet, and shield holds the three parts.
     */
    private final ModelPart bone;
    private final ModelPart creeper;
    private final ModelPart body;
    private final ModelPart body_c;
    private final ModelPart head;
    private final ModelPart leg;
    private final ModelPart foot1;
    private final ModelPart foot2;
    private final ModelPart foot3;
    private final ModelPart foot4;
    private final ModelPart shield;
    private final ModelPart part_1;
    private final ModelPart part_2;
    private final ModelPart part_3;
	public MassCreeperModel(ModelPart root) {
        // Each lookup walks down from its parent, so a parent must be fetched before its children,
        // and a name absent from createBodyLayer fails here.
        this.bone = root.m_171324_("bone");
		this.creeper = bone.m_171324_("creeper");
		this.body = creeper.m_171324_("body");
		this.body_c = body.m_171324_("body_c");
		this.head = body.m_171324_("head");
		this.leg = creeper.m_171324_("leg");
		this.foot1 = leg.m_171324_("foot1");
		this.foot2 = leg.m_171324_("foot2");
		this.foot3 = leg.m_171324_("foot3");
		this.foot4 = leg.m_171324_("foot4");
		this.shield = bone.m_171324_("shield");
		this.part_1 = shield.m_171324_("part_1");
		this.part_2 = shield.m_171324_("part_2");
		this.part_3 = shield.m_171324_("part_3");
    }
	public static LayerDefinition createBodyLayer(){
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.m_171576_();

		// The offset of 24 on bone puts the model's base at y 24, since model y grows downward;
		// every other part is placed relative to this.
		PartDefinition bone = partdefinition.m_171599_("bone", CubeListBuilder.m_171558_(), PartPose.m_171419_(0.0F, 24.0F, 0.0F));

		PartDefinition creeper = bone.m_171599_("creeper", CubeListBuilder.m_171558_(), PartPose.m_171419_(0.0F, 0.0F, 0.0F));

		PartDefinition body = creeper.m_171599_("body", CubeListBuilder.m_171558_(), PartPose.m_171419_(0.0F, -6.0F, -2.0F));

		// Net pivot y is 24 - 6 - 6 = 12, so the 12-tall box spans y 6 to 18; its bottom meets the
		// feet's tops at 18.
		body.m_171599_("body_c", CubeListBuilder.m_171558_().m_171514_(16, 16).m_171488_(-4.0F, -6.0F, -2.0F, 8.0F, 12.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, -6.0F, 2.0F));

		// Head pivot sits at y 24 - 6 - 12 = 6, so the 8-high box spans y -2 to 6, resting on the
		// body top. The four small boxes sit at its front face (z -4), placed in mirrored pairs
		// left and right of x 0.
		body.m_171599_("head", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171488_(-4.0F, -8.0F, -4.0F, 8.0F, 8.0F, 8.0F, new CubeDeformation(0.0F))
		.m_171514_(0, 6).m_171488_(-2.5F, -5.5F, -3.1F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
		.m_171514_(0, 3).m_171488_(-3.0F, -6.0F, -4.0F, 2.0F, 2.0F, 1.0F, new CubeDeformation(0.0F))
		.m_171514_(4, 6).m_171488_(1.5F, -5.5F, -3.1F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
		.m_171514_(0, 0).m_171488_(1.0F, -6.0F, -4.0F, 2.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, -12.0F, 2.0F));

		PartDefinition leg = creeper.m_171599_("leg", CubeListBuilder.m_171558_(), PartPose.m_171419_(0.0F, -1.0F, 0.0F));

		// Feet sit at y 24 - 1 - 5 = 18 and reach 24. foot1 covers x -4 to 0 and z -6 to -2; the
		// other three mirror it in x and z to form a 2 by 2 grid.
		leg.m_171599_("foot1", CubeListBuilder.m_171558_().m_171514_(0, 16).m_171488_(0.0F, 0.0F, -4.0F, 4.0F, 6.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(-4.0F, -5.0F, -2.0F));

		leg.m_171599_("foot2", CubeListBuilder.m_171558_().m_171514_(0, 16).m_171488_(-4.0F, 0.0F, -4.0F, 4.0F, 6.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(4.0F, -5.0F, -2.0F));

		leg.m_171599_("foot3", CubeListBuilder.m_171558_().m_171514_(0, 16).m_171488_(0.0F, 0.0F, 0.0F, 4.0F, 6.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(-4.0F, -5.0F, 2.0F));

		leg.m_171599_("foot4", CubeListBuilder.m_171558_().m_171514_(0, 16).m_171488_(-4.0F, 0.0F, 0.0F, 4.0F, 6.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(4.0F, -5.0F, 2.0F));

		// The shield's -0.3 x offset nearly cancels each part's own x offset, for example -0.3 +
		// 0.293 = -0.007, which centres the rings on the creeper.
		PartDefinition shield = bone.m_171599_("shield", CubeListBuilder.m_171558_(), PartPose.m_171419_(-0.3F, 0.0F, 0.0F));

		PartDefinition part_1 = shield.m_171599_("part_1", CubeListBuilder.m_171558_(), PartPose.m_171419_(0.293F, -19.0F, -0.3042F));

		// Each panel has zero x thickness, making it a flat sheet. The five Y rotations are about
		// 54, 126, -162, -90 and -18 degrees, which step by 72 degrees, so the panels circle the
		// vertical axis.
		part_1.m_171599_("cube_r1", CubeListBuilder.m_171558_().m_171514_(16, 23).m_171488_(0.0F, -4.0F, -6.0F, 0.0F, 20.0F, 12.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(4.8547F, 0.0F, -6.6819F, 0.0F, 0.9425F, 0.0F));

		part_1.m_171599_("cube_r2", CubeListBuilder.m_171558_().m_171514_(16, 23).m_171488_(0.0F, -4.0F, -6.0F, 0.0F, 20.0F, 12.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-4.8547F, 0.0F, -6.6819F, 0.0F, 2.1991F, 0.0F));

		part_1.m_171599_("cube_r3", CubeListBuilder.m_171558_().m_171514_(16, 23).m_171488_(0.0F, -4.0F, -6.0F, 0.0F, 20.0F, 12.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-7.855F, 0.0F, 2.5523F, 0.0F, -2.8274F, 0.0F));

		part_1.m_171599_("cube_r4", CubeListBuilder.m_171558_().m_171514_(16, 23).m_171488_(0.0F, -4.0F, -6.0F, 0.0F, 20.0F, 12.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 0.0F, 8.2593F, 0.0F, -1.5708F, 0.0F));

		// This panel's pivot and box both shift by 16, giving y -4 to 16, the same vertical span
		// as the other four panels.
		part_1.m_171599_("cube_r5", CubeListBuilder.m_171558_().m_171514_(16, 23).m_171488_(1.0F, -20.0F, -4.0F, 0.0F, 20.0F, 12.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(7.522F, 16.0F, 0.3411F, 0.0F, -0.3142F, 0.0F));

		PartDefinition part_2 = shield.m_171599_("part_2", CubeListBuilder.m_171558_(), PartPose.m_171419_(0.3069F, -19.0F, -0.1521F));

		part_2.m_171599_("cube_r6", CubeListBuilder.m_171558_().m_171514_(94, 12).m_171488_(0.0F, -10.0F, -8.0F, 0.0F, 26.0F, 14.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(6.4727F, 3.0F, -7.2073F, 0.0F, 0.9425F, 0.0F));

		part_2.m_171599_("cube_r7", CubeListBuilder.m_171558_().m_171514_(94, 12).m_171488_(0.0F, -10.0F, -8.0F, 0.0F, 26.0F, 14.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-4.8547F, 3.0F, -8.3829F, 0.0F, 2.1991F, 0.0F));

		part_2.m_171599_("cube_r8", CubeListBuilder.m_171558_().m_171514_(94, 12).m_171488_(0.0F, -10.0F, -8.0F, 0.0F, 26.0F, 14.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-9.4721F, 3.0F, 2.0265F, 0.0F, -2.8274F, 0.0F));

		part_2.m_171599_("cube_r9", CubeListBuilder.m_171558_().m_171514_(94, 12).m_171488_(0.0F, -10.0F, -8.0F, 0.0F, 26.0F, 14.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-1.0F, 3.0F, 9.635F, 0.0F, -1.5708F, 0.0F));

		// Its pivot 19 and box -26 to 0 give y -7 to 19, matching the pivot 3 and box -10 to 16 of
		// its siblings.
		part_2.m_171599_("cube_r10", CubeListBuilder.m_171558_().m_171514_(94, 12).m_171488_(1.0F, -26.0F, -6.0F, 0.0F, 26.0F, 14.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(8.5211F, 19.0F, 1.7175F, 0.0F, -0.3142F, 0.0F));

		PartDefinition part_3 = shield.m_171599_("part_3", CubeListBuilder.m_171558_(), PartPose.m_171419_(0.293F, -13.0F, -0.0016F));

		part_3.m_171599_("cube_r11", CubeListBuilder.m_171558_().m_171514_(40, 15).m_171488_(0.0F, -16.0F, -8.0F, 0.0F, 32.0F, 16.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(6.4727F, 0.0F, -8.9089F, 0.0F, 0.9425F, 0.0F));

		part_3.m_171599_("cube_r12", CubeListBuilder.m_171558_().m_171514_(40, 15).m_171488_(0.0F, -16.0F, -8.0F, 0.0F, 32.0F, 16.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-6.4727F, 0.0F, -8.9089F, 0.0F, 2.1991F, 0.0F));

		part_3.m_171599_("cube_r13", CubeListBuilder.m_171558_().m_171514_(40, 15).m_171488_(0.0F, -16.0F, -8.0F, 0.0F, 32.0F, 16.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-10.4731F, 0.0F, 3.4029F, 0.0F, -2.8274F, 0.0F));

		part_3.m_171599_("cube_r14", CubeListBuilder.m_171558_().m_171514_(40, 15).m_171488_(0.0F, -16.0F, -8.0F, 0.0F, 32.0F, 16.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 0.0F, 11.0121F, 0.0F, -1.5708F, 0.0F));

		// Its pivot 16 and box -32 to 0 give y -16 to 16, the same span as its siblings with pivot
		// 0.
		part_3.m_171599_("cube_r15", CubeListBuilder.m_171558_().m_171514_(40, 15).m_171488_(1.0F, -32.0F, -6.0F, 0.0F, 32.0F, 16.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(10.1401F, 16.0F, 1.1918F, 0.0F, -0.3142F, 0.0F));
		// Texture offsets must keep each box's unwrapped faces inside this sheet. For example, a 0
		// by 26 by 14 panel at (94, 12) needs 28 by 40 pixels and ends at (122, 52).
		return LayerDefinition.m_171565_(meshdefinition, 128, 64);
	}
	@Override
	public void m_6973_(MassCreeper massCreeper, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch){
		// Returns every part under the root to its defined pose first, so angles set last frame do
		// not build up.
		this.m_142109_().m_171331_().forEach(ModelPart::m_233569_);
		// Head angles go in before the keyframe animations, which then act on this pose.
		applyHeadRotation(netHeadYaw, headPitch, ageInTicks);
		// Each animation plays only while its state on the entity is running, at speed 1; later
		// calls act on the pose left by earlier ones.
		this.m_233385_(massCreeper.rotateAnimationState, MassCreeperAnimation.MASS_CREEPER_ROTATE, ageInTicks, 1.0f);
		this.m_233385_(massCreeper.attackAnimationState, MassCreeperAnimation.MASS_CREEPER_ATTACK, ageInTicks, 1.0f);
		this.m_233385_(massCreeper.hideShieldAnimationState1, MassCreeperAnimation.MASS_CREEPER_HIDE_SHIELD_1, ageInTicks, 1.0f);
		this.m_233385_(massCreeper.hideShieldAnimationState2, MassCreeperAnimation.MASS_CREEPER_HIDE_SHIELD_2, ageInTicks, 1.0f);
		this.m_233385_(massCreeper.hideShieldAnimationState3, MassCreeperAnimation.MASS_CREEPER_HIDE_SHIELD_3, ageInTicks, 1.0f);
		// Walking is driven by the limb swing values rather than by an animation state, so it runs
		// whenever the mob moves.
		this.m_267799_(MassCreeperAnimation.MASS_CREEPER_WALK, limbSwing, limbSwingAmount, 2.0F, 1.0F);
	}
	// Converts the head angles from degrees to radians and applies them
	private void applyHeadRotation(float netHeadYaw, float headPitch, float ageInTicks){
		// For example, a yaw of 90 degrees becomes 90 × π / 180 ≈ 1.5708 radians.
		netHeadYaw *= ((float)Math.PI / 180f);
		headPitch *= ((float)Math.PI / 180f);
		this.head.f_104204_ = netHeadYaw;
		this.head.f_104203_ = headPitch;
	}
	@Override
	public void m_7695_(PoseStack poseStack, VertexConsumer vertexConsumer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha){
		// Only bone is drawn, which covers every part because all of them hang below it.
		bone.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
	}

	/**
	 * bone acts as the root, so the reset at the start of m_6973_ and the animations work on the
	 * parts under it.
	 */
	@Override
	public ModelPart m_142109_() {
		return this.bone;
	}
}
