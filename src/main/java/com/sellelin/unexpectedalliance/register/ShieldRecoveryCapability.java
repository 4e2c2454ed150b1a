/*
 * Manages the shield-recovery capability for players. It registers IShieldRecovery, attaches a
 * ShieldRecoveryProvider to each Player entity, copies the data across non-death clones, zeroes
 * the timer and cooldown on respawn, and sends the serialized state to the client after a
 * dimension change. Copying and syncing both cast to ShieldRecoveryImpl for serializeNBT, so an
 * instance reached through INSTANCE of any other class would fail the cast. onRegisterCapabilities
 * has no @SubscribeEvent and must be added to the mod bus by hand.
 */
package com.sellelin.unexpectedalliance.register;

import com.sellelin.unexpectedalliance.enchantment.NetworkHandler;
import com.sellelin.unexpectedalliance.enchantment.shieldrecovery.capability.IShieldRecovery;
import com.sellelin.unexpectedalliance.enchantment.shieldrecovery.capability.ShieldRecoveryImpl;
import com.sellelin.unexpectedalliance.enchantment.shieldrecovery.capability.ShieldRecoveryProvider;
import com.sellelin.unexpectedalliance.enchantment.shieldrecovery.network.ShieldRecoverySyncPacket;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.CapabilityManager;
import net.minecraftforge.common.capabilities.CapabilityToken;
import net.minecraftforge.common.capabilities.RegisterCapabilitiesEvent;
import net.minecraftforge.event.AttachCapabilitiesEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.network.PacketDistributor;

/**
 * 盾牌恢复能力事件订阅器
 */
@Mod.EventBusSubscriber(modid = "unexpectedalliance")
public class ShieldRecoveryCapability {
    // 获取能力实例
    public static final Capability<IShieldRecovery> INSTANCE = CapabilityManager.get(new CapabilityToken<>() {});
    //定义能力ID
    public static final ResourceLocation CAPABILITY_ID = new ResourceLocation("unexpectedalliance", "shield_recovery");
    // 注册能力到Forge
    // The event is posted on the mod bus, so the main class registers this listener there.
    public static void onRegisterCapabilities(RegisterCapabilitiesEvent event) {
        event.register(IShieldRecovery.class);
    }
    // 给玩家附加能力
    @SubscribeEvent
    public static void onAttachCapabilities(AttachCapabilitiesEvent<Entity> event){
        // The event is typed to all entities, so this check limits the provider to players and
        // leaves every other entity without it.
        if (event.getObject() instanceof Player) {
            event.addCapability(CAPABILITY_ID, new ShieldRecoveryProvider());
        }
    }
    /**
     * 玩家克隆事件
     * 非死亡克隆时复制原玩家的能力数据
     */
    @SubscribeEvent
    public static void onPlayerClone(PlayerEvent.Clone event) {
        Player original = event.getOriginal();
        // On death the method returns before reviveCaps, so nothing is copied and the new player
        // keeps its fresh provider state.
        if (event.isWasDeath()) {
            return;
        }
        // The old player's capabilities are revived so getCapability can return them for the copy,
        // then invalidated again at the end.
        original.reviveCaps();
        original.getCapability(ShieldRecoveryCapability.INSTANCE).ifPresent(oldCap -> {
            event.getEntity().getCapability(ShieldRecoveryCapability.INSTANCE).ifPresent(newCap -> {
                // 显式强转为实现类以访问serializeNBT/deserializeNBT方法
                CompoundTag tag = ((ShieldRecoveryImpl) oldCap).serializeNBT();
                ((ShieldRecoveryImpl) newCap).deserializeNBT(tag);
            });
        });
        original.invalidateCaps();
    }

    /**
     * 玩家重生事件
     * 重置恢复计时与冷却
     */
    @SubscribeEvent
    public static void onPlayerRespawn(PlayerEvent.PlayerRespawnEvent event) {
        event.getEntity().getCapability(ShieldRecoveryCapability.INSTANCE).ifPresent(cap -> {
            // Both values are set to 0 on every respawn; any other state in the capability is left
            // untouched.
            cap.setRecoveryTimer(0);
            cap.setRecoveryCooldown(0);
        });
    }

    /**
     * 玩家维度切换事件
     * 将能力数据同步到客户端
     */
    @SubscribeEvent
    public static void onPlayerChangeDimension(PlayerEvent.PlayerChangedDimensionEvent event) {
        syncToClient(event.getEntity());
    }

    /**
     * 玩家数据同步
     * 在服务端将能力数据发送给对应玩家的客户端
     */
    public static void syncToClient(Player player) {
        // The ServerPlayer cast inside the distributor supplier is reached only when m_5776_()
        // returns false. A player that is not a ServerPlayer would make that cast throw.
        if (!player.m_9236_().m_5776_()) {
            player.getCapability(ShieldRecoveryCapability.INSTANCE).ifPresent(cap -> {
                // 显式强转以访问serializeNBT方法
                CompoundTag tag = ((ShieldRecoveryImpl) cap).serializeNBT();
                NetworkHandler.INSTANCE.send(
                        PacketDistributor.PLAYER.with(() -> (ServerPlayer) player),
                        new ShieldRecoverySyncPacket(tag)
                );
            });
        }
    }
}
