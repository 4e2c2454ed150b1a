/*
 * Sets up one Forge SimpleChannel for the mod and registers ShieldRecoverySyncPacket on it.
 * register() must run before anything sends through INSTANCE, since INSTANCE stays null until
 * then.
 */
package com.sellelin.unexpectedalliance.enchantment;

import com.sellelin.unexpectedalliance.enchantment.shieldrecovery.network.ShieldRecoverySyncPacket;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.network.simple.SimpleChannel;

public class NetworkHandler {
    private static final String PROTOCOL_VERSION = "1";
    public static SimpleChannel INSTANCE;
    /**
     * Each registerMessage call takes the next id, so the first message gets 0.
     */
    private static int packetId = 0;

    public static void register() {
        // Both peers compare their version string with PROTOCOL_VERSION using equals, so a side
        // reporting anything other than "1" is refused.
        INSTANCE = NetworkRegistry.newSimpleChannel(
                new ResourceLocation("unexpectedalliance", "main"),
                () -> PROTOCOL_VERSION,
                PROTOCOL_VERSION::equals,
                PROTOCOL_VERSION::equals
        );

        INSTANCE.registerMessage(packetId++, ShieldRecoverySyncPacket.class,
                ShieldRecoverySyncPacket::encode,
                ShieldRecoverySyncPacket::new,
                ShieldRecoverySyncPacket::handle
        );
    }
}
