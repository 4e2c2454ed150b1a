// Stand-in for the host (Minecraft 1.20.1): a block with its hardness; mobs may spawn on any non-air block.
package net.minecraft.world.level.block.state;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.LevelAccessor;

public record BlockState(String name, float hardness, boolean air) {
    public static final BlockState AIR = new BlockState("air", 0.0F, true);
    public static final BlockState STONE = new BlockState("stone", 1.5F, false);

    public boolean m_60795_() {
        return air;
    }

    public float m_60800_(LevelAccessor level, BlockPos pos) {
        return hardness;
    }

    public boolean m_60643_(LevelAccessor level, BlockPos pos, EntityType<?> type) {
        return !air;
    }
}
