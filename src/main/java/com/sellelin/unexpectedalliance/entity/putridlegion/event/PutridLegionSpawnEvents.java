/*
 * Replaces freshly joined vanilla zombie horses and zombies with Putrid Legion mobs on the server.
 * onEntityJoinLevel is the entry point. A zombie horse that is not a chariot is cancelled, and a
 * basic legion (one chariot with up to four mounted knights) is built at its coordinates. A plain
 * zombie is cancelled only when a configured random roll passes and canSpawnLegionAt accepts its
 * position. A complete legion reuses spawnBasicLegionAt for one or two chariot groups, then
 * scatters extra knights and spawn mobs onto ground found by findGroundPosition. No state is
 * shared between calls; the checks only read the level.
 */
package com.sellelin.unexpectedalliance.entity.putridlegion.event;

import com.sellelin.unexpectedalliance.core.FantasyMobConfig;
import com.sellelin.unexpectedalliance.core.UnexpectedAlliance;
import com.sellelin.unexpectedalliance.entity.putridlegion.mob.PutridChariot;
import com.sellelin.unexpectedalliance.entity.putridlegion.mob.PutridKnight;
import com.sellelin.unexpectedalliance.entity.putridlegion.mob.PutridSpawn;
import com.sellelin.unexpectedalliance.register.EntityRegistry;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.animal.horse.ZombieHorse;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.level.ChunkPos;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;
import net.minecraftforge.event.entity.EntityJoinLevelEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "unexpectedalliance", bus = Mod.EventBusSubscriber.Bus.FORGE)
public class PutridLegionSpawnEvents {

    
    // 生成所需的最小垂直空间（用于检测头顶空气）
    private static final int REQUIRED_VERTICAL_SPACE = 20;
    
    // 最大光照等级
    private static final int MAX_LIGHT_LEVEL = 7;
    
    /**
     * PutridChariot extends ZombieHorse, so the extra chariot test is what keeps a joining chariot
     * from being cancelled and replaced by yet another legion. The knight and spawn tests keep
     * those mobs out of the zombie branch.
     */
    @SubscribeEvent
    public static void onEntityJoinLevel(EntityJoinLevelEvent event) {
        // Only the server builds legions; on the client side the event passes through untouched,
        // so the ServerLevel cast below is never reached there. Mobs loaded with their chunk were
        // handled when they first joined, and their chunk is still loading, so they pass too.
        if (event.getLevel().m_5776_() || event.loadedFromDisk()) return;
        
        Entity entity = event.getEntity();
        ServerLevel level = (ServerLevel) event.getLevel();
        
        // 处理自然生成的僵尸马 - 生成基础军团
        if (entity instanceof ZombieHorse horse && !(entity instanceof PutridChariot)) {
            spawnBasicLegion(horse, level);
            // The horse is cancelled even when chariot creation returns null, and in that case
            // nothing replaces it.
            event.setCanceled(true); // 移除原始的僵尸马
        }

        //处理自然生成的僵尸 - 尝试生成完整十字军团（独立系统）
        else if (entity instanceof Zombie && !(entity instanceof PutridKnight) && !(entity instanceof PutridSpawn)) {
            // 先进行几率判定，然后检查是否满足生成条件
            if (level.m_213780_().m_188500_() < FantasyMobConfig.putridLegionSpawnChance) {
                BlockPos pos = entity.m_20183_();
                if (canSpawnLegionAt(level, pos)) {
                    spawnCompleteLegion(level, pos, level.m_213780_());
                    // Only a zombie that passed both the roll and the position checks is
                    // cancelled. spawnCompleteLegion catches its own exceptions, so a legion that
                    // failed partway still removes the zombie.
                    event.setCanceled(true); // 移除原始的僵尸
                }
            }
        }
    }
    
    // 生成基础军团（从僵尸马转化而来）
    public static void spawnBasicLegion(ZombieHorse originalHorse, ServerLevel level) {

        spawnBasicLegionAt(originalHorse.m_20185_(), originalHorse.m_20186_(), originalHorse.m_20189_(), level);
    }
    
    // 在指定位置生成基础军团
    public static void spawnBasicLegionAt(double x, double y, double z, ServerLevel level) {
        // 生成战车
        PutridChariot chariot = EntityRegistry.PUTRID_CHARIOT.get().m_20615_(level);
        if (chariot == null) return;
        
        chariot.m_6034_(x, y, z);
        chariot.m_21153_(chariot.m_21233_());
        level.m_7967_(chariot);
        
        // 生成4个骑士
        for (int i = 0; i < 4; i++) {
            PutridKnight knight = EntityRegistry.PUTRID_KNIGHT.get().m_20615_(level);
            if (knight != null) {
                knight.m_6034_(x, y, z);
                knight.m_21153_(knight.m_21233_());
                knight.setupKnightEquipment();
                level.m_7967_(knight);
                
                // 让骑士骑上战车
                if (knight.m_7998_(chariot, true)) {
                    // The flag is set only when the mount call reports success. The chariot takes
                    // at most four passengers, so these four fill every seat, and a knight whose
                    // mount fails stays in the level on foot.
                    knight.setRiding(true);
                }
            }
        }
    }
    
    // 检查是否可以在指定位置生成军团
    public static boolean canSpawnLegionAt(ServerLevel level, BlockPos pos) {
        // 仅在夜晚生成
        if (!level.m_46462_()) return false;
        
        // 检查光照等级
        if (level.m_46803_(pos) > MAX_LIGHT_LEVEL) return false;
        
        // 检查头顶垂直空间
        if (!hasVerticalSpace(level, pos, REQUIRED_VERTICAL_SPACE)) return false;
        
        // 检查周围3x3区块内是否已有腐朽十字军团实体
        if (hasPutridLegionInChunk(level, pos, EntityRegistry.PUTRID_CHARIOT.get())) return false;
        
        // 检查方块合法性
        BlockState blockBelow = level.m_8055_(pos.m_7495_());
        if (!blockBelow.m_60643_(level, pos.m_7495_(), EntityRegistry.PUTRID_CHARIOT.get())) return false;
        
        // Reached only when all five checks pass; the cheap time and light tests come first,
        // before the 20-block column scan and the nine-chunk entity search.
        return true;
    }
    
    // 生成完整腐朽十字军团

    public static void spawnCompleteLegion(ServerLevel level, BlockPos pos, RandomSource random) {
        // An exception stops the remaining steps; mobs already added stay in the level and only
        // the message is logged.
        try {
            // 生成1-2个基础军团
            int legionCount = 1 + random.m_188503_(2); // 1-2个军团
            
            for (int legionIndex = 0; legionIndex < legionCount; legionIndex++) {
                // 为每个军团计算位置（避免重叠）
                int legionOffsetX = legionIndex == 0 ? 0 : (random.m_188499_() ? 3 : -3);
                // A second legion is shifted 3 blocks on both axes with independent signs, for
                // example (3, 0, -3), so the chariots do not share a spot. It keeps the centre's
                // height and is neither checked by canSpawnLegionAt nor set onto ground.
                int legionOffsetZ = legionIndex == 0 ? 0 : (random.m_188499_() ? 3 : -3);
                BlockPos legionPos = pos.m_7918_(legionOffsetX, 0, legionOffsetZ);
                
                // 生成基础军团
                spawnBasicLegionAt(legionPos.m_123341_() + 0.5, legionPos.m_123342_(), legionPos.m_123343_() + 0.5, level);
            }
            
            // 生成3-4个随机骑士（不在军团中）
            int extraKnightCount = 3 + random.m_188503_(2); // 3-4个骑士
            
            spawnExtraKnights(level, pos, extraKnightCount, random);
            
            // 生成2-4个腐朽之子作为支援
            int spawnCount = 2 + random.m_188503_(3); // 2-4个腐朽之子
            spawnPutridSpawnGroup(level, pos, spawnCount, random);
            
        } catch (Exception e) {
            UnexpectedAlliance.LOGGER.error("生成完整腐朽十字军团时发生错误: {}", e.getMessage());
        }
    }
    
    // 生成额外的随机骑士（不在军团中）
    private static void spawnExtraKnights(ServerLevel level, BlockPos centerPos, int count, RandomSource random) {
        for (int i = 0; i < count; i++) {
            PutridKnight knight = EntityRegistry.PUTRID_KNIGHT.get().m_20615_(level);
            if (knight != null) {
                // 随机散开位置
                double offsetX = (random.m_188500_() - 0.5) * 5;
                double offsetZ = (random.m_188500_() - 0.5) * 5;
                // The offset is a random draw minus 0.5, times 5, truncated toward zero. A draw of
                // 0.9 gives 2.0 and a block offset of 2, while 0.37 gives -0.65 and an offset of
                // 0, so all values between -1 and 1 land on the centre column.
                BlockPos knightPos = centerPos.m_7918_((int)offsetX, 0, (int)offsetZ);
                
                // 找到合适的地面位置
                BlockPos groundPos = findGroundPosition(level, knightPos);
                
                knight.m_6034_(groundPos.m_123341_() + 0.5, groundPos.m_123342_(), groundPos.m_123343_() + 0.5);
                knight.m_21153_(knight.m_21233_());
                knight.setRiding(false); // 独立骑士，不骑乘
                level.m_7967_(knight);
            }
        }
    }
    
    // 生成腐朽之子群组
    private static void spawnPutridSpawnGroup(ServerLevel level, BlockPos centerPos, int count, RandomSource random) {
        for (int i = 0; i < count; i++) {
            PutridSpawn spawn = EntityRegistry.PUTRID_SPAWN.get().m_20615_(level);
            if (spawn != null) {
                // 随机分布在军团周围
                double offsetX = (random.m_188500_() - 0.5) * 6;
                double offsetZ = (random.m_188500_() - 0.5) * 6;
                // Same spread as the extra knights but times 6: a draw of 0.05 gives -2.7 and a
                // block offset of -2.
                BlockPos spawnPos = centerPos.m_7918_((int)offsetX, 0, (int)offsetZ);
                
                // 找到合适的地面位置
                BlockPos groundPos = findGroundPosition(level, spawnPos);
                
                spawn.m_6034_(groundPos.m_123341_() + 0.5, groundPos.m_123342_(), groundPos.m_123343_() + 0.5);
                spawn.m_21153_(spawn.m_21233_());
                level.m_7967_(spawn);
            }
        }
    }
    
    // 检查垂直空间
    private static boolean hasVerticalSpace(LevelAccessor level, BlockPos pos, int requiredHeight) {
        // Tests only the blocks from one above pos up to requiredHeight above it, and stops at the
        // first that is not air. pos itself is skipped, and a height of zero or less returns true
        // at once.
        for (int y = pos.m_123342_() + 1; y <= pos.m_123342_() + requiredHeight; y++) {
            BlockPos checkPos = new BlockPos(pos.m_123341_(), y, pos.m_123343_());
            BlockState state = level.m_8055_(checkPos);
            if (!state.m_60795_()) return false;
        }
        return true;
    }
    
    // 检查区块内是否已有腐朽十字军团
    private static boolean hasPutridLegionInChunk(LevelAccessor level, BlockPos pos, EntityType<?> entityType) {
        // Nine chunks are checked, the one holding pos and its eight neighbours, and the method
        // returns on the first one with a match.
        ChunkPos centerChunkPos = new ChunkPos(pos);

        for (int xOffset = -1; xOffset <= 1; xOffset++) {
            for (int zOffset = -1; zOffset <= 1; zOffset++) {
                ChunkPos checkChunkPos = new ChunkPos(
                    centerChunkPos.f_45578_ + xOffset,
                    centerChunkPos.f_45579_ + zOffset
                );

                AABB chunkBounds = new AABB(
                    checkChunkPos.m_45604_(), -64, checkChunkPos.m_45605_(),
                    checkChunkPos.m_45608_(), 320, checkChunkPos.m_45609_()
                );

                // Types are compared by reference, so only entities of exactly the passed type
                // count. canSpawnLegionAt passes the chariot type, so nearby knights or spawn mobs
                // alone do not block a new legion. Each query box spans a fixed height of -64 to
                // 320.
                List<Entity> entitiesInChunk = level.m_6443_(Entity.class, chunkBounds,
                                entity -> entity.m_6095_() == entityType);

                if (!entitiesInChunk.isEmpty()) return true;
            }
        }
        return false;
    }
    
    // 找到地面位置
    private static BlockPos findGroundPosition(ServerLevel level, BlockPos pos) {
        // The walk starts at pos's own height and only goes down, so a start inside a solid block
        // returns the block above it without searching upward.
        BlockPos.MutableBlockPos mutablePos = new BlockPos.MutableBlockPos(pos.m_123341_(), pos.m_123342_(), pos.m_123343_());
        
        // 向下寻找地面
        while (mutablePos.m_123342_() > level.m_141937_() && level.m_8055_(mutablePos).m_60795_()) {
            mutablePos.m_122173_(Direction.DOWN);
        }
        
        // With air at y 64 and 63 and a solid block at 62, a walk from 64 stops at 62 and returns
        // 63. If air reaches down to the level's minimum height, the loop stops there and returns
        // the block above that minimum.
        return mutablePos.m_7494_(); // 返回地面上方的位置
    }
}
