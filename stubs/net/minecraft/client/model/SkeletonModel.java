// Stand-in for the host (Minecraft 1.20.1 client): the vanilla skeleton model.
package net.minecraft.client.model;

import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.world.entity.Mob;

public class SkeletonModel<T extends Mob> extends HumanoidModel<T> {
    /**
     * Unlike the game's skeleton, it does not pose its arms to aim.
     */
    public SkeletonModel(ModelPart root) { super(root); }
}
