// Stand-in for the host (Minecraft 1.20.1 client): a stack of transforms; nothing is drawn.
package com.mojang.blaze3d.vertex;

import java.util.ArrayDeque;
import java.util.Deque;
import org.joml.Matrix4f;
import org.joml.Quaternionf;

public class PoseStack {
    /**
     * Holds only position matrices; Minecraft's PoseStack also tracks a normal matrix.
     */
    private final Deque<Matrix4f> poses = new ArrayDeque<>(java.util.List.of(new Matrix4f()));

    public void m_85836_() { poses.addLast(new Matrix4f(poses.getLast())); }
    public void m_85849_() { poses.removeLast(); }
    public void m_85841_(float x, float y, float z) { poses.getLast().scale(x, y, z); }
    public void m_252880_(float x, float y, float z) { poses.getLast().translate(x, y, z); }
    public void m_252781_(Quaternionf rotation) { poses.getLast().rotate(rotation); }
}
