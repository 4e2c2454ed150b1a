// Stand-in for the host (Minecraft 1.20.1 client): bakes registered layers; vanilla ones are empty roots.
package net.minecraft.client.model.geom;

import java.util.*;
import java.util.function.Supplier;
import net.minecraft.client.model.geom.builders.LayerDefinition;

public class EntityModelSet {
    private static final Set<ModelLayerLocation> VANILLA = Set.of(ModelLayers.f_171187_, ModelLayers.f_171223_,
            ModelLayers.f_171225_, ModelLayers.f_171226_, ModelLayers.f_171227_);
    private final Map<ModelLayerLocation, Supplier<LayerDefinition>> layers;

    public EntityModelSet(Map<ModelLayerLocation, Supplier<LayerDefinition>> layers) { this.layers = layers; }

    public ModelPart m_171103_(ModelLayerLocation layer) {
        if (layers.containsKey(layer)) return layers.get(layer).get().bake();
        // Listed vanilla layers bake to an empty part here, whereas Minecraft bakes their real
        // geometry.
        if (VANILLA.contains(layer)) return new ModelPart(List.of(), Map.of(), PartPose.m_171419_(0, 0, 0));
        throw new IllegalArgumentException("No model for layer " + layer);
    }
}
