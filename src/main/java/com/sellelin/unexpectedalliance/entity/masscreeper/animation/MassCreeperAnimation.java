/*
 * Holds keyframe animation definitions for a model with parts named part_1 to part_3, foot1 to
 * foot4, head, body, body_c and creeper. Each constant is built once, when the class loads, by a
 * builder chain that starts with m_232275_ given the clip length and ends with m_232282_. In every
 * constant the keyframe times lie between 0 and that length. Only the rotate and walk chains add
 * the m_232274_ call. Each of the three HIDE_SHIELD constants acts on one of the three parts that
 * MASS_CREEPER_ROTATE turns.
 */
package com.sellelin.unexpectedalliance.entity.masscreeper.animation;

import net.minecraft.client.animation.AnimationChannel;
import net.minecraft.client.animation.AnimationDefinition;
import net.minecraft.client.animation.Keyframe;
import net.minecraft.client.animation.KeyframeAnimations;

/**
 * Declares only public static final fields and no methods, so callers use the constants directly
 * by name.
 */
public class MassCreeperAnimation {

    /**
     * Over a length of 2.0, part_1 and part_3 go from 0 to -360 on the second component while
     * part_2 goes to +360, so the middle part moves against the other two. Each channel has only
     * its two end keyframes, with the same interpolation. In every channel the end value differs
     * from the start by exactly 360, so a change to either keyframe time must keep both ends at
     * 0.0 and 2.0 to match the length.
     */
    public static final AnimationDefinition MASS_CREEPER_ROTATE = AnimationDefinition.Builder.m_232275_(2.0F)
            .m_232274_() // 这里设置loop为true
            .m_232279_("part_1", new AnimationChannel(AnimationChannel.Targets.f_232251_,
                    new Keyframe[]{
                            new Keyframe(0.0F, KeyframeAnimations.m_253186_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232229_),
                            new Keyframe(2.0F, KeyframeAnimations.m_253186_(0.0F, -360.0F, 0.0F), AnimationChannel.Interpolations.f_232229_)
                    }))
            .m_232279_("part_2", new AnimationChannel(AnimationChannel.Targets.f_232251_,
                    new Keyframe[]{
                            new Keyframe(0.0F, KeyframeAnimations.m_253186_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232229_),
                            new Keyframe(2.0F, KeyframeAnimations.m_253186_(0.0F, 360.0F, 0.0F), AnimationChannel.Interpolations.f_232229_)
                    }))
            .m_232279_("part_3", new AnimationChannel(AnimationChannel.Targets.f_232251_,
                    new Keyframe[]{
                            new Keyframe(0.0F, KeyframeAnimations.m_253186_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232229_),
                            new Keyframe(2.0F, KeyframeAnimations.m_253186_(0.0F, -360.0F, 0.0F), AnimationChannel.Interpolations.f_232229_)
                    }))
            .m_232282_();

    /**
     * Over a length of 1.0, only the first component moves. Every foot starts and ends at 0 and
     * peaks at 0.25 and 0.75. foot1 and foot3 are exact negatives of each other (15 then -35
     * against -15 then 35), and so are foot2 and foot4 (-35 then 15 against 35 then -15), so each
     * pair swings in opposite directions at every instant. Changing one foot's values without its
     * partner breaks that symmetry, and the zero at 1.0 makes each cycle end where the next one
     * begins.
     */
    public static final AnimationDefinition MASS_CREEPER_WALK = AnimationDefinition.Builder.m_232275_(1.0F)
            .m_232274_() // 这里设置loop为true
            .m_232279_("foot1", new AnimationChannel(AnimationChannel.Targets.f_232251_,
                    new Keyframe[]{
                            new Keyframe(0.0F, KeyframeAnimations.m_253186_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232229_),
                            new Keyframe(0.25F, KeyframeAnimations.m_253186_(15.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232229_),
                            new Keyframe(0.75F, KeyframeAnimations.m_253186_(-35.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232229_),
                            new Keyframe(1.0F, KeyframeAnimations.m_253186_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232229_)
                    }))
            .m_232279_("foot2", new AnimationChannel(AnimationChannel.Targets.f_232251_,
                    new Keyframe[]{
                            new Keyframe(0.0F, KeyframeAnimations.m_253186_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232229_),
                            new Keyframe(0.25F, KeyframeAnimations.m_253186_(-35.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232229_),
                            new Keyframe(0.75F, KeyframeAnimations.m_253186_(15.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232229_),
                            new Keyframe(1.0F, KeyframeAnimations.m_253186_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232229_)
                    }))
            .m_232279_("foot3", new AnimationChannel(AnimationChannel.Targets.f_232251_,
                    new Keyframe[]{
                            new Keyframe(0.0F, KeyframeAnimations.m_253186_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232229_),
                            new Keyframe(0.25F, KeyframeAnimations.m_253186_(-15.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232229_),
                            new Keyframe(0.75F, KeyframeAnimations.m_253186_(35.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232229_),
                            new Keyframe(1.0F, KeyframeAnimations.m_253186_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232229_)
                    }))
            .m_232279_("foot4", new AnimationChannel(AnimationChannel.Targets.f_232251_,
                    new Keyframe[]{
                            new Keyframe(0.0F, KeyframeAnimations.m_253186_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232229_),
                            new Keyframe(0.25F, KeyframeAnimations.m_253186_(35.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232229_),
                            new Keyframe(0.75F, KeyframeAnimations.m_253186_(-15.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232229_),
                            new Keyframe(1.0F, KeyframeAnimations.m_253186_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232229_)
                    }))
            .m_232282_();

    /**
     * Runs for 0.5 and has no m_232274_ call. Both body and body_c get two channels with different
     * targets, so both targets act on the same part together. Head and body_c dip at 0.2083 and
     * rise at 0.2917, which sit 0.0417 on either side of the 0.25 peak that body uses. Head goes
     * to -1 then +1, and body_c to -0.75 then +0.25. body_c's other channel moves its second
     * component to 0.95, then 1.1286. Every channel ends at 0.5 on its starting values.
     */
    public static final AnimationDefinition MASS_CREEPER_ATTACK = AnimationDefinition.Builder.m_232275_(0.5F)
            .m_232279_("head", new AnimationChannel(AnimationChannel.Targets.f_232250_,
                    new Keyframe[]{
                            new Keyframe(0.0F, KeyframeAnimations.m_253126_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232229_),
                            new Keyframe(0.2083F, KeyframeAnimations.m_253126_(0.0F, -1.0F, 0.0F), AnimationChannel.Interpolations.f_232229_),
                            new Keyframe(0.2917F, KeyframeAnimations.m_253126_(0.0F, 1.0F, 0.0F), AnimationChannel.Interpolations.f_232229_),
                            new Keyframe(0.5F, KeyframeAnimations.m_253126_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232229_)
                    }))
            .m_232279_("body", new AnimationChannel(AnimationChannel.Targets.f_232251_,
                    new Keyframe[]{
                            new Keyframe(0.0F, KeyframeAnimations.m_253186_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232229_),
                            new Keyframe(0.25F, KeyframeAnimations.m_253186_(10.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232229_),
                            new Keyframe(0.5F, KeyframeAnimations.m_253186_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232229_)
                    }))
            .m_232279_("body", new AnimationChannel(AnimationChannel.Targets.f_232250_,
                    new Keyframe[]{
                            new Keyframe(0.0F, KeyframeAnimations.m_253126_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232229_),
                            new Keyframe(0.25F, KeyframeAnimations.m_253126_(0.0F, .5f, 0.0F), AnimationChannel.Interpolations.f_232229_),
                            new Keyframe(0.5F, KeyframeAnimations.m_253126_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232229_)
                    }))
            .m_232279_("body_c", new AnimationChannel(AnimationChannel.Targets.f_232250_,
                    new Keyframe[]{
                            new Keyframe(0.0F, KeyframeAnimations.m_253126_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232229_),
                            new Keyframe(0.2083F, KeyframeAnimations.m_253126_(0.0F, -.75f, 0.0F), AnimationChannel.Interpolations.f_232229_),
                            new Keyframe(0.2917F, KeyframeAnimations.m_253126_(0.0F, .25f, 0.0F), AnimationChannel.Interpolations.f_232229_),
                            new Keyframe(0.5F, KeyframeAnimations.m_253126_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232229_)
                    }))
            .m_232279_("body_c", new AnimationChannel(AnimationChannel.Targets.f_232252_,
                    new Keyframe[]{
                            new Keyframe(0.0F, KeyframeAnimations.m_253004_(1.0f, 1.0f, 1.0f), AnimationChannel.Interpolations.f_232229_),
                            new Keyframe(0.2083F, KeyframeAnimations.m_253004_(1.0f, 0.95f, 1.0f), AnimationChannel.Interpolations.f_232229_),
                            new Keyframe(0.2917F, KeyframeAnimations.m_253004_(1.0f, 1.1286f, 1.0f), AnimationChannel.Interpolations.f_232229_),
                            new Keyframe(0.5F, KeyframeAnimations.m_253004_(1.0f, 1.0f, 1.0f), AnimationChannel.Interpolations.f_232229_)
                    }))
            .m_232282_();

    /**
     * Drives the creeper part with all three components equal in every keyframe, over a length of
     * 1.0. At each eighth up to 0.5 it swings 0.9, 1.1, 0.8, 1.2, so the swing widens each step.
     * From 0.5 to 0.75 it steps every 0.0417, dropping to 1.1 between rising peaks of 1.25, 1.3
     * and 1.35. It then reaches 1.5 at 0.875 and holds it to 1.0. Unlike the rotate, walk and
     * attack clips, it ends at 1.5, not on its starting 1.0.
     */
    public static final AnimationDefinition MASS_CREEPER_EXPLOSION = AnimationDefinition.Builder.m_232275_(1.0F)
            .m_232279_("creeper", new AnimationChannel(AnimationChannel.Targets.f_232252_,
                    new Keyframe[]{
                            new Keyframe(0.0F, KeyframeAnimations.m_253004_(1.0f, 1.0f, 1.0f), AnimationChannel.Interpolations.f_232229_),
                            // 1/8
                            new Keyframe(0.125F, KeyframeAnimations.m_253004_(0.9f, 0.9f, 0.9f), AnimationChannel.Interpolations.f_232229_),
                            // 2/8
                            new Keyframe(0.25F, KeyframeAnimations.m_253004_(1.1f, 1.1f, 1.1f), AnimationChannel.Interpolations.f_232229_),
                            // 3/8
                            new Keyframe(0.375F, KeyframeAnimations.m_253004_(0.8f, 0.8f, 0.8f), AnimationChannel.Interpolations.f_232229_),
                            // 4/8
                            new Keyframe(0.5F, KeyframeAnimations.m_253004_(1.2f, 1.2f, 1.2f), AnimationChannel.Interpolations.f_232229_),
                            new Keyframe(0.5417F, KeyframeAnimations.m_253004_(1.1f, 1.1f, 1.1f), AnimationChannel.Interpolations.f_232229_),
                            new Keyframe(0.5833F, KeyframeAnimations.m_253004_(1.25f, 1.25f, 1.25f), AnimationChannel.Interpolations.f_232229_),
                            new Keyframe(0.625F, KeyframeAnimations.m_253004_(1.1f, 1.1f, 1.1f), AnimationChannel.Interpolations.f_232229_),
                            new Keyframe(0.6667F, KeyframeAnimations.m_253004_(1.3f, 1.3f, 1.3f), AnimationChannel.Interpolations.f_232229_),
                            new Keyframe(0.7083F, KeyframeAnimations.m_253004_(1.1f, 1.1f, 1.1f), AnimationChannel.Interpolations.f_232229_),
                            new Keyframe(0.75F, KeyframeAnimations.m_253004_(1.35F, 1.35F, 1.35F), AnimationChannel.Interpolations.f_232229_),
                            new Keyframe(0.875F, KeyframeAnimations.m_253004_(1.5F, 1.5F, 1.5F), AnimationChannel.Interpolations.f_232229_),
                            new Keyframe(1.0F, KeyframeAnimations.m_253004_(1.5F, 1.5F, 1.5F), AnimationChannel.Interpolations.f_232229_)
                    }))
            .m_232282_();

    /**
     * A length of 0.0 with one keyframe at time 0 that sets all three components of part_1 to 0,
     * through the same target as the explosion clip. Each part gets its own constant, so one part
     * can be handled without the others.
     */
    public static final AnimationDefinition MASS_CREEPER_HIDE_SHIELD_1 = AnimationDefinition.Builder.m_232275_(0.0F)
            .m_232279_("part_1", new AnimationChannel(AnimationChannel.Targets.f_232252_,
                    new Keyframe[] {
                            new Keyframe(0.0F, KeyframeAnimations.m_253004_(0.0f, 0.0f, 0.0f), AnimationChannel.Interpolations.f_232229_)
                    }))
            .m_232282_();

    /**
     * Same as MASS_CREEPER_HIDE_SHIELD_1, but for part_2 only.
     */
    public static final AnimationDefinition MASS_CREEPER_HIDE_SHIELD_2 = AnimationDefinition.Builder.m_232275_(0.0F)
            .m_232279_("part_2", new AnimationChannel(AnimationChannel.Targets.f_232252_,
                    new Keyframe[] {
                            new Keyframe(0.0F, KeyframeAnimations.m_253004_(0.0f, 0.0f, 0.0f), AnimationChannel.Interpolations.f_232229_)
                    }))
            .m_232282_();

    /**
     * Same again for part_3, the last of the three parts that MASS_CREEPER_ROTATE turns.
     */
    public static final AnimationDefinition MASS_CREEPER_HIDE_SHIELD_3 = AnimationDefinition.Builder.m_232275_(0.0F)
            .m_232279_("part_3", new AnimationChannel(AnimationChannel.Targets.f_232252_,
                    new Keyframe[] {
                            new Keyframe(0.0F, KeyframeAnimations.m_253004_(0.0f, 0.0f, 0.0f), AnimationChannel.Interpolations.f_232229_)
                    }))
            .m_232282_();

}
