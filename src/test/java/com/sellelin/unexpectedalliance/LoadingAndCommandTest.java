/*
 * Checks that loading for a dedicated server registers the eight mob types in TYPES, the three
 * enchantments, the totem sound, the network channel and a spawn command, and that it fills the
 * creative tab contents. The load in load() runs once for the class, and every test reads the
 * registries, tab contents and dispatcher it populates. Commands run through
 * StandInLoader.DISPATCHER with a source from op() at permission level 2. The spawn helper runs
 * one command on a fresh level and groups what it added by registry path, so each test can pick
 * mobs out by type name.
 */
package com.sellelin.unexpectedalliance;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.sellelin.unexpectedalliance.enchantment.NetworkHandler;
import com.sellelin.unexpectedalliance.entity.masscreeper.mob.MassCreeper;
import com.sellelin.unexpectedalliance.register.EnchantmentRegistry;
import com.sellelin.unexpectedalliance.register.EntityRegistry;
import com.sellelin.unexpectedalliance.register.SoundsRegister;

import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.loading.StandInLoader;
import net.minecraftforge.registries.ForgeRegistries;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class LoadingAndCommandTest {
    /**
     * Registry paths under the mod namespace. Every one must resolve, and its m_20615_ result must
     * be a LivingEntity whose m_21233_ is above zero.
     */
    private static final List<String> TYPES = List.of("mass_creeper", "nether_doll", "putrid_chariot", "putrid_knight",
            "putrid_spawn", "putrid_messenger", "putrid_heavy_guardian", "putrid_sentinel");

    @BeforeAll
    static void load() {
        // This runs once before any test in the class. The registries, TAB_CONTENTS and DISPATCHER
        // read below are expected to be populated by this call.
        StandInLoader.load(Dist.DEDICATED_SERVER);
    }

    private static ResourceLocation id(String path) {
        // Builds ids in the mod namespace; for example id("shield_recovery") gives
        // unexpectedalliance:shield_recovery.
        return new ResourceLocation("unexpectedalliance", path);
    }

    @Test
    void loadingRegistersTypesEnchantmentsSoundAttributesChannelAndCommand() throws Exception {
        // A fresh level keeps mobs from other tests out of this one.
        ServerLevel level = new ServerLevel();
        for (String type : TYPES) {
            EntityType<?> registered = ForgeRegistries.ENTITY_TYPES.getValue(id(type));
            assertNotNull(registered, type);
            // The attribute table is what lets the type be built at all.
            LivingEntity entity = (LivingEntity) registered.m_20615_(level);
            assertTrue(entity.m_21233_() > 0, type);
        }
        // Two types carry fixed values: 75 for the mass creeper and 30 for the sentinel.
        assertEquals(75.0F, EntityRegistry.MASS_CREEPER.get().m_20615_(level).m_21233_());
        assertEquals(30.0F, EntityRegistry.PUTRID_SENTINEL.get().m_20615_(level).m_21233_());
        // assertSame requires the registry object and the lookup by id to be the same instance,
        // not merely equal.
        assertSame(EnchantmentRegistry.SHIELD_RECOVERY.get(), ForgeRegistries.ENCHANTMENTS.getValue(id("shield_recovery")));
        assertSame(EnchantmentRegistry.TOTEM_EXPLOSION.get(), ForgeRegistries.ENCHANTMENTS.getValue(id("totem_explosion")));
        assertSame(EnchantmentRegistry.NETHER_DOLL_SUMMON.get(), ForgeRegistries.ENCHANTMENTS.getValue(id("nether_doll_summon")));
        assertEquals(id("totem_explosion"), SoundsRegister.SOUND_TOTEM_EXPLOSION.get().location());
        assertNotNull(NetworkHandler.INSTANCE);
        // A result of 1 means the command ran. The op source has permission level 2.
        assertEquals(1, StandInLoader.DISPATCHER.execute("spawn putrid_spawn", op(level)));
    }

    @Test
    void ingredientsTabGetsTenBooksInPairs() {
        // Ten books in a fixed order: the even slots hold SHIELD_RECOVERY and the odd slots hold
        // TOTEM_EXPLOSION.
        List<ItemStack> books = StandInLoader.TAB_CONTENTS.get(CreativeModeTabs.f_256968_);
        assertEquals(10, books.size());
        // Trace: i=0 gives SHIELD_RECOVERY level 1, i=1 gives TOTEM_EXPLOSION level 1, i=2 gives
        // SHIELD_RECOVERY level 2, and i=9 gives TOTEM_EXPLOSION level 5. Each book must store
        // exactly that one entry.
        for (int i = 0; i < 10; i++) {
            Enchantment expected = (i % 2 == 0 ? EnchantmentRegistry.SHIELD_RECOVERY : EnchantmentRegistry.TOTEM_EXPLOSION).get();
            assertEquals(Map.of(expected, i / 2 + 1), books.get(i).getStoredEnchantments());
        }
        // The COMBAT tab gets nothing from the mod.
        assertTrue(StandInLoader.TAB_CONTENTS.get(CreativeModeTabs.COMBAT).isEmpty());
    }

    private static CommandSourceStack op(ServerLevel level) {
        // The source sits at x 5.5 and z -3.5, and spawned mobs are compared against these
        // coordinates. Level 2 is the permission that spawnIsRefused... shows the command needs.
        return new CommandSourceStack(level, new Vec3(5.5, 64, -3.5), 2);
    }

    /**
     * Runs "spawn <word>", requires a result of 1, and groups the level's entities by the path of
     * the type key from m_6095_. A path with no entity is absent from the map, so get on it
     * returns null.
     */
    private static Map<String, List<Entity>> spawn(String word) throws CommandSyntaxException {
        ServerLevel level = new ServerLevel();
        assertEquals(1, StandInLoader.DISPATCHER.execute("spawn " + word, op(level)));
        return level.entities.stream().collect(Collectors.groupingBy(e -> ForgeRegistries.ENTITY_TYPES.getKey(e.m_6095_()).getPath()));
    }

    @Test
    void eachSpawnWordAddsItsMobsAtTheSource() throws Exception {
        // Each of these words adds at least one mob of the same path, and the first one stands at
        // the source's x and z. Y is not checked.
        for (String word : List.of("putrid_chariot", "putrid_knight", "putrid_spawn", "nether_doll")) {
            Entity mob = spawn(word).get(word).get(0);
            assertEquals(5.5, mob.m_20185_());
            assertEquals(-3.5, mob.m_20189_());
        }
        // "mass_crpper1" and "mass_crpper2" each add a MassCreeper of that generation at full
        // health.
        for (int generation = 1; generation <= 2; generation++) {
            MassCreeper creeper = (MassCreeper) spawn("mass_crpper" + generation).get("mass_creeper").get(0);
            assertEquals(generation, creeper.getGeneration());
            assertEquals(creeper.m_21233_(), creeper.getHealth());
        }
        // "mass_crpper3" adds a zombie instead, with m_6162_ true and both effects present.
        Zombie zombie = (Zombie) spawn("mass_crpper3").get("zombie").get(0);
        assertTrue(zombie.m_6162_() && zombie.m_21023_(MobEffects.f_19606_) && zombie.m_21023_(MobEffects.f_19600_));

        // The plain legion is one chariot carrying exactly four knights.
        Map<String, List<Entity>> legion = spawn("putrid_legion");
        Entity chariot = legion.get("putrid_chariot").get(0);
        assertEquals(4, legion.get("putrid_knight").size());
        legion.get("putrid_knight").forEach(knight -> assertSame(chariot, knight.getVehicle()));

        // The full legion has one or two chariots. With four knights assumed on each chariot, the
        // on-foot count is knights minus 4 × chariots. For example, 2 chariots and 11 knights
        // leave 3 on foot, which lies in the range 3 to 4.
        Map<String, List<Entity>> full = spawn("putrid_legion_full");
        int chariots = full.get("putrid_chariot").size();
        assertTrue(chariots >= 1 && chariots <= 2);
        int onFoot = full.get("putrid_knight").size() - chariots * 4;
        assertTrue(onFoot >= 3 && onFoot <= 4);
        assertTrue(full.get("putrid_spawn").size() >= 2);
    }

    @Test
    void spawnIsRefusedBelowLevelTwoAndUnknownWordsFail() {
        ServerLevel level = new ServerLevel();
        // Permission level 1 is below op's level 2, so the command is refused. An unknown word
        // fails even at level 2. Both runs share one level, which must stay empty.
        CommandSourceStack player = new CommandSourceStack(level, Vec3.ZERO, 1);
        assertThrows(CommandSyntaxException.class, () -> StandInLoader.DISPATCHER.execute("spawn putrid_knight", player));
        assertThrows(CommandSyntaxException.class, () -> StandInLoader.DISPATCHER.execute("spawn nosuch", op(level)));
        assertTrue(level.entities.isEmpty());
    }
}
