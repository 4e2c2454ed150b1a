/*
 * Declares the mod's deferred register for sound events with a single entry, totem_explosion,
 * built from the same mod-id location it registers under. register must attach SOUND_EVENTS to the
 * mod event bus, as the mod class does, before SOUND_TOTEM_EXPLOSION.get() can return the event.
 */
package com.sellelin.unexpectedalliance.register;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/**
 * 音效注册类
 */
public class SoundsRegister {
    /**
     * Keyed by the mod id, so the entry's full id is unexpectedalliance:totem_explosion.
     */
    public static final DeferredRegister<SoundEvent> SOUND_EVENTS =
            DeferredRegister.create(ForgeRegistries.SOUND_EVENTS, "unexpectedalliance");

    // 图腾爆炸音效，sounds.json 中的 "totem_explosion"
    public static final RegistryObject<SoundEvent> SOUND_TOTEM_EXPLOSION =
            SOUND_EVENTS.register("totem_explosion", () ->
                    SoundEvent.m_262824_(new ResourceLocation("unexpectedalliance", "totem_explosion"))
            );

    /**
     * 注册音效到事件总线
     * @param eventBus 模组事件总线
     */
    public static void register(IEventBus eventBus) {
        SOUND_EVENTS.register(eventBus);
    }
}
