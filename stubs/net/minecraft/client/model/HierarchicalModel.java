// Stand-in for the host (Minecraft 1.20.1 client): a part tree posed by keyframe animations.
package net.minecraft.client.model;

import net.minecraft.client.animation.AnimationDefinition;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.world.entity.AnimationState;
import net.minecraft.world.entity.Entity;

public abstract class HierarchicalModel<E extends Entity> extends EntityModel<E> {
    public abstract ModelPart m_142109_();

    protected void m_233385_(AnimationState state, AnimationDefinition definition, float ageInTicks, float speed) {
        // Scales the whole elapsed time by the current speed, whereas Minecraft's AnimationState
        // adds each frame's time at the speed then in use.
        if (state.m_216984_()) apply(definition, (ageInTicks - state.getStartTick()) / 20.0F * speed, 1.0F);
    }

    protected void m_267799_(AnimationDefinition definition, float limbSwing, float limbSwingAmount, float maxSpeed, float scale) {
        apply(definition, limbSwing * maxSpeed / 20.0F, Math.min(limbSwingAmount * scale, 1.0F));
    }

    /** Samples every channel at the time (wrapped or clamped to the length) onto the named parts. */
    private void apply(AnimationDefinition definition, float seconds, float weight) {
        float length = definition.lengthInSeconds();
        float time = Math.max(seconds, 0.0F);
        time = definition.looping() ? (length > 0 ? time % length : 0) : Math.min(time, length);
        for (var bone : definition.boneAnimations().entrySet()) {
            ModelPart part = m_142109_().findDescendant(bone.getKey());
            if (part == null) continue;
            for (var channel : bone.getValue()) channel.target().apply(part, channel.sample(time), weight);
        }
    }
}
