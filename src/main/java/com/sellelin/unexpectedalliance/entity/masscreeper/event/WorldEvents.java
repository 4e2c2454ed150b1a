package com.sellelin.unexpectedalliance.entity.masscreeper.event;

import com.sellelin.unexpectedalliance.core.FantasyMobConfig;
import com.sellelin.unexpectedalliance.entity.masscreeper.mob.MassCreeper;
import com.sellelin.unexpectedalliance.register.EntityRegistry;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.monster.Creeper;
import net.minecraftforge.event.entity.EntityJoinLevelEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "unexpectedalliance", bus = Mod.EventBusSubscriber.Bus.FORGE)
public class WorldEvents {

    @SubscribeEvent
    public static void onEntityJoinLevel(EntityJoinLevelEvent event) {
        // Only the server replaces creepers; the client side returns early so the swap happens
        // once, where entities are authoritative. A creeper loaded with its chunk was rolled when
        // it first joined, so it is not rolled again.
        if (event.getLevel().m_5776_() || event.loadedFromDisk()) {
            return;
        }

        if (event.getEntity() instanceof Creeper originalCreeper) {
            // A MassCreeper is itself a Creeper, so without this check each replacement joining
            // the level would be rolled again and could replace itself.
            if (originalCreeper instanceof MassCreeper) {
                return;
            }

            // The roll is in [0, 1), so a chance of 0 never replaces and 1 always does; a chance
            // of 0.25 replaces about one creeper in four.
            if (originalCreeper.m_217043_().m_188500_() < FantasyMobConfig.customCreeperSpawnChance) {
                // Cancelling stops the original creeper from joining; it is dropped even if the
                // replacement below fails to be created.
                event.setCanceled(true);

                ServerLevel serverLevel = (ServerLevel) event.getLevel();
                MassCreeper massCreeper = EntityRegistry.MASS_CREEPER.get().m_20615_(serverLevel);
                if (massCreeper != null) {
                    // Copies position and rotation from the cancelled creeper so the replacement
                    // appears where it would have been.
                    massCreeper.m_20359_(originalCreeper);

                    // Health is reset to the maximum after the copy so the new mob starts at full
                    // health.
                    massCreeper.m_21153_(massCreeper.m_21233_());
                    massCreeper.resetCombatAttributes();

                    serverLevel.m_7967_(massCreeper);
                }
            }
        }
    }
}
