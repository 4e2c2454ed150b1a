/*
 * Registers an operator-only /spawn command whose literal subcommands each create one mob or one
 * group at the command source's position in its server level. Forge calls onRegisterCommands on
 * the game event bus, and that method hands the dispatcher to register, where each subcommand is
 * wired to one private helper. Every helper first reads the source's level and position. Most
 * helpers then create the entity from its EntityRegistry type, position it and add it to the
 * level. Each helper returns 1 on success, or 0 after sending an error message back to the source,
 * and no state is kept between calls.
 */
package com.sellelin.unexpectedalliance.command;

import com.mojang.brigadier.CommandDispatcher;
import com.sellelin.unexpectedalliance.entity.masscreeper.mob.BabyZombieSpawner;
import com.sellelin.unexpectedalliance.entity.masscreeper.mob.MassCreeper;
import com.sellelin.unexpectedalliance.entity.putridlegion.event.PutridLegionSpawnEvents;
import com.sellelin.unexpectedalliance.entity.putridlegion.mob.PutridChariot;
import com.sellelin.unexpectedalliance.entity.putridlegion.mob.PutridKnight;
import com.sellelin.unexpectedalliance.entity.putridlegion.mob.PutridSpawn;
import com.sellelin.unexpectedalliance.register.EntityRegistry;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "unexpectedalliance", bus = Mod.EventBusSubscriber.Bus.FORGE)
public class SpawnMobCommand {

    /**
     * Static subscriber on the FORGE bus, so it runs each time Forge fires RegisterCommandsEvent;
     * it only forwards the dispatcher, and register stays public so the tree can also be built
     * without the event.
     */
    @SubscribeEvent
    public static void onRegisterCommands(RegisterCommandsEvent event) {
        register(event.getDispatcher());
    }

    /**
     * The permission check sits on the root literal, so it gates every subcommand below it. The
     * three mass_crpper literals differ only in the generation they pass, and each executes lambda
     * returns its helper's int as the command result.
     */
    public static void register(CommandDispatcher<CommandSourceStack> dispatcher) {
        dispatcher.register(Commands.m_82127_("spawn")
                .requires(source -> source.m_6761_(2)) // Requires OP level 2
                .then(Commands.m_82127_("mass_crpper1")
                        .executes(context -> spawnMassCreeper(context.getSource(), 1)))
                .then(Commands.m_82127_("mass_crpper2")
                        .executes(context -> spawnMassCreeper(context.getSource(), 2)))
                .then(Commands.m_82127_("mass_crpper3")
                        .executes(context -> spawnMassCreeper(context.getSource(), 3)))
                .then(Commands.m_82127_("putrid_chariot")
                        .executes(context -> spawnPutridChariot(context.getSource())))
                .then(Commands.m_82127_("putrid_knight")
                        .executes(context -> spawnPutridKnight(context.getSource())))
                .then(Commands.m_82127_("putrid_spawn")
                        .executes(context -> spawnPutridSpawn(context.getSource())))
                .then(Commands.m_82127_("putrid_legion")
                        .executes(context -> spawnPutridLegion(context.getSource())))
                .then(Commands.m_82127_("putrid_legion_full")
                        .executes(context -> spawnPutridLegionFull(context.getSource())))
                .then(Commands.m_82127_("nether_doll")
                        .executes(context -> spawnNetherDoll(context.getSource())))
        );
    }

    /**
     * generation picks the branch: 3 goes to BabyZombieSpawner at the exact position, and 1 or 2
     * builds a MassCreeper. Any other value falls through the switch and still returns 1 with
     * nothing spawned, though register only ever passes 1 to 3.
     */
    private static int spawnMassCreeper(CommandSourceStack source, int generation) {
        ServerLevel level = source.m_81372_();
        Vec3 pos = source.m_81371_();

        switch (generation) {
            case 3:
                // 小僵尸不是MassCreeper实体，使用BabyZombieSpawner来创建
                BabyZombieSpawner.spawnBabyZombie(level, pos.m_7096_(), pos.m_7098_(), pos.m_7094_());
                break;
            case 1:
            case 2:
                // 自定义苦力怕实体
                MassCreeper customCreeper = EntityRegistry.MASS_CREEPER.get().m_20615_(level);
                // Only the factory result is checked here; on null the helper sends an error and
                // returns 0 without spawning anything.
                if (customCreeper != null) {
                    // 设置实体
                    customCreeper.setGeneration(generation);
                    customCreeper.m_6034_(pos.m_7096_(), pos.m_7098_(), pos.m_7094_());
                    customCreeper.m_21153_(customCreeper.m_21233_());
                    customCreeper.resetCombatAttributes(); // 确保属性生效
                    
                    // 生成实体
                    level.m_7967_(customCreeper);
                } else {
                    source.m_81352_(Component.m_237113_("无法创建自定义苦力怕实体"));
                    return 0;
                }
                break;
        }
        
        return 1;
    }
    
    private static int spawnNetherDoll(CommandSourceStack source) {
        // Any exception from creating, placing or adding the entity is caught, sent to the source
        // with its message, and turned into a result of 0. The other single-entity helpers below
        // repeat this pattern.
        try {
            ServerLevel level = source.m_81372_();
            Vec3 pos = source.m_81371_();
            
            // 创建NetherDoll实体
            Entity netherDoll = EntityRegistry.NETHER_DOLL.get().m_20615_(level);
            netherDoll.m_6034_(pos.m_7096_(), pos.m_7098_(), pos.m_7094_());
            
            // 添加到世界
            level.m_7967_(netherDoll);
            
            return 1;
        } catch (Exception e) {
            source.m_81352_(Component.m_237113_("生成冥河娃娃时出错: " + e.getMessage()));
            e.printStackTrace(); // 在控制台输出完整错误信息
            return 0;
        }
    }

    private static int spawnPutridChariot(CommandSourceStack source) {
        try {
            ServerLevel level = source.m_81372_();
            Vec3 pos = source.m_81371_();
            
            // 创建腐朽战车实体
            PutridChariot chariot = EntityRegistry.PUTRID_CHARIOT.get().m_20615_(level);
            chariot.m_6034_(pos.m_7096_(), pos.m_7098_(), pos.m_7094_());
            
            // 添加到世界
            level.m_7967_(chariot);
            
            return 1;
        } catch (Exception e) {
            source.m_81352_(Component.m_237113_("生成腐朽战车时出错: " + e.getMessage()));
            e.printStackTrace(); // 在控制台输出完整错误信息
            return 0;
        }
    }

    /**
     * Same shape as spawnPutridChariot; only the registry entry, the local type and the error text
     * differ.
     */
    private static int spawnPutridKnight(CommandSourceStack source) {
        try {
            ServerLevel level = source.m_81372_();
            Vec3 pos = source.m_81371_();
            
            // 创建腐朽骑士实体
            PutridKnight knight = EntityRegistry.PUTRID_KNIGHT.get().m_20615_(level);
            knight.m_6034_(pos.m_7096_(), pos.m_7098_(), pos.m_7094_());
            
            // 添加到世界
            level.m_7967_(knight);
            
            return 1;
        } catch (Exception e) {
            source.m_81352_(Component.m_237113_("生成腐朽骑士时出错: " + e.getMessage()));
            e.printStackTrace(); // 在控制台输出完整错误信息
            return 0;
        }
    }

    /**
     * Same shape again, for the smallest legion unit.
     */
    private static int spawnPutridSpawn(CommandSourceStack source) {
        try {
            ServerLevel level = source.m_81372_();
            Vec3 pos = source.m_81371_();
            
            // 创建腐朽幼体实体
            PutridSpawn spawn = EntityRegistry.PUTRID_SPAWN.get().m_20615_(level);
            spawn.m_6034_(pos.m_7096_(), pos.m_7098_(), pos.m_7094_());
            
            // 添加到世界
            level.m_7967_(spawn);
            
            return 1;
        } catch (Exception e) {
            source.m_81352_(Component.m_237113_("生成腐朽幼体时出错: " + e.getMessage()));
            e.printStackTrace(); // 在控制台输出完整错误信息
            return 0;
        }
    }

    /**
     * Builds a mounted group: one chariot at the exact source position, then up to knightCount
     * knights that try to mount it.
     */
    private static int spawnPutridLegion(CommandSourceStack source) {
        try {
            ServerLevel level = source.m_81372_();
            Vec3 pos = source.m_81371_();
            
            // 生成一辆腐朽战车
            PutridChariot chariot = EntityRegistry.PUTRID_CHARIOT.get().m_20615_(level);
            chariot.m_6034_(pos.m_7096_(), pos.m_7098_(), pos.m_7094_());
            // The chariot is added to the level before the loop, so it stays in the world even if
            // every knight later fails.
            level.m_7967_(chariot);
            
            // 生成4个腐朽骑士，骑在战车上
            int knightCount = 4;
            
            for (int i = 0; i < knightCount; i++) {
                PutridKnight knight = EntityRegistry.PUTRID_KNIGHT.get().m_20615_(level);
                // A null knight is skipped without any message, so fewer than knightCount may be
                // created.
                if (knight != null) {
                    knight.setRiding(true);
                    
                    // 计算骑士位置，稍微错开以免重叠
                    double offsetX = (i % 2 == 0) ? -0.5 : 0.5;
                    // The two offsets put the knights on the corners of a one-block square centred
                    // on the source, with Y unchanged: i=0 gives (-0.5,-0.5), i=1 (0.5,-0.5), i=2
                    // (-0.5,0.5) and i=3 (0.5,0.5).
                    double offsetZ = (i < 2) ? -0.5 : 0.5;
                    
                    knight.m_6034_(pos.m_7096_() + offsetX, pos.m_7098_(), pos.m_7094_() + offsetZ);
                    // A knight is added to the world only if mounting succeeds; one that cannot
                    // ride is dropped, and the command returns 1 even if no knight mounted.
                    if (knight.m_7998_(chariot, true)) {
                        level.m_7967_(knight);
                    }
                }
            }
            
            return 1;
        } catch (Exception e) {
            source.m_81352_(Component.m_237113_("生成腐朽军团时出错: " + e.getMessage()));
            e.printStackTrace();
            return 0;
        }
    }

    /**
     * Hands the whole group to PutridLegionSpawnEvents.spawnCompleteLegion, which takes a block
     * position rather than the exact Vec3.
     */
    private static int spawnPutridLegionFull(CommandSourceStack source) {
        try {
            ServerLevel level = source.m_81372_();
            Vec3 pos = source.m_81371_();
            
            // 使用事件中的方法生成完整军团
            BlockPos blockPos = new BlockPos((int)Math.floor(pos.f_82479_), (int)Math.floor(pos.f_82480_), (int)Math.floor(pos.f_82481_));
            PutridLegionSpawnEvents.spawnCompleteLegion(level, blockPos, level.m_213780_());
        
            // Returns 1 whenever spawnCompleteLegion finishes without throwing; nothing else about
            // its outcome is checked.
            return 1;
        } catch (Exception e) {
            source.m_81352_(Component.m_237113_("生成完整腐朽军团时出错: " + e.getMessage()));
            e.printStackTrace();
            return 0;
        }
    }
}
