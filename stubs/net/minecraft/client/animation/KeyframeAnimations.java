// Stand-in for the host (Minecraft 1.20.1 client): keyframe value helpers.
package net.minecraft.client.animation;

import org.joml.Vector3f;

public class KeyframeAnimations {
    /**
     * Values pass unchanged here; the game negates position y and subtracts 1 from scales.
     */
    public static Vector3f m_253126_(float x, float y, float z) { return new Vector3f(x, y, z); }
    /** Degrees in, radians out. */
    public static Vector3f m_253186_(float x, float y, float z) { return new Vector3f(x, y, z).mul((float) (Math.PI / 180)); }
    public static Vector3f m_253004_(float x, float y, float z) { return new Vector3f(x, y, z); }
}
