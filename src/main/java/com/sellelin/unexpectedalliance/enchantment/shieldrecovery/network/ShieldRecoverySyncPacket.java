/*
 * Carries one CompoundTag over the network and, on the client only, loads it into the local
 * player's ShieldRecoveryCapability through ShieldRecoveryImpl.deserializeNBT.
 */
package com.sellelin.unexpectedalliance.enchantment.shieldrecovery.network;

import com.sellelin.unexpectedalliance.enchantment.shieldrecovery.capability.ShieldRecoveryImpl;
import com.sellelin.unexpectedalliance.register.ShieldRecoveryCapability;

import java.util.function.Supplier;

import net.minecraft.client.Minecraft;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.DistExecutor;
import net.minecraftforge.network.NetworkEvent;

public class ShieldRecoverySyncPacket {
    private final CompoundTag data;

    public ShieldRecoverySyncPacket(CompoundTag data) {
        this.data = data;
    }

    public ShieldRecoverySyncPacket(FriendlyByteBuf buf) {
        // Decoding side: it must read back exactly what encode writes, or the two ends fall out of
        // step.
        this.data = buf.m_130260_();
    }

    public void encode(FriendlyByteBuf buf) {
        buf.m_130079_(data);
    }

    public void handle(Supplier<NetworkEvent.Context> ctx) {
        ctx.get().enqueueWork(() -> {
            // Runs only on the client dist, and enqueueWork defers it from the network thread to
            // the main game thread.
            DistExecutor.unsafeRunWhenOn(Dist.CLIENT, () -> () -> {
                Player player = Minecraft.m_91087_().f_91074_;
                if (player != null) {
                    // The received tag overwrites the capability's state; with no player or no
                    // capability, the tag is dropped.
                    player.getCapability(ShieldRecoveryCapability.INSTANCE).ifPresent(cap -> ((ShieldRecoveryImpl)cap).deserializeNBT(data));
                }
            });
        });
        // Marked handled at once, before the queued work has run.
        ctx.get().setPacketHandled(true);
    }
}
