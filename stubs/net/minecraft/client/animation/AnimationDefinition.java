// Stand-in for the host (Minecraft 1.20.1 client): keyframe channels per part name, with a length.
package net.minecraft.client.animation;

import java.util.*;

public record AnimationDefinition(float lengthInSeconds, boolean looping, Map<String, List<AnimationChannel>> boneAnimations) {
    public static class Builder {
        private final float length;
        private boolean looping;
        private final Map<String, List<AnimationChannel>> bones = new LinkedHashMap<>();

        private Builder(float length) { this.length = length; }
        public static Builder m_232275_(float lengthInSeconds) { return new Builder(lengthInSeconds); }
        public Builder m_232274_() { looping = true; return this; }
        public AnimationDefinition m_232282_() { return new AnimationDefinition(length, looping, bones); }

        public Builder m_232279_(String bone, AnimationChannel channel) {
            bones.computeIfAbsent(bone, k -> new ArrayList<>()).add(channel);
            return this;
        }
    }
}
