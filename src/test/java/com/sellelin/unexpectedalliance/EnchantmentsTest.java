package com.sellelin.unexpectedalliance;

import static org.junit.jupiter.api.Assertions.*;

import com.sellelin.unexpectedalliance.core.FantasyMobConfig;
import com.sellelin.unexpectedalliance.enchantment.shieldrecovery.capability.IShieldRecovery;
import com.sellelin.unexpectedalliance.entity.netherdoll.mob.NetherDoll;
import com.sellelin.unexpectedalliance.register.*;
import java.util.List;
import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.monster.Skeleton;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.*;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.level.Explosion;
import net.minecraft.world.level.Level;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.loading.StandInLoader;
import org.junit.jupiter.api.*;

class EnchantmentsTest {
    @BeforeAll
    static void load() {
        // As a client, so the sync packet's client code runs (DistExecutor).
        StandInLoader.load(Dist.CLIENT);
    }

    private static ItemStack stack(Item item, Enchantment ench, int level) {
        ItemStack s = new ItemStack(item);
        // The returned stack carries ench at the given level.
        s.m_41663_(ench, level);
        return s;
    }

    private static IShieldRecovery cap(Player p) {
        // orElseThrow fails the test with NoSuchElementException if the player lacks the
        // capability.
        return p.getCapability(ShieldRecoveryCapability.INSTANCE).resolve().orElseThrow();
    }

    private static void tick(Entity e, int n) {
        for (int i = 0; i < n; i++) e.m_8119_();
    }

    private static void assertSynced(IShieldRecovery server, IShieldRecovery client) {
        // Fields go in the order current, max, timer, cooldown, so a failure shows which one
        // differs.
        assertArrayEquals(new int[]{server.getCurrentPoints(), server.getMaxPoints(), server.getRecoveryTimer(), server.getRecoveryCooldown()},
                new int[]{client.getCurrentPoints(), client.getMaxPoints(), client.getRecoveryTimer(), client.getRecoveryCooldown()});
    }

    private static List<NetherDoll> dolls(Level level) {
        // Filters the level's entities at call time; each call returns a new list.
        return level.entities.stream().filter(e -> e instanceof NetherDoll).map(e -> (NetherDoll) e).toList();
    }

    // Equipping sets the max, points come back per piece per step, a hit takes points and holds
    // recovery for 600 ticks; the armour follows and the client player's copy follows the server's.
    @Test
    void shieldRecoveryEquipHitRecoverAndSync() {
        Player client = new Player(new ClientLevel());
        // The client player is installed for the sync code to update, and the finally block clears
        // it so later tests do not see it.
        Minecraft.m_91087_().f_91074_ = client;
        try {
            ServerPlayer p = new ServerPlayer(new ServerLevel(), 0);
            Enchantment sr = EnchantmentRegistry.SHIELD_RECOVERY.get();
            // Levels 3 on the head and 2 on the chest add up to the max of 5 asserted next.
            p.m_8061_(EquipmentSlot.HEAD, stack(Items.f_42468_, sr, 3));
            p.m_8061_(EquipmentSlot.CHEST, stack(Items.f_42469_, sr, 2));
            IShieldRecovery c = cap(p);
            assertEquals(5, c.getMaxPoints());
            assertEquals(0, c.getCurrentPoints());
            // After one tick the points go from 0 to 2, one for each of the two enchanted pieces.
            tick(p, 1);
            assertEquals(2, c.getCurrentPoints(), "one point per enchanted piece");
            // The armour attribute tracks the current points: 2 points give 2.0.
            assertEquals(2.0, p.m_21133_(Attributes.f_22284_));
            assertSynced(c, cap(client));
            // The next step comes 101 ticks after the first. After 100 more ticks the points are
            // still 2, the 101st tick takes them to 4, and another 101 ticks give 5 rather than 6
            // because of the cap.
            tick(p, 100);
            assertEquals(2, c.getCurrentPoints(), "steps are 101 ticks apart");
            tick(p, 1);
            assertEquals(4, c.getCurrentPoints());
            tick(p, 101);
            assertEquals(5, c.getCurrentPoints(), "capped at the max");
            tick(p, 300);
            assertEquals(5, c.getCurrentPoints());
            assertEquals(5.0, p.m_21133_(Attributes.f_22284_));

            // One 1.0 hit takes the points from 5 to 3, and the armour falls with them.
            p.m_6469_(new DamageSource(null), 1.0F);
            assertEquals(3, c.getCurrentPoints());
            assertEquals(3.0, p.m_21133_(Attributes.f_22284_));
            tick(p, 1);
            assertEquals(3, cap(client).getCurrentPoints());
            assertSynced(c, cap(client));
            // Together with the tick above, 600 ticks have passed since the hit with no recovery.
            tick(p, 599);
            assertEquals(3, c.getCurrentPoints(), "held for 600 ticks");
            // The wait allows up to one full 101-tick step, because where the step falls after the
            // hold is not pinned down; one step adds 2 and brings the points back to 5.
            int waited = 0;
            while (c.getCurrentPoints() == 3 && waited < 101) {
                tick(p, 1);
                waited++;
            }
            assertEquals(5, c.getCurrentPoints(), "then one step recovers");
            assertEquals(5.0, p.m_21133_(Attributes.f_22284_));
            assertSynced(c, cap(client));
        } finally {
            Minecraft.m_91087_().f_91074_ = null;
        }
    }

    // Clone, respawn, dimension change and save/load.
    @Test
    void shieldRecoveryCloneRespawnDimensionAndSave() {
        Player client = new Player(new ClientLevel());
        Minecraft.m_91087_().f_91074_ = client;
        try {
            ServerLevel level = new ServerLevel();
            ServerPlayer p = new ServerPlayer(level, 0);
            IShieldRecovery c = cap(p);
            // Four distinct values, so a swapped or dropped field shows up in the comparisons.
            c.setMaxPoints(5);
            c.setCurrentPoints(4);
            c.setRecoveryTimer(300);
            c.setRecoveryCooldown(50);

            ServerPlayer loaded = new ServerPlayer(level, 0);
            // A save loaded into a second player on the same level keeps all four fields.
            loaded.load(p.save());
            assertArrayEquals(new int[]{4, 5, 300, 50}, new int[]{cap(loaded).getCurrentPoints(), cap(loaded).getMaxPoints(),
                    cap(loaded).getRecoveryTimer(), cap(loaded).getRecoveryCooldown()});

            // A dimension change must also bring the client copy up to date.
            p.changeDimension(new ServerLevel());
            assertSynced(c, cap(client));

            // respawn(false) keeps the points and the max but clears both timers, giving 4, 5, 0,
            // 0; respawn(true) on the loaded copy clears all four.
            IShieldRecovery kept = cap(p.respawn(false));
            assertArrayEquals(new int[]{4, 5, 0, 0}, new int[]{kept.getCurrentPoints(), kept.getMaxPoints(),
                    kept.getRecoveryTimer(), kept.getRecoveryCooldown()});
            IShieldRecovery dead = cap(loaded.respawn(true));
            assertArrayEquals(new int[]{0, 0, 0, 0}, new int[]{dead.getCurrentPoints(), dead.getMaxPoints(),
                    dead.getRecoveryTimer(), dead.getRecoveryCooldown()});
        } finally {
            Minecraft.m_91087_().f_91074_ = null;
        }
    }

    /**
     * Order matters. The enchanted chest is equipped before the effects exist, and the enchanted
     * main hand after them, so only that last equip can trigger.
     */
    private static ServerPlayer totemPlayer(ServerLevel level, int[] durations, int[] amplifiers) {
        ServerPlayer p = new ServerPlayer(level, 0);
        p.m_6034_(3, 70, -4);
        p.m_8061_(EquipmentSlot.CHEST, stack(Items.f_42469_, EnchantmentRegistry.TOTEM_EXPLOSION.get(), 2));
        p.m_7292_(new MobEffectInstance(MobEffects.f_19605_, durations[0], amplifiers[0]));
        p.m_7292_(new MobEffectInstance(MobEffects.f_19617_, durations[1], amplifiers[1]));
        p.m_7292_(new MobEffectInstance(MobEffects.f_19607_, durations[2], amplifiers[2]));
        p.m_8061_(EquipmentSlot.MAINHAND, stack(Items.f_42383_, EnchantmentRegistry.TOTEM_EXPLOSION.get(), 3));
        return p;
    }

    // Exactly the totem effects plus an equipment change explode with the summed levels.
    @Test
    void totemExplosionOnEquipmentChangeWithTotemEffects() {
        // The exact durations and amplifiers the trigger requires, by position.
        int[] durations = {900, 100, 800};
        int[] amplifiers = {1, 1, 0};
        ServerLevel level = new ServerLevel();
        ServerPlayer p = totemPlayer(level, durations, amplifiers);
        assertEquals(1, level.explosions.size());
        Explosion ex = level.explosions.get(0);
        // The radius is the sum of the enchantment levels across slots. The explosion keeps
        // blocks, starts no fire and is centred on the player.
        assertEquals(5.0F, ex.radius, "2 on the chest + 3 in the hand");
        assertEquals(Explosion.BlockInteraction.KEEP, ex.blockInteraction);
        assertFalse(ex.fire);
        assertSame(p, ex.source);
        assertArrayEquals(new double[]{3, 70, -4}, new double[]{ex.x, ex.y, ex.z});
        assertEquals(1, level.sounds.size());
        Level.Sound sound = level.sounds.get(0);
        assertSame(SoundsRegister.SOUND_TOTEM_EXPLOSION.get(), sound.sound());
        assertEquals(4.0F, sound.volume());
        assertArrayEquals(new double[]{3, 70, -4}, new double[]{sound.x(), sound.y(), sound.z()});
        // One particle entry, placed one block above the player's position.
        assertEquals(List.of(new Level.Particle(ParticleTypes.f_123812_, 3, 71, -4, 1)), level.particles);

        // Any one effect one tick short or one level up: nothing.
        for (int i = 0; i < 6; i++) {
            int[] d = durations.clone();
            int[] a = amplifiers.clone();
            if (i < 3) d[i]--; else a[i - 3]++;
            ServerLevel other = new ServerLevel();
            totemPlayer(other, d, a);
            assertTrue(other.explosions.isEmpty() && other.sounds.isEmpty() && other.particles.isEmpty(), "variant " + i);
        }

        // The exact effects without the enchantment on any slot: nothing.
        ServerLevel plain = new ServerLevel();
        ServerPlayer unenchanted = new ServerPlayer(plain, 0);
        unenchanted.m_7292_(new MobEffectInstance(MobEffects.f_19605_, 900, 1));
        unenchanted.m_7292_(new MobEffectInstance(MobEffects.f_19617_, 100, 1));
        unenchanted.m_7292_(new MobEffectInstance(MobEffects.f_19607_, 800, 0));
        unenchanted.m_8061_(EquipmentSlot.MAINHAND, new ItemStack(Items.f_42383_));
        assertTrue(plain.explosions.isEmpty() && plain.sounds.isEmpty() && plain.particles.isEmpty());
    }

    // A player's kill with the enchanted main-hand weapon leaves a tamed doll at the victim's place.
    @Test
    void netherDollSummonedTamedKeptThroughSaveAndSparesOwner() {
        ServerLevel level = new ServerLevel();
        ServerPlayer p = new ServerPlayer(level, 0);
        p.m_8061_(EquipmentSlot.MAINHAND, stack(Items.f_42383_, EnchantmentRegistry.NETHER_DOLL_SUMMON.get(), 1));
        LivingEntity victim = EntityType.f_20501_.m_20615_(level);
        victim.m_6034_(5, 64, 7);
        level.m_7967_(victim);
        // The 1000 damage from p kills the victim placed at (5, 64, 7), and exactly one doll must
        // appear there.
        victim.m_6469_(new DamageSource(p), 1000.0F);
        List<NetherDoll> dolls = dolls(level);
        assertEquals(1, dolls.size());
        NetherDoll doll = dolls.get(0);
        assertArrayEquals(new double[]{5, 64, 7}, new double[]{doll.m_20185_(), doll.m_20186_(), doll.m_20189_()});
        assertTrue(doll.isTamed());
        assertEquals(p.m_20148_(), doll.getOwnerUUID());
        // The summoned doll's attributes must equal the config values.
        assertEquals(FantasyMobConfig.netherDollMaxHealth, doll.m_21133_(Attributes.f_22276_));
        assertEquals(FantasyMobConfig.netherDollMovementSpeed, doll.m_21133_(Attributes.f_22279_));
        assertEquals(FantasyMobConfig.netherDollAttackDamage, doll.m_21133_(Attributes.f_22281_));
        assertEquals(FantasyMobConfig.netherDollArmor, doll.m_21133_(Attributes.f_22284_));

        NetherDoll loaded = EntityRegistry.NETHER_DOLL.get().m_20615_(level);
        // A save and load must keep Tamed and Owner.
        loaded.load(doll.save());
        assertTrue(loaded.isTamed());
        assertEquals(p.m_20148_(), loaded.getOwnerUUID());

        // The owner is refused as a target. A stranger is accepted, and offering the owner again
        // leaves the stranger as the target.
        doll.m_6710_(p);
        assertNull(doll.m_5448_(), "never its owner");
        ServerPlayer stranger = new ServerPlayer(level, 0);
        doll.m_6710_(stranger);
        assertSame(stranger, doll.m_5448_());
        doll.m_6710_(p);
        assertSame(stranger, doll.m_5448_());
    }

    // No doll for a doll's death, a non-player's kill or an unenchanted weapon.
    @Test
    void noNetherDollWithoutPlayerEnchantedKillOfNonDoll() {
        ServerLevel level = new ServerLevel();
        ItemStack enchanted = stack(Items.f_42383_, EnchantmentRegistry.NETHER_DOLL_SUMMON.get(), 1);
        ServerPlayer p = new ServerPlayer(level, 0);
        p.m_8061_(EquipmentSlot.MAINHAND, enchanted);
        NetherDoll doll = EntityRegistry.NETHER_DOLL.get().m_20615_(level);
        level.m_7967_(doll);
        // Killing a doll with the enchanted weapon must not summon another.
        doll.m_6469_(new DamageSource(p), 1000.0F);
        assertTrue(doll.f_20890_);
        assertEquals(0, dolls(level).size(), "a doll's death");

        Skeleton skeleton = EntityType.SKELETON.m_20615_(level);
        // A skeleton holding the same enchanted weapon is not a player, so its kill summons
        // nothing.
        skeleton.m_8061_(EquipmentSlot.MAINHAND, stack(Items.f_42383_, EnchantmentRegistry.NETHER_DOLL_SUMMON.get(), 1));
        LivingEntity victim = EntityType.f_20501_.m_20615_(level);
        level.m_7967_(victim);
        victim.m_6469_(new DamageSource(skeleton), 1000.0F);
        assertTrue(victim.f_20890_);
        assertEquals(0, dolls(level).size(), "a non-player's kill");

        ServerPlayer plain = new ServerPlayer(level, 0);
        plain.m_8061_(EquipmentSlot.MAINHAND, new ItemStack(Items.f_42383_));
        victim = EntityType.f_20501_.m_20615_(level);
        level.m_7967_(victim);
        victim.m_6469_(new DamageSource(plain), 1000.0F);
        assertTrue(victim.f_20890_);
        // Across all three cases the level's doll count stays 0.
        assertEquals(0, dolls(level).size(), "an unenchanted weapon");
    }

    // On a client the doll plays enter-pursuit then pursuit, attack and death animations.
    @Test
    void netherDollAnimationsOnClient() {
        // A client level makes setupAnimationStates run on each tick.
        ClientLevel level = new ClientLevel();
        NetherDoll doll = EntityRegistry.NETHER_DOLL.get().m_20615_(level);
        Player target = new Player(level);
        doll.m_6710_(target);
        // One tick after targeting starts the entering state, and the loop has not started yet.
        tick(doll, 1);
        assertTrue(doll.enterPursuitAnimationState.m_216984_());
        assertFalse(doll.pursuitAnimationState.m_216984_());
        // After 10 ticks in all, entering is still playing; the 11th tick switches to the loop.
        tick(doll, 9);
        assertTrue(doll.enterPursuitAnimationState.m_216984_());
        assertFalse(doll.pursuitAnimationState.m_216984_());
        tick(doll, 1);
        assertFalse(doll.enterPursuitAnimationState.m_216984_());
        assertTrue(doll.pursuitAnimationState.m_216984_());

        assertFalse(doll.attackAnimationState.m_216984_());
        // The hit must succeed; the attack state starts on the next tick, not at the hit.
        assertTrue(doll.m_7327_(target));
        tick(doll, 1);
        assertTrue(doll.attackAnimationState.m_216984_());

        // Clearing the target stops both pursuit states on the next tick.
        doll.m_6710_(null);
        tick(doll, 1);
        assertFalse(doll.enterPursuitAnimationState.m_216984_() || doll.pursuitAnimationState.m_216984_());

        assertFalse(doll.deathAnimationState.m_216984_());
        // With health at 0, the death state starts on the next tick.
        doll.m_21153_(0.0F);
        tick(doll, 1);
        assertTrue(doll.deathAnimationState.m_216984_());
    }
}
