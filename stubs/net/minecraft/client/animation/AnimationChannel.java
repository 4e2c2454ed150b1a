// Stand-in for the host (Minecraft 1.20.1 client): one animated property of a part, as keyframes.
package net.minecraft.client.animation;

import net.minecraft.client.model.geom.ModelPart;
import org.joml.Vector3f;

public record AnimationChannel(Target target, Keyframe... keyframes) {
    /** Applies a sampled value to a part; weight 1 is the full value. */
    public interface Target { void apply(ModelPart part, Vector3f value, float weight); }
    public interface Interpolation { Vector3f apply(Vector3f from, Vector3f to, float alpha); }

    public static class Targets {
        public static final Target f_232250_ = (p, v, w) -> { p.x += v.x * w; p.y += v.y * w; p.z += v.z * w; };
        public static final Target f_232251_ = (p, v, w) -> { p.f_104203_ += v.x * w; p.f_104204_ += v.y * w; p.zRot += v.z * w; };
        public static final Target f_232252_ = (p, v, w) -> {
            p.xScale *= 1 + (v.x - 1) * w;
            p.yScale *= 1 + (v.y - 1) * w;
            p.zScale *= 1 + (v.z - 1) * w;
        };
    }

    public static class Interpolations {
        public static final Interpolation f_232229_ = (from, to, alpha) -> new Vector3f(from).lerp(to, alpha);
    }

    /** The value at a time in seconds, held before the first and after the last keyframe. */
    public Vector3f sample(float time) {
        for (int i = 0; i < keyframes.length; i++) {
            Keyframe b = keyframes[i];
            if (time < b.timestamp()) {
                if (i == 0) return b.target();
                Keyframe a = keyframes[i - 1];
                return b.interpolation().apply(a.target(), b.target(), (time - a.timestamp()) / (b.timestamp() - a.timestamp()));
            }
        }
        return keyframes[keyframes.length - 1].target();
    }
}
