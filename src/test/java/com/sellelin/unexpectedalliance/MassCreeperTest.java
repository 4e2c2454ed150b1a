/*
 * Exercises the Mass Creeper chain: a chance-driven replacement of vanilla creepers on server
 * levels, armour and toughness loss on each hit, melee, and death that leaves a generation-2
 * creeper and then a tagged zombie. It also covers loot ranges, persistence through save and load,
 * and the zombie's drops. The tests change static FantasyMobConfig fields, and each restores them
 * in finally so later tests see the defaults. Helpers build a creeper of a given generation at (4,
 * 5, 6) on a level and filter level.entities by class to read what joined or dropped.
 */
package com.sellelin.unexpectedalliance;

import static org.junit.jupiter.api.Assertions.*;
import static com.sellelin.unexpectedalliance.core.FantasyMobConfig.*;
import com.sellelin.unexpectedalliance.entity.masscreeper.mob.MassCreeper;
import com.sellelin.unexpectedalliance.register.*;
import com.google.gson.JsonParser;
import java.util.*;
import java.util.stream.*;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.nbt.*;
import net.minecraft.server.level.*;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.monster.*;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.*;
import net.minecraft.world.level.*;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.EntityJoinLevelEvent;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.fml.loading.StandInLoader;
import org.junit.jupiter.api.*;

class MassCreeperTest {
    @BeforeAll
    static void load() {
        StandInLoader.load(Dist.DEDICATED_SERVER);
    }

    /**
     * Filters by runtime class and keeps the order in which entities joined the level.
     */
    private static <T> List<T> all(Level level, Class<T> type) {
        return level.entities.stream().filter(type::isInstance).map(type::cast).toList();
    }

    private static List<ItemStack> drops(Level level) {
        return all(level, ItemEntity.class).stream().map(ItemEntity::getItem).toList();
    }

    /**
     * The item's toString is compared with bare paths such as "gunpowder".
     */
    private static String id(ItemStack stack) {
        return stack.m_41720_().toString();
    }

    private static List<Double> pos(Entity e) {
        return List.of(e.m_20185_(), e.m_20186_(), e.m_20189_());
    }

    /**
     * The generation is set before m_7967_, so the creeper joins the level already carrying it.
     */
    private static MassCreeper creeper(ServerLevel level, int generation) {
        MassCreeper creeper = EntityRegistry.MASS_CREEPER.get().m_20615_(level);
        creeper.setGeneration(generation);
        creeper.m_6034_(4, 5, 6);
        level.m_7967_(creeper);
        return creeper;
    }

    /**
     * A damage source with no causing entity, used for hits that come from nothing.
     */
    private static final DamageSource HIT = new DamageSource(null);

    @Test
    void creeperReplacedAtChanceOnServerWithVisualLightning() {
        // Restored in finally so that a failed assertion cannot leave the chance at 1 for later
        // tests.
        double chance = customCreeperSpawnChance;
        try {
            customCreeperSpawnChance = 1;
            ServerLevel level = new ServerLevel();
            Creeper vanilla = EntityType.CREEPER.m_20615_(level);
            vanilla.m_6034_(1, 2, 3);
            // A false return means the vanilla creeper was replaced rather than added. The list
            // then holds the Mass Creeper first and its bolt second.
            assertFalse(level.m_7967_(vanilla));
            // The Mass Creeper joins, then its lightning bolt.
            assertEquals(2, level.entities.size());
            MassCreeper mass = (MassCreeper) level.entities.get(0);
            LightningBolt bolt = (LightningBolt) level.entities.get(1);
            assertEquals(List.of(1.0, 2.0, 3.0), pos(mass));
            assertEquals(pos(mass), pos(bolt));
            assertEquals(mass.m_21233_(), mass.getHealth());
            // The bolt is visual only.
            assertTrue(bolt.isVisualOnly());
            // Saved and added again (a reload): no second bolt.
            MassCreeper reloaded = EntityRegistry.MASS_CREEPER.get().m_20615_(level);
            // A creeper loaded from its own save joins normally (true), and the bolt count stays
            // at 1.
            reloaded.load(mass.save());
            assertTrue(level.m_7967_(reloaded));
            assertEquals(1, all(level, LightningBolt.class).size());
            // A creeper loaded with its chunk is not rolled again.
            Creeper saved = EntityType.CREEPER.m_20615_(level);
            // The third argument, true, marks an entity loaded with its chunk. The event is not
            // cancelled, and the Mass Creeper count stays at 2: the first one plus the reloaded
            // one.
            assertFalse(MinecraftForge.EVENT_BUS.post(new EntityJoinLevelEvent(saved, level, true)));
            assertEquals(2, all(level, MassCreeper.class).size());
            // On a client level the creeper is added unchanged even with the chance at 1.
            ClientLevel client = new ClientLevel();
            assertTrue(client.m_7967_(EntityType.CREEPER.m_20615_(client)));

            // At chance 0 the vanilla creeper joins and is the only entity.
            customCreeperSpawnChance = 0;
            level = new ServerLevel();
            vanilla = EntityType.CREEPER.m_20615_(level);
            assertTrue(level.m_7967_(vanilla));
            assertEquals(List.of(vanilla), level.entities);
        } finally {
            customCreeperSpawnChance = chance;
        }
    }

    @Test
    void landedHitsStripArmourAndToughnessAndHideShieldStages() {
        // Generation 1. Every 1-damage hit must land, and the tick after it lets any newly reached
        // shield stage start.
        MassCreeper mass = creeper(new ServerLevel(), 1);
        // Trace: hit 3 gives armour 14, toughness 5 and no stages. Hit 4 gives 12, 4 and state3.
        // Hit 10 gives 0 and 0, because 20 − 20 = 0 and max(0, 8 − 10) = 0. Hit 11 stays at 0.
        for (int n = 1; n <= 11; n++) {
            assertTrue(mass.m_6469_(HIT, 1));
            mass.m_8119_();
            // Armour and toughness floor at 0; shield stages start at 4, 7 and 9 hits.
            assertEquals(List.of(Math.max(0, 20 - 2 * n), Math.max(0, 8 - n), n >= 4, n >= 7, n >= 9),
                    List.of((int) mass.m_21133_(Attributes.f_22284_), (int) mass.m_21133_(Attributes.f_22285_),
                            mass.hideShieldAnimationState3.m_216984_(), mass.hideShieldAnimationState2.m_216984_(),
                            mass.hideShieldAnimationState1.m_216984_()), "hit " + n);
        }
        // Each stage started once, on the tick after its threshold hit.
        assertEquals(List.of(4, 7, 9), List.of(mass.hideShieldAnimationState3.getStartTick(),
                mass.hideShieldAnimationState2.getStartTick(), mass.hideShieldAnimationState1.getStartTick()));
    }

    @Test
    void meleeHitDealsConfigDamageStartsAnimationNeverSwells() {
        // The zombie is built but never added to the level. It only serves as a melee target.
        ServerLevel level = new ServerLevel();
        MassCreeper mass = creeper(level, 1);
        Zombie zombie = EntityType.f_20501_.m_20615_(level);
        // After m_32283_(1) and ten ticks, getSwellDir still reads -1 and the attack animation has
        // not started.
        mass.m_32283_(1);
        for (int i = 0; i < 10; i++) {
            mass.m_8119_();
        }
        assertEquals(-1, mass.getSwellDir());
        assertFalse(mass.attackAnimationState.m_216984_());
        // The bolt came from the creeper joining. A hit on this non-living target returns false.
        assertFalse(mass.m_7327_(all(level, LightningBolt.class).get(0)));
        assertTrue(mass.m_7327_(zombie));
        // The zombie loses exactly massCreeperAttackDamage, within 1e-4. The attack animation
        // starts only on the following tick, not during m_7327_.
        assertEquals(zombie.m_21233_() - (float) massCreeperAttackDamage, zombie.getHealth(), 1e-4);
        mass.m_8119_();
        assertTrue(mass.attackAnimationState.m_216984_());
    }

    @Test
    void deathExplodesThenLeavesGenerationTwoThenTaggedBabyZombie() {
        // The explosion type is saved here and restored in finally.
        String type = massCreeperExplosionType;
        try {
            ServerLevel level = new ServerLevel();
            MassCreeper first = creeper(level, 1);
            // This hit lowers the first creeper's armour to 18, so the heir's armour of 20 shows
            // that it starts fresh.
            first.m_6469_(HIT, 10);
            // Set before death, so the blast at (4, 5, 6) takes the config's power and fire and
            // TNT interaction.
            massCreeperExplosionType = "TNT";
            first.m_6074_();
            assertEquals(1, level.explosions.size());
            Explosion blast = level.explosions.get(0);
            assertEquals(List.of(4.0, 5.0, 6.0, massCreeperExplosionPower, massCreeperExplosionCausesFire, Level.ExplosionInteraction.TNT),
                    List.of(blast.x, blast.y, blast.z, (double) blast.radius, blast.fire, blast.interaction));
            // The dead creeper is gone, and its one heir has generation 2 and full
            // massCreeperMaxHealth.
            assertEquals(1, all(level, MassCreeper.class).size());
            MassCreeper second = all(level, MassCreeper.class).get(0);
            assertEquals(List.of(2, (float) massCreeperMaxHealth, 20.0),
                    List.of(second.getGeneration(), second.getHealth(), second.m_21133_(Attributes.f_22284_)));

            // An unrecognised type name falls back to the MOB interaction.
            massCreeperExplosionType = "no_such_type";
            second.m_6074_();
            assertEquals(Level.ExplosionInteraction.MOB, level.explosions.get(1).interaction);
            // Generation 2 leaves no creeper, only one zombie with m_6162_ true, the tag
            // "mass_creeper_gen_3", an iron helmet and an iron sword.
            assertTrue(all(level, MassCreeper.class).isEmpty());
            assertEquals(1, all(level, Zombie.class).size());
            Zombie zombie = all(level, Zombie.class).get(0);
            assertTrue(zombie.m_6162_() && zombie.m_19880_().contains("mass_creeper_gen_3"));
            assertEquals(List.of("iron_helmet", "iron_sword"), List.of(id(zombie.m_6844_(EquipmentSlot.HEAD)), id(zombie.m_6844_(EquipmentSlot.MAINHAND))));
            // Resistance, invisibility, speed and strength: duration and amplifier.
            assertEquals(List.of(massCreeperResistanceDuration, massCreeperResistanceAmplifier, massCreeperInvisibilityDuration,
                    massCreeperInvisibilityAmplifier, massCreeperSpeedDuration, massCreeperSpeedAmplifier, massCreeperStrengthDuration,
                    massCreeperStrengthAmplifier), Stream.of(MobEffects.f_19606_, MobEffects.f_19609_, MobEffects.f_19596_, MobEffects.f_19600_)
                    .map(zombie::m_21124_).flatMap(e -> Stream.of(e.m_19557_(), e.m_19564_())).toList());
        } finally {
            massCreeperExplosionType = type;
        }
    }

    /**
     * Inclusive on both ends; for example range(4, 8) is {4, 5, 6, 7, 8}.
     */
    private static Set<Integer> range(int from, int to) {
        return IntStream.rangeClosed(from, to).boxed().collect(Collectors.toSet());
    }

    @Test
    void lootCountsLieInTheirRangesAndGenerationThreeLeavesNoHeir() {
        // Collects every stack size seen for each item over 500 deaths, so each value in a range
        // is expected to turn up at least once.
        Map<String, Set<Integer>> counts = new HashMap<>();
        int diamonds = 0;
        for (int i = 0; i < 500; i++) {
            ServerLevel level = new ServerLevel();
            // Generation 3 leaves no heir and no living entity at all, only item drops.
            creeper(level, 3).m_6074_();
            List<ItemStack> drops = drops(level);
            List<String> ids = drops.stream().map(MassCreeperTest::id).toList();
            // Drops come in a fixed order. Three ids compare against subList(0, 3), and four ids
            // must end in diamond. Fewer than three ids fails the comparison.
            assertEquals(List.of("gunpowder", "iron_ingot", "gold_ingot", "diamond").subList(0, Math.max(3, ids.size())), ids);
            // Counts deaths that added a diamond, since each diamond is the fourth drop.
            diamonds += ids.size() - 3;
            drops.forEach(s -> counts.computeIfAbsent(id(s), k -> new HashSet<>()).add(s.getCount()));
            assertTrue(all(level, LivingEntity.class).isEmpty());
        }
        assertEquals(range(32, 64), counts.get("gunpowder"));
        assertEquals(range(16, 32), counts.get("iron_ingot"));
        assertEquals(range(4, 8), counts.get("gold_ingot"));
        assertEquals(Set.of(1), counts.get("diamond"));
        // Accepts 250 ± 75 diamond deaths out of 500.
        assertTrue(diamonds > 175 && diamonds < 325);
    }

    @Test
    void generationArmourToughnessAndHitCountSurviveSaveAndLoad() {
        ServerLevel level = new ServerLevel();
        // Generation 2 after four hits: armour 20 − 8 = 12 and toughness 8 − 4 = 4.
        MassCreeper mass = creeper(level, 2);
        for (int i = 0; i < 4; i++) {
            mass.m_6469_(HIT, 1);
        }
        MassCreeper copy = EntityRegistry.MASS_CREEPER.get().m_20615_(level);
        copy.load(mass.save());
        assertEquals(List.of(2, 12.0), List.of(copy.getGeneration(), copy.m_21133_(Attributes.f_22284_)));
        // Three more hits go on from saved armour 12, toughness 4, 4 hits.
        for (int i = 0; i < 3; i++) {
            copy.m_6469_(HIT, 1);
        }
        // The tick lets the shield stages reached through hit 7 start.
        copy.m_8119_();
        assertEquals(List.of(6.0, 1.0), List.of(copy.m_21133_(Attributes.f_22284_), copy.m_21133_(Attributes.f_22285_)));
        assertTrue(copy.hideShieldAnimationState2.m_216984_() && copy.hideShieldAnimationState3.m_216984_());
    }

    /**
     * Checks the enchantment levels for a helmet or a sword, the display name, a single lore line
     * and the HideFlags value.
     */
    private static void assertMilitary(ItemStack stack, boolean helmet) {
        (helmet ? Map.of(Enchantments.f_44965_, 10, Enchantments.f_44986_, 3)
                : Map.of(Enchantments.f_44977_, 5, Enchantments.f_44980_, 2, Enchantments.f_44986_, 3))
                .forEach((e, lvl) -> assertEquals(lvl, stack.getEnchantmentLevel(e)));
        CompoundTag display = stack.m_41698_("display");
        // The name must contain the fixed text followed by the suffix that matches the helmet
        // flag.
        assertTrue(display.m_128461_("Name").contains("哥伦比亚军用量产" + (helmet ? "头盔" : "短剑")));
        ListTag lore = (ListTag) display.get("Lore");
        assertEquals(1, lore.size());
        // The one lore entry is JSON, and its "text" field must equal the fixed string.
        assertEquals("隐藏附魔信息", JsonParser.parseString(((StringTag) lore.get(0)).value()).getAsJsonObject().get("text").getAsString());
        // HideFlags in the stack tag from m_41784_ must be exactly 63.
        assertEquals(63, stack.m_41784_().m_128451_("HideFlags"));
    }

    @Test
    void gen3ZombieDropsBookPlayerOnlyGearAndNothingTwice() {
        Set<Enchantment> kinds = new HashSet<>();
        Set<Integer> levels = new HashSet<>();
        Set<String> military = new HashSet<>();
        int books = 0;
        // Each run kills a generation-2 creeper to get its zombie and clears the creeper's item
        // drops, so that only the zombie's drops are counted.
        for (int i = 0; i < 2000; i++) {
            ServerLevel level = new ServerLevel();
            creeper(level, 2).m_6074_();
            Zombie zombie = all(level, Zombie.class).get(0);
            level.entities.removeIf(e -> e instanceof ItemEntity);
            // Even runs kill the zombie with 1000 damage from a ServerPlayer, and odd runs use
            // m_6074_ with no player.
            boolean byPlayer = i % 2 == 0;
            if (byPlayer) {
                zombie.m_6469_(new DamageSource(new ServerPlayer(level, 0)), 1000);
            } else {
                zombie.m_6074_();
            }
            List<ItemStack> drops = drops(level);
            int booksHere = 0;
            // A book may drop on either kind of death. Any other drop must come from a player kill
            // and must pass assertMilitary.
            for (ItemStack stack : drops) {
                if (id(stack).equals("enchanted_book")) {
                    booksHere++;
                    assertEquals(1, stack.getStoredEnchantments().size());
                    kinds.addAll(stack.getStoredEnchantments().keySet());
                    levels.addAll(stack.getStoredEnchantments().values());
                    continue;
                }
                assertTrue(byPlayer);
                military.add(id(stack));
                assertMilitary(stack, id(stack).equals("iron_helmet"));
            }
            // A death gives at most one book and at most one other item.
            assertTrue(booksHere <= 1 && drops.size() - booksHere <= 1);
            books += booksHere;
            // A second death event for the same zombie must not add drops.
            MinecraftForge.EVENT_BUS.post(new LivingDeathEvent(zombie, HIT));
            assertEquals(drops.size(), drops(level).size());
        }
        // Across the runs, both enchantment kinds and levels 1 to 5 all appear.
        assertEquals(Set.of(EnchantmentRegistry.SHIELD_RECOVERY.get(), EnchantmentRegistry.TOTEM_EXPLOSION.get()), kinds);
        assertEquals(range(1, 5), levels);
        // Accepts 1600 ± 150 books out of 2000 deaths.
        assertTrue(books > 1450 && books < 1750, "books " + books);
        assertEquals(Set.of("iron_helmet", "iron_sword"), military);
    }
}
