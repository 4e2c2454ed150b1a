// Stand-in for the host (Minecraft 1.20.1 client): the vanilla model layers the mod bakes.
package net.minecraft.client.model.geom;

import net.minecraft.resources.ResourceLocation;

public class ModelLayers {
    public static final ModelLayerLocation f_171187_ = new ModelLayerLocation(new ResourceLocation("minecraft", "horse"), "armor");
    public static final ModelLayerLocation f_171223_ = new ModelLayerLocation(new ResourceLocation("minecraft", "zombie"), "main");
    public static final ModelLayerLocation f_171225_ = new ModelLayerLocation(new ResourceLocation("minecraft", "zombie_horse"), "main");
    public static final ModelLayerLocation f_171226_ = new ModelLayerLocation(new ResourceLocation("minecraft", "zombie"), "inner_armor");
    public static final ModelLayerLocation f_171227_ = new ModelLayerLocation(new ResourceLocation("minecraft", "zombie"), "outer_armor");
}
