/*
 * Covers the putrid legion mobs. A zombie horse becomes a chariot with four riding knights, and a
 * zombie becomes a full legion only under night, light, open-sky, floor, neighbour-chunk and
 * chance conditions. It also covers chariot seating, block breaking, knockback and cooldown, the
 * knight's boosted first hit, gear and death spawn, the spawn's hit-count death, the heavy
 * guardian's shield, two fixed attribute sets and rallying. legionLevel builds a level where every
 * condition holds, and each failure case breaks exactly one. putridLegionSpawnChance is static
 * shared state that is changed and restored in finally.
 */
package com.sellelin.unexpectedalliance;

import static org.junit.jupiter.api.Assertions.*;

import com.sellelin.unexpectedalliance.core.FantasyMobConfig;
import com.sellelin.unexpectedalliance.entity.putridlegion.mob.*;
import com.sellelin.unexpectedalliance.register.EntityRegistry;
import java.util.*;
import java.util.function.Consumer;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.monster.*;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.EntityJoinLevelEvent;
import net.minecraftforge.fml.loading.StandInLoader;
import org.junit.jupiter.api.*;

class PutridLegionTest {
    @BeforeAll
    static void load() {
        StandInLoader.load(Dist.DEDICATED_SERVER);
    }

    /** Night, light 7, a stone floor at y 63 and the column above (0, 64, 0) clear for 20 blocks (stone at y 85). */
    private static ServerLevel legionLevel() {
        ServerLevel l = new ServerLevel();
        // Night at 18000 and light 7. The failure cases show that 6000 or light 8 stops the
        // legion.
        l.dayTime = 18000;
        l.light = 7;
        // A 13 × 13 stone floor from -6 to 6 on both axes.
        for (int x = -6; x <= 6; x++)
            for (int z = -6; z <= 6; z++) l.setBlock(new BlockPos(x, 63, z), BlockState.STONE);
        // Stone at y 85 leaves the column clear. Moving it to y 84, as one failure case does,
        // blocks the legion.
        l.setBlock(new BlockPos(0, 85, 0), BlockState.STONE);
        return l;
    }

    private static <T extends Entity> List<T> all(ServerLevel l, Class<T> type) {
        return l.entities.stream().filter(type::isInstance).map(type::cast).toList();
    }

    /**
     * The zombie is centred above (0, 63, 0), the floor block that one failure case removes.
     */
    private static Zombie zombieJoins(ServerLevel l) {
        Zombie z = EntityType.f_20501_.m_20615_(l);
        z.m_6034_(0.5, 64, 0.5);
        l.m_7967_(z);
        return z;
    }

    @Test
    void zombieHorseJoiningBecomesChariotWithFourKnights() {
        // A plain level with none of legionLevel's conditions still converts the horse.
        ServerLevel l = new ServerLevel();
        Entity horse = EntityType.ZOMBIE_HORSE.m_20615_(l);
        horse.m_6034_(3, 64, 5);
        l.m_7967_(horse);
        // The horse never stays. Its place goes to a chariot at x 3 plus four knights, for 5
        // entities in total.
        assertFalse(l.entities.contains(horse));
        List<PutridChariot> chariots = all(l, PutridChariot.class);
        assertEquals(1, chariots.size());
        assertEquals(3, chariots.get(0).m_20185_());
        assertEquals(4, chariots.get(0).m_20197_().size());
        assertEquals(4, all(l, PutridKnight.class).stream().filter(k -> k.getVehicle() == chariots.get(0)).count());
        assertEquals(5, l.entities.size());
    }

    @Test
    void zombieBecomesFullLegionOnlyWhenEveryConditionHolds() {
        // The chance is saved here and restored in finally.
        double chance = FantasyMobConfig.putridLegionSpawnChance;
        try {
            FantasyMobConfig.putridLegionSpawnChance = 1;
            Set<Long> chariots = new TreeSet<>(), onFoot = new TreeSet<>(), spawn = new TreeSet<>();
            // 200 runs to see every outcome size: 1 or 2 chariots, 3 or 4 knights on foot and 2 to
            // 4 spawn.
            for (int i = 0; i < 200; i++) {
                ServerLevel l = legionLevel();
                Zombie z = zombieJoins(l);
                // The zombie itself is always replaced.
                assertFalse(l.entities.contains(z));
                List<PutridChariot> cs = all(l, PutridChariot.class);
                for (PutridChariot c : cs) {
                    assertEquals(4, c.m_20197_().size());
                    assertTrue(c.m_20197_().stream().allMatch(p -> p instanceof PutridKnight));
                }
                List<PutridKnight> foot = all(l, PutridKnight.class).stream().filter(k -> k.getVehicle() == null).toList();
                List<PutridSpawn> sp = all(l, PutridSpawn.class);
                // On-foot knights and spawn stand on the floor at y 64.
                assertTrue(foot.stream().allMatch(k -> k.m_20186_() == 64), "knights stand on the ground");
                assertTrue(sp.stream().allMatch(s -> s.m_20186_() == 64 && s.m_6095_() == EntityRegistry.PUTRID_SPAWN.get()));
                // Each chariot counts 5 entities: itself plus four knights. For example, 2
                // chariots, 3 on foot and 4 spawn give 17.
                assertEquals(cs.size() * 5 + foot.size() + sp.size(), l.entities.size());
                chariots.add((long) cs.size());
                onFoot.add((long) foot.size());
                spawn.add((long) sp.size());
            }
            assertEquals(Set.of(1L, 2L), chariots);
            assertEquals(Set.of(3L, 4L), onFoot);
            assertEquals(Set.of(2L, 3L, 4L), spawn);

            // A zombie loaded with its chunk is not rolled again.
            ServerLevel loaded = legionLevel();
            Zombie saved = EntityType.f_20501_.m_20615_(loaded);
            saved.m_6034_(0.5, 64, 0.5);
            // Posting with the loaded flag is not cancelled and adds nothing. The zombie is only
            // posted, never added.
            assertFalse(MinecraftForge.EVENT_BUS.post(new EntityJoinLevelEvent(saved, loaded, true)));
            assertTrue(loaded.entities.isEmpty());

            // The six cases, in order, are daytime, light 8, an obstruction at y 84, a chariot
            // already in a neighbouring chunk, no floor under the zombie and chance 0.
            List<Consumer<ServerLevel>> failures = List.of(
                    l -> l.dayTime = 6000,
                    l -> l.light = 8,
                    l -> l.setBlock(new BlockPos(0, 84, 0), BlockState.STONE),
                    l -> {
                        PutridChariot c = EntityRegistry.PUTRID_CHARIOT.get().m_20615_(l);
                        // Chunk x is 20 / 16, rounded down, = 1, and chunk z is -10 / 16, rounded
                        // down, = -1.
                        c.m_6034_(20, 64, -10); // in chunk (1, -1), a neighbour of (0, 0)
                        l.m_7967_(c);
                    },
                    l -> l.setBlock(new BlockPos(0, 63, 0), BlockState.AIR),
                    l -> FantasyMobConfig.putridLegionSpawnChance = 0);
            for (Consumer<ServerLevel> failure : failures) {
                ServerLevel l = legionLevel();
                // After any one failure the zombie stays, and no knights or spawn appear.
                failure.accept(l);
                Zombie z = zombieJoins(l);
                assertTrue(l.entities.contains(z));
                assertTrue(all(l, PutridKnight.class).isEmpty() && all(l, PutridSpawn.class).isEmpty());
            }
        } finally {
            FantasyMobConfig.putridLegionSpawnChance = chance;
        }
    }

    @Test
    void chariotSeatsItsRidersBreaksWeakBlocksAndPuffsSmoke() {
        ServerLevel l = new ServerLevel();
        PutridChariot c = EntityRegistry.PUTRID_CHARIOT.get().m_20615_(l);
        c.m_6034_(0.5, 64, 0.5);
        c.setYRot(90); // looks toward -x, so its left is +z
        List<PutridKnight> riders = new ArrayList<>();
        // Each of the four knights mounts with m_7998_(c, false), and a fifth is refused.
        for (int i = 0; i < 4; i++) {
            PutridKnight k = EntityRegistry.PUTRID_KNIGHT.get().m_20615_(l);
            assertTrue(k.m_7998_(c, false), "seat " + i);
            riders.add(k);
        }
        assertFalse(EntityRegistry.PUTRID_KNIGHT.get().m_20615_(l).m_7998_(c, false), "four seats only");
        // Of these states, those with 0 and 0.4 are broken and those with 0.5 and stone are kept.
        BlockState grass = new BlockState("grass", 0, false), weak = new BlockState("weak", 0.4F, false),
                firm = new BlockState("firm", 0.5F, false);
        // The chariot stands in block (0, 64, 0), so the box covers x -1 to 1, y 64 to 66 and z -1
        // to 1. Grass at (1, 64, 1) and weak at (-1, 66, -1) lie inside it and break. Weak at (2,
        // 65, 0) and (0, 67, 0) lies outside it and stays.
        l.setBlock(new BlockPos(1, 64, 1), grass);
        l.setBlock(new BlockPos(-1, 66, -1), weak);
        l.setBlock(new BlockPos(0, 65, 1), firm);
        l.setBlock(new BlockPos(1, 66, 0), BlockState.STONE);
        l.setBlock(new BlockPos(0, 63, 0), grass); // below the 3x3x3
        l.setBlock(new BlockPos(2, 65, 0), weak);
        l.setBlock(new BlockPos(0, 67, 0), weak);
        // One tick seats the riders, breaks the blocks and emits the smoke.
        c.m_8119_();

        // front left, front right, back left, back right; back riders face the flanks
        double[] dx = {-0.4, -0.4, 0.4, 0.4}, dz = {0.5, -0.5, 0.5, -0.5};
        // The front riders face the chariot's yaw of 90. The back left rider faces 0 and the back
        // right rider faces 180. The front seats sit at x − 0.4 because the chariot looks toward
        // −x.
        float[] facing = {90, 90, 0, 180};
        for (int i = 0; i < 4; i++) {
            PutridKnight k = riders.get(i);
            assertEquals(0.5 + dx[i], k.m_20185_(), 1e-4, "seat " + i);
            assertEquals(0.5 + dz[i], k.m_20189_(), 1e-4, "seat " + i);
            assertTrue(k.m_20186_() > 64);
            assertEquals(facing[i], k.yBodyRot, 1e-4);
            assertEquals(facing[i], k.yHeadRot, 1e-4);
        }
        assertTrue(l.m_8055_(new BlockPos(1, 64, 1)).m_60795_());
        assertTrue(l.m_8055_(new BlockPos(-1, 66, -1)).m_60795_());
        for (BlockPos kept : List.of(new BlockPos(0, 65, 1), new BlockPos(1, 66, 0), new BlockPos(0, 63, 0),
                new BlockPos(2, 65, 0), new BlockPos(0, 67, 0)))
            assertFalse(l.m_8055_(kept).m_60795_(), kept.toString());
        // Exactly 20 particles, all of type f_123762_.
        assertEquals(20, l.particles.stream().filter(p -> p.type() == ParticleTypes.f_123762_).count());
        assertEquals(20, l.particles.size());
    }

    @Test
    void chariotHitKnocksAlongItsLookThenWaitsItsCooldownAndIgnoresPushes() {
        ServerLevel l = new ServerLevel();
        // Yaw 90 sends the knockback toward −x. The skeleton is never added to the level.
        PutridChariot c = EntityRegistry.PUTRID_CHARIOT.get().m_20615_(l);
        c.setYRot(90);
        Skeleton t = EntityType.SKELETON.m_20615_(l);
        assertTrue(c.m_7327_(t));
        double d = FantasyMobConfig.putridLegionChariotKnockbackDistance;
        // The motion is −d on x, 0.5 up and 0 on z, and the skeleton loses
        // putridLegionChariotAttackDamage from its 20 health.
        assertEquals(-d, t.getDeltaMovement().f_82479_, 1e-6);
        assertEquals(0.5, t.getDeltaMovement().f_82480_, 1e-6);
        assertEquals(0, t.getDeltaMovement().f_82481_, 1e-6);
        assertTrue(t.f_19864_);
        assertEquals(20 - FantasyMobConfig.putridLegionChariotAttackDamage, t.getHealth(), 1e-4);

        // Resets health, motion and f_19864_, so a refused hit is seen to change none of them.
        t.m_21153_(20);
        t.m_20334_(0, 0, 0);
        t.f_19864_ = false;
        // Only interval − 1 ticks pass, so the attack is still refused. One more tick ends the
        // cooldown; for example, with an interval of 20, ticks 1 to 19 refuse and the hit after
        // tick 20 lands.
        for (int i = 1; i < FantasyMobConfig.putridLegionChariotAttackInterval; i++) c.m_8119_();
        assertFalse(c.m_7327_(t));
        assertEquals(20, t.getHealth());
        assertFalse(t.f_19864_);
        assertEquals(0, t.getDeltaMovement().f_82480_);
        c.m_8119_();
        assertTrue(c.m_7327_(t), "the cooldown is over");

        c.m_20334_(0, 0, 0);
        // m_147240_ leaves the chariot's motion at zero, and m_6094_ is false.
        c.m_147240_(2, 1, 1);
        assertEquals(0, c.getDeltaMovement().f_82479_);
        assertEquals(0, c.getDeltaMovement().f_82480_);
        assertFalse(c.m_6094_());
    }

    @Test
    void knightFirstHitIsMultipliedRidingResistsAndDismountingRearms() {
        ServerLevel l = new ServerLevel();
        PutridKnight k = EntityRegistry.PUTRID_KNIGHT.get().m_20615_(l);
        Skeleton t = EntityType.SKELETON.m_20615_(l);
        // The base value comes from the attribute and matches the config. The boosted value is the
        // base times the first-attack multiplier.
        double dmg = k.m_21133_(Attributes.f_22281_), boosted = dmg * FantasyMobConfig.putridLegionKnightFirstAttackMultiplier;
        assertEquals(FantasyMobConfig.putridLegionKnightAttackDamage, dmg);
        k.m_7327_(t);
        assertEquals(20 - boosted, t.getHealth(), 1e-4);
        t.m_21153_(20);
        // The second hit deals only the base value.
        k.m_7327_(t);
        assertEquals(20 - dmg, t.getHealth(), 1e-4);

        // Mounting a chariot gives f_19606_ at amplifier 3. A riding knight's hit deals the base
        // value and adds upward motion of at least 0.5.
        k.m_7998_(EntityRegistry.PUTRID_CHARIOT.get().m_20615_(l), true);
        assertEquals(3, k.m_21124_(MobEffects.f_19606_).m_19564_());
        t.m_21153_(20);
        k.m_7327_(t);
        assertTrue(t.getDeltaMovement().f_82480_ >= 0.5 && t.f_19864_, "a riding knight knocks up");
        assertEquals(20 - dmg, t.getHealth(), 1e-4);

        // Dismounting removes the effect and rearms the boosted hit.
        k.m_8127_();
        assertFalse(k.m_21023_(MobEffects.f_19606_));
        t.m_21153_(20);
        k.m_7327_(t);
        assertEquals(20 - boosted, t.getHealth(), 1e-4);

        // A weapon's modifier adds to both hits and is never folded into the base value.
        PutridKnight armed = EntityRegistry.PUTRID_KNIGHT.get().m_20615_(l);
        // An ADDITION modifier of 2 is added after the multiplier. If the base were 6 and the
        // multiplier 2, the first hit would deal 14, not 16.
        armed.m_21051_(Attributes.f_22281_).m_22118_(new AttributeModifier(UUID.randomUUID(), "weapon", 2, AttributeModifier.Operation.ADDITION));
        t.m_21153_(20);
        armed.m_7327_(t);
        assertEquals(20 - boosted - 2, t.getHealth(), 1e-4);
        t.m_21153_(20);
        armed.m_7327_(t);
        assertEquals(20 - dmg - 2, t.getHealth(), 1e-4);
    }

    @Test
    void knightJoinsInGearThatNeverDropsAndLeavesSpawnOnDeath() {
        ServerLevel l = new ServerLevel();
        int knights = 20; // 100 gear draws: a non-zero drop chance would show
        for (int i = 0; i < knights; i++) {
            PutridKnight k = EntityRegistry.PUTRID_KNIGHT.get().m_20615_(l);
            // Each knight is spread along x and added to the level so its gear is applied on
            // joining.
            k.m_6034_(i, 64, 0);
            l.m_7967_(k);
            List<String> ids = new ArrayList<>();
            for (ItemStack armour : k.m_6168_()) {
                ids.add(armour.m_41720_().toString());
                assertEquals(1, armour.getEnchantmentLevel(Enchantments.f_44965_));
            }
            // The armour comes in slot order boots, leggings, chestplate, helmet, each with
            // f_44965_ at level 1. The shield is one point from its maximum damage.
            assertEquals(List.of("iron_boots", "iron_leggings", "iron_chestplate", "iron_helmet"), ids);
            ItemStack shield = k.m_6844_(EquipmentSlot.OFFHAND);
            assertEquals("shield", shield.m_41720_().toString());
            assertEquals(shield.m_41776_() - 1, shield.getDamageValue());
            k.m_6469_(new DamageSource(EntityType.SKELETON.m_20615_(l)), 1000);
            assertTrue(k.f_20890_);
        }
        // None of the 20 killed knights dropped an item entity.
        assertTrue(all(l, ItemEntity.class).isEmpty());
        List<PutridSpawn> spawn = all(l, PutridSpawn.class);
        // Only spawn remain: the knights count times putridLegionKnightSpawnCountOnDeath, all
        // standing at y 64.
        assertEquals(knights * FantasyMobConfig.putridLegionKnightSpawnCountOnDeath, spawn.size());
        assertEquals(spawn.size(), l.entities.size());
        assertTrue(spawn.stream().allMatch(s -> s.m_6095_() == EntityRegistry.PUTRID_SPAWN.get() && s.m_20186_() == 64));

        // Loaded again with the gear it had saved (a sword in the off hand), a knight keeps it.
        PutridKnight first = EntityRegistry.PUTRID_KNIGHT.get().m_20615_(l);
        l.m_7967_(first);
        PutridKnight reloaded = EntityRegistry.PUTRID_KNIGHT.get().m_20615_(l);
        reloaded.load(first.save());
        reloaded.m_8061_(EquipmentSlot.OFFHAND, new ItemStack(Items.f_42383_));
        // The sword put into the off hand after loading survives joining, so a loaded knight is
        // not re-equipped.
        l.m_7967_(reloaded);
        assertEquals("iron_sword", reloaded.m_6844_(EquipmentSlot.OFFHAND).m_41720_().toString());
    }

    @Test
    void spawnDiesAtItsHitCountKeptThroughSaveAndLoad() {
        ServerLevel l = new ServerLevel();
        DamageSource living = new DamageSource(EntityType.SKELETON.m_20615_(l));
        PutridSpawn s = EntityRegistry.PUTRID_SPAWN.get().m_20615_(l);
        // Max health is raised to 100 so that counted hits, not health, decide the death.
        s.m_21051_(Attributes.f_22276_).m_22100_(100);
        s.m_21153_(100);
        for (int i = 1; i < FantasyMobConfig.putridLegionSpawnHealth; i++) assertTrue(s.m_6469_(living, 10));
        // For example, with a hit count of 5, four counted hits leave 96.
        assertEquals(101 - FantasyMobConfig.putridLegionSpawnHealth, s.getHealth(), 1e-4, "each hit deals 1");
        // A hit from nothing is not counted and deals its full 5, which leaves 91 in that example.
        s.m_6469_(new DamageSource(null), 5); // no living cause: full damage, not counted
        assertEquals(96 - FantasyMobConfig.putridLegionSpawnHealth, s.getHealth(), 1e-4);
        assertFalse(s.f_20890_);

        PutridSpawn loaded = EntityRegistry.PUTRID_SPAWN.get().m_20615_(l);
        loaded.m_21051_(Attributes.f_22276_).m_22100_(100);
        loaded.load(s.save());
        // The loaded copy resumes the saved count, so this counted hit kills despite its high
        // health.
        loaded.m_6469_(living, 10);
        assertTrue(loaded.f_20890_, "the last counted hit kills");
    }

    @Test
    void heavyGuardianShieldSoaksThenBreachesThenDoubles() {
        ServerLevel l = new ServerLevel();
        PutridHeavyGuardian g = EntityRegistry.PUTRID_HEAVY_GUARDIAN.get().m_20615_(l);
        g.m_21051_(Attributes.f_22276_).m_22100_(200);
        g.m_21153_(200);
        // The shield starts at 100.
        assertEquals(100, g.getShieldStrength());
        DamageSource none = new DamageSource(null);
        // While the shield holds, these two hits lower health by a quarter of their damage: 40
        // gives 10, and then 60 gives 15, which empties the shield.
        g.m_6469_(none, 40);
        assertEquals(60, g.getShieldStrength());
        assertEquals(190, g.getHealth(), 1e-4);
        g.m_6469_(none, 60);
        assertEquals(0, g.getShieldStrength());
        assertEquals(175, g.getHealth(), 1e-4);
        // The next hit takes its full 10 and sets the breach.
        g.m_6469_(none, 10);
        assertTrue(g.getBreached());
        assertEquals(165, g.getHealth(), 1e-4);
        for (int i = 0; i < 5; i++) g.m_8119_();
        // Five ticks later a hit of 10 costs 20. After 26 ticks in all the breach has ended.
        g.m_6469_(none, 10);
        assertEquals(145, g.getHealth(), 1e-4, "still breached a few ticks later");
        for (int i = 0; i < 21; i++) g.m_8119_();
        assertFalse(g.getBreached());

        // A hit that does not land leaves the shield whole.
        PutridHeavyGuardian dead = EntityRegistry.PUTRID_HEAVY_GUARDIAN.get().m_20615_(l);
        // A dead guardian's hit returns false, and the shield stays at 100.
        dead.m_6074_();
        assertFalse(dead.m_6469_(none, 40));
        assertEquals(100, dead.getShieldStrength());
    }

    @Test
    void messengerAndSentinelHaveTheirFixedAttributes() {
        ServerLevel l = new ServerLevel();
        LivingEntity m = EntityRegistry.PUTRID_MESSENGER.get().m_20615_(l), s = EntityRegistry.PUTRID_SENTINEL.get().m_20615_(l);
        // The messenger reads 20, 0.35, 3 and 40 for these four attributes, and the sentinel reads
        // 30, 0.25, 4 and 50.
        assertEquals(List.of(20.0, 0.35, 3.0, 40.0), List.of(m.m_21133_(Attributes.f_22276_), m.m_21133_(Attributes.f_22279_),
                m.m_21133_(Attributes.f_22281_), m.m_21133_(Attributes.f_22277_)));
        assertEquals(List.of(30.0, 0.25, 4.0, 50.0), List.of(s.m_21133_(Attributes.f_22276_), s.m_21133_(Attributes.f_22279_),
                s.m_21133_(Attributes.f_22281_), s.m_21133_(Attributes.f_22277_)));
    }

    /**
     * Places the mob on y 64 at the given x and z and adds it to the level.
     */
    private static <T extends Mob> T mobAt(ServerLevel l, EntityType<T> type, double x, double z) {
        T mob = type.m_20615_(l);
        mob.m_6034_(x, 64, z);
        l.m_7967_(mob);
        return mob;
    }

    @Test
    void hurtTaggedMobRalliesIdleTaggedMobsInRange() {
        ServerLevel l = new ServerLevel();
        Skeleton attacker = EntityType.SKELETON.m_20615_(l), other = EntityType.SKELETON.m_20615_(l);
        // The sentinel is 5 from the victim and idle. The busy knight already targets other. The
        // far knight is aggroRange + 2 away. The last knight is 3 from an untagged skeleton about
        // 200 away.
        PutridKnight victim = mobAt(l, EntityRegistry.PUTRID_KNIGHT.get(), 0, 0);
        Mob idle = mobAt(l, EntityRegistry.PUTRID_SENTINEL.get(), 5, 0);
        Mob busy = mobAt(l, EntityRegistry.PUTRID_KNIGHT.get(), 0, 5);
        busy.m_6710_(other);
        Mob far = mobAt(l, EntityRegistry.PUTRID_KNIGHT.get(), FantasyMobConfig.aggroRange + 2, 0);
        Skeleton untagged = mobAt(l, EntityType.SKELETON, 0, 200);
        Mob nearUntagged = mobAt(l, EntityRegistry.PUTRID_KNIGHT.get(), 3, 200);

        // A hit with no cause and a hit on the untagged skeleton rally nobody.
        victim.m_6469_(new DamageSource(null), 1);
        untagged.m_6469_(new DamageSource(attacker), 1);
        assertNull(idle.m_5448_());
        assertNull(nearUntagged.m_5448_());

        // Only the idle sentinel in range takes the attacker as its target. The busy knight keeps
        // its target, the far knight, the victim and the distant knight get none, and the attacker
        // is never added to the level.
        victim.m_6469_(new DamageSource(attacker), 1);
        assertSame(attacker, idle.m_5448_());
        assertSame(other, busy.m_5448_());
        assertNull(far.m_5448_());
        assertNull(victim.m_5448_());
        assertNull(nearUntagged.m_5448_());
    }
}
