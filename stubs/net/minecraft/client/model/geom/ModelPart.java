// Stand-in for the host (Minecraft 1.20.1 client): a baked part with a pose, cubes and named children.
package net.minecraft.client.model.geom;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import java.util.*;
import java.util.stream.Stream;

public final class ModelPart {
    public float x, y, z, f_104203_, f_104204_, zRot, xScale, yScale, zScale;
    private final List<Cube> cubes;
    private final Map<String, ModelPart> children;
    private final PartPose initialPose;

    /** A box: texture offset, origin, size and inflation. */
    public record Cube(int u, int v, float x, float y, float z, float w, float h, float d, float grow) {}

    public ModelPart(List<Cube> cubes, Map<String, ModelPart> children, PartPose pose) {
        this.cubes = List.copyOf(cubes);
        this.children = Map.copyOf(children);
        this.initialPose = pose;
        m_233569_();
    }

    public ModelPart m_171324_(String name) {
        ModelPart child = children.get(name);
        if (child == null) throw new NoSuchElementException("Can't find part " + name);
        return child;
    }

    /** The first part with this name below this one, or null. */
    public ModelPart findDescendant(String name) {
        if (children.containsKey(name)) return children.get(name);
        return children.values().stream().map(c -> c.findDescendant(name)).filter(Objects::nonNull).findFirst().orElse(null);
    }

    public Stream<ModelPart> m_171331_() {
        return Stream.concat(Stream.of(this), children.values().stream().flatMap(ModelPart::m_171331_));
    }

    public void m_233569_() {
        PartPose p = initialPose;
        x = p.x(); y = p.y(); z = p.z();
        f_104203_ = p.xRot(); f_104204_ = p.yRot(); zRot = p.zRot();
        xScale = yScale = zScale = 1;
    }

    /**
     * Drawing does nothing in this stub, unlike the game's ModelPart, which draws its cubes and
     * then its children into the consumer when the part is visible.
     */
    public void m_104306_(PoseStack poseStack, VertexConsumer consumer, int light, int overlay, float r, float g, float b, float a) {}
}
