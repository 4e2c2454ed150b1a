/*
 * Mod entry point: the loader builds UnexpectedAlliance for the mod id unexpectedalliance, and its
 * constructor attaches the entity, enchantment and sound deferred registers to the mod event bus,
 * adds the capability-registration listener and registers the network handler. The order among
 * these calls is not load-bearing.
 */
package com.sellelin.unexpectedalliance.core;

import com.sellelin.unexpectedalliance.enchantment.NetworkHandler;
import com.sellelin.unexpectedalliance.register.EnchantmentRegistry;
import com.sellelin.unexpectedalliance.register.EntityRegistry;
import com.sellelin.unexpectedalliance.register.ShieldRecoveryCapability;
import com.sellelin.unexpectedalliance.register.SoundsRegister;

import net.minecraftforge.common.capabilities.RegisterCapabilitiesEvent;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 模组主类
 */
@Mod("unexpectedalliance")
public class UnexpectedAlliance {
    /**
     * Shared logger named after the mod id.
     */
    public static final Logger LOGGER = LoggerFactory.getLogger("unexpectedalliance");

    public UnexpectedAlliance() {
        // The deferred registers are attached before the registry events fire, so every
        // RegistryObject is filled when they do.
        IEventBus modEventBus = FMLJavaModLoadingContext.get().getModEventBus();
        EntityRegistry.register(modEventBus);
        EnchantmentRegistry.registerEnchantments(modEventBus);
        SoundsRegister.register(modEventBus);
        // The explicit event class binds the method reference to RegisterCapabilitiesEvent; false
        // means cancelled events are not delivered.
        modEventBus.addListener(EventPriority.NORMAL, false, RegisterCapabilitiesEvent.class, ShieldRecoveryCapability::onRegisterCapabilities);
        NetworkHandler.register();
    }
}
