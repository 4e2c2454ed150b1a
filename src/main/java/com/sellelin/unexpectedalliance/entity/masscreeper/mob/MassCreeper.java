/*
 * Defines a creeper variant that fights in melee instead of swelling, loses armor and toughness
 * with each hit it takes, explodes when it dies and leaves a successor. FantasyMobConfig values
 * set its attributes in the static builder and again in resetCombatAttributes, which the
 * constructor and the successor spawn both call. The damage override counts hits into damageCount
 * and mirrors the count into the synced DAMAGE_COUNT. Each tick, setupAnimationStates reads that
 * count to start the shield stages, and reads the synced ATTACKING flag that a landed attack
 * raises. Generation, armor, toughness and hit count are saved with the entity, so the chain from
 * generation 1 to a second creeper, and from generation 2 to a tagged baby zombie, survives a
 * reload.
 */
package com.sellelin.unexpectedalliance.entity.masscreeper.mob;

import com.sellelin.unexpectedalliance.core.FantasyMobConfig;
import com.sellelin.unexpectedalliance.register.EntityRegistry;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.AnimationState;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LightningBolt;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.Pose;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.MoveTowardsRestrictionGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.WaterAvoidingRandomStrollGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.animal.IronGolem;
import net.minecraft.world.entity.monster.Creeper;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.entity.npc.Villager;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;

public class MassCreeper extends Creeper {

    /**
     * Generation 1 is the default. Only a death at 1 spawns another creeper and only a death at 2
     * spawns the zombie, so any other value leaves nothing behind.
     */
    private int generation = 1;
    /**
     * The constructor overwrites these starting values with config values through
     * resetCombatAttributes, so the first hit reduces the config armor and toughness.
     */
    private int currentArmor = 20;
    private int currentToughness = 4;
    /**
     * Server-side count of successful hits; the hit count reaches clients only through
     * DAMAGE_COUNT.
     */
    private int damageCount = 0;
    /**
     * Both keys get their defaults in the synced-data setup override, so they exist before any
     * tick reads them.
     */
    private static final EntityDataAccessor<Integer> DAMAGE_COUNT = SynchedEntityData.m_135353_(MassCreeper.class, EntityDataSerializers.f_135028_);
    private static final EntityDataAccessor<Boolean> ATTACKING = SynchedEntityData.m_135353_(MassCreeper.class, EntityDataSerializers.f_135035_);

    /**
     * Counts down by one per tick in setupAnimationStates and is reset to 10 on each
     * attack-animation start; while it is above 0, the attack animation can neither restart nor
     * stop.
     */
    public int attackAnimationTimeout = 10;
    public final AnimationState attackAnimationState = new AnimationState();
    public final AnimationState rotateAnimationState = new AnimationState();

    /**
     * Nothing in this class stops these three stages once DAMAGE_COUNT has passed their
     * thresholds.
     */
    public final AnimationState hideShieldAnimationState1 = new AnimationState();
    public final AnimationState hideShieldAnimationState2 = new AnimationState();
    public final AnimationState hideShieldAnimationState3 = new AnimationState();

    public MassCreeper(EntityType<? extends Creeper> entityType, Level level) {
        super(entityType, level);
        // Applying the config at once means base armor, toughness, speed, damage and health follow
        // the config rather than the field defaults.
        this.resetCombatAttributes();
    }

    /**
     * Reads the config at the moment it is called; resetCombatAttributes later sets the same five
     * attributes per entity.
     */
    public static AttributeSupplier.Builder m_32318_() {
        return Mob.m_21552_()
                .m_22268_(Attributes.f_22276_, FantasyMobConfig.massCreeperMaxHealth)
                .m_22268_(Attributes.f_22279_, FantasyMobConfig.massCreeperMovementSpeed)
                .m_22268_(Attributes.f_22281_, FantasyMobConfig.massCreeperAttackDamage)
                .m_22268_(Attributes.f_22284_, FantasyMobConfig.massCreeperArmor)
                .m_22268_(Attributes.f_22285_, FantasyMobConfig.massCreeperArmorToughness);
    }

    @Override
    protected void m_8099_() {
        // Both lists are emptied first, so only the goals added here run, whatever the superclass
        // registered; the two look goals share priority 8.
        this.f_21345_.m_148105_().clear();
        this.f_21346_.m_148105_().clear();
        this.f_21345_.m_25352_(1, new FloatGoal(this));
        this.f_21345_.m_25352_(2, new MeleeAttackGoal(this, 1.0, false));
        this.f_21345_.m_25352_(5, new MoveTowardsRestrictionGoal(this, 1.0));
        this.f_21345_.m_25352_(7, new WaterAvoidingRandomStrollGoal(this, 1.0));
        this.f_21345_.m_25352_(8, new LookAtPlayerGoal(this, Player.class, 8.0F));
        this.f_21345_.m_25352_(8, new RandomLookAroundGoal(this));
        // Retaliation comes first, then players, then iron golems and villagers at equal priority.
        this.f_21346_.m_25352_(1, new HurtByTargetGoal(this));
        this.f_21346_.m_25352_(2, new NearestAttackableTargetGoal(this, Player.class, true));
        this.f_21346_.m_25352_(3, new NearestAttackableTargetGoal(this, IronGolem.class, true));
        this.f_21346_.m_25352_(3, new NearestAttackableTargetGoal(this, Villager.class, true));
    }

    @Override
    public void onAddedToWorld() {
        super.onAddedToWorld();
        // The lightning is spawned only on the server, at the creeper's position, and only the
        // first time: the tag is saved with the creeper, so a reload or a dimension change skips it.
        if (!this.m_9236_().m_5776_() && this.m_20049_("mass_creeper_lightning")) {
            ServerLevel serverLevel = (ServerLevel) this.m_9236_();
            LightningBolt lightning = new LightningBolt(EntityType.f_20465_, serverLevel);
            lightning.m_6034_(this.m_20185_(), this.m_20186_(), this.m_20189_());
            lightning.m_20874_(FantasyMobConfig.massCreeperLightningVisualOnly);
            serverLevel.m_7967_(lightning);
        }
    }

    @Override
    public boolean m_6469_(DamageSource source, float amount) {
        boolean hurt = super.m_6469_(source, amount);
        // Only a hit that the superclass accepted counts, and only on the server; on the client
        // the result is returned without touching the counters.
        if (hurt && !this.m_9236_().m_5776_()) {
            this.damageCount++;
            // every successful hit strips some armor and toughness
            if (this.currentArmor > 0) {
                // Armor drops by 2 per hit and toughness by 1, each going straight into its base
                // attribute. From 20 and 4, four hits leave 12 and 0, and after ten hits armor
                // sits at 0 and stops changing.
                this.m_21051_(Attributes.f_22284_).m_22100_(this.currentArmor -= 2);
            }
            if (this.currentToughness > 0) {
                this.m_21051_(Attributes.f_22285_).m_22100_(--this.currentToughness);
            }
            // Without this write, clients would never see the count pass the shield thresholds.
            this.f_19804_.m_135381_(DAMAGE_COUNT, this.damageCount);
        }
        return hurt;
    }

    @Override
    public boolean m_7327_(Entity target) {
        // Non-living targets count as a miss; for living ones the damage comes from the attribute
        // that resetCombatAttributes fills from massCreeperAttackDamage.
        if (target instanceof LivingEntity) {
            float damage = (float)this.m_21133_(Attributes.f_22281_);
            boolean success = target.m_6469_(this.m_269291_().m_269333_(this), damage);
            if (success) {
                // Only a landed hit raises ATTACKING, which the next animation update turns into
                // the attack animation.
                this.setAttacking(true);
                this.m_19970_(this, target);
            }
            return success;
        }
        return false;
    }

    @Override
    public void m_8119_() {
        super.m_8119_();
        this.setupAnimationStates();
        // never start swelling; this creeper only explodes on death
        this.m_32283_(-1);
    }

    protected void setupAnimationStates() {
        // An ATTACKING flag starts the attack animation only once the timeout has run out. The
        // start resets the timeout to 10 and clears the flag, and about 10 ticks later the last
        // check stops the animation; a flag raised in between waits until those ticks pass.
        if (this.attackAnimationTimeout > 0) {
            this.attackAnimationTimeout--;
        }
        if (this.m_6084_()) {
            // The rotation loop plays while the creeper is alive and stops once it is not.
            this.rotateAnimationState.m_216982_(this.f_19797_);
        } else {
            this.rotateAnimationState.m_216973_();
        }
        if (this.attackAnimationTimeout <= 0 && this.isAttacking()) {
            this.attackAnimationTimeout = 10;
            this.attackAnimationState.m_216977_(this.f_19797_);
            this.setAttacking(false);
        }
        int syncDamageCount = this.f_19804_.m_135370_(DAMAGE_COUNT);
        // Each stage starts once its threshold is passed and keeps playing: 4 or more hits plays
        // stage 3, 7 or more also stage 2, and 9 or more also stage 1.
        if (syncDamageCount > 8) {
            this.hideShieldAnimationState1.m_216982_(this.f_19797_);
        }
        if (syncDamageCount > 6) {
            this.hideShieldAnimationState2.m_216982_(this.f_19797_);
        }
        if (syncDamageCount > 3) {
            this.hideShieldAnimationState3.m_216982_(this.f_19797_);
        }
        if (this.attackAnimationTimeout <= 0 && this.attackAnimationState.m_216984_()) {
            this.attackAnimationState.m_216973_();
        }
    }

    @Override
    protected void m_267689_(float partialTick) {
        float standingScale;
        if (this.m_20089_() == Pose.STANDING) {
            // In the standing pose the walk scale grows with partialTick and is capped at 1: 0.1
            // gives 0.6, and 0.2 gives 1.0. Any other pose gives 0.
            standingScale = Math.min(partialTick * 6.0F, 1.0F);
        } else {
            standingScale = 0.0F;
        }
        this.f_267362_.m_267566_(standingScale, 0.2F);
    }

    @Override
    protected void m_8097_() {
        super.m_8097_();
        // Start as not attacking with zero hits, matching damageCount's initial value.
        this.f_19804_.m_135372_(ATTACKING, false);
        this.f_19804_.m_135372_(DAMAGE_COUNT, 0);
    }

    @Override
    public void m_6667_(DamageSource cause) {
        // The removed and dead checks keep the explosion and the successor spawn from running
        // twice for one death.
        if (!this.m_213877_() && !this.f_20890_) {
            if (!this.m_9236_().m_5776_()) {
                ServerLevel serverLevel = (ServerLevel) this.m_9236_();
                Level.ExplosionInteraction explosionType = Level.ExplosionInteraction.MOB;
                try {
                    // The config string must match an enum constant name exactly, case included,
                    // or valueOf throws.
                    explosionType = Level.ExplosionInteraction.valueOf(FantasyMobConfig.massCreeperExplosionType);
                } catch (IllegalArgumentException e) {
                    // unknown config value keeps the MOB interaction
                }
                // The explosion happens before the superclass death handling, at the creeper's
                // position, with power and fire taken from the config.
                serverLevel.m_255391_(this, this.m_20185_(), this.m_20186_(), this.m_20189_(),
                        (float)FantasyMobConfig.massCreeperExplosionPower,
                        FantasyMobConfig.massCreeperExplosionCausesFire,
                        explosionType);
            }
            super.m_6667_(cause);
            if (!this.m_9236_().m_5776_()) {
                ServerLevel serverLevel = (ServerLevel) this.m_9236_();
                if (this.generation == 1) {
                    MassCreeper secondGenCreeper = EntityRegistry.MASS_CREEPER.get().m_20615_(serverLevel);
                    if (secondGenCreeper != null) {
                        // Setting generation 2 sends the newcomer's own death to the zombie branch
                        // instead of spawning yet another creeper.
                        secondGenCreeper.setGeneration(2);
                        secondGenCreeper.m_6034_(this.m_20185_(), this.m_20186_(), this.m_20189_());
                        secondGenCreeper.m_21153_(secondGenCreeper.m_21233_());
                        // This runs after the health set and sets config max health and health
                        // again, so the newcomer starts with full config stats and a zero hit
                        // count.
                        secondGenCreeper.resetCombatAttributes();
                        serverLevel.m_7967_(secondGenCreeper);
                    }
                } else if (this.generation == 2) {
                    Zombie babyZombie = BabyZombieSpawner.spawnBabyZombie(serverLevel, this.m_20185_(), this.m_20186_(), this.m_20189_());
                    // The baby zombie gets the mass_creeper_gen_3 tag; beyond generation 2 the
                    // chain spawns nothing.
                    babyZombie.m_20049_("mass_creeper_gen_3");
                }
            }
        }
    }

    /**
     * Resets the tracked counters and the base attributes, then fills health to the config
     * maximum. The int casts drop any fraction in the config armor and toughness.
     */
    public void resetCombatAttributes() {
        this.currentArmor = (int)FantasyMobConfig.massCreeperArmor;
        this.currentToughness = (int)FantasyMobConfig.massCreeperArmorToughness;
        this.damageCount = 0;
        this.m_21051_(Attributes.f_22276_).m_22100_(FantasyMobConfig.massCreeperMaxHealth);
        this.m_21051_(Attributes.f_22279_).m_22100_(FantasyMobConfig.massCreeperMovementSpeed);
        this.m_21051_(Attributes.f_22281_).m_22100_(FantasyMobConfig.massCreeperAttackDamage);
        this.m_21051_(Attributes.f_22284_).m_22100_(FantasyMobConfig.massCreeperArmor);
        this.m_21051_(Attributes.f_22285_).m_22100_(FantasyMobConfig.massCreeperArmorToughness);
        this.m_21153_((float)FantasyMobConfig.massCreeperMaxHealth);
    }

    @Override
    public void m_7380_(CompoundTag compound) {
        super.m_7380_(compound);
        compound.m_128405_("Generation", this.generation);
        compound.m_128405_("CurrentArmor", this.currentArmor);
        compound.m_128405_("CurrentToughness", this.currentToughness);
        compound.m_128405_("DamageCount", this.damageCount);
    }

    @Override
    public void m_7378_(CompoundTag compound) {
        super.m_7378_(compound);
        // A missing key leaves the field unchanged, so a save without Generation keeps generation
        // 1.
        if (compound.m_128441_("Generation")) {
            this.generation = compound.m_128451_("Generation");
        }
        if (compound.m_128441_("CurrentArmor")) {
            this.currentArmor = compound.m_128451_("CurrentArmor");
        }
        if (compound.m_128441_("CurrentToughness")) {
            this.currentToughness = compound.m_128451_("CurrentToughness");
        }
        if (compound.m_128441_("DamageCount")) {
            this.damageCount = compound.m_128451_("DamageCount");
        }
        // Only the server writes the synced count. The saved armor and toughness then replace the
        // config values that the constructor put into the base attributes.
        if (!this.m_9236_().m_5776_()) {
            this.f_19804_.m_135381_(DAMAGE_COUNT, this.damageCount);
        }
        this.m_21051_(Attributes.f_22284_).m_22100_(this.currentArmor);
        this.m_21051_(Attributes.f_22285_).m_22100_(this.currentToughness);
    }

    @Override
    protected void m_7472_(DamageSource source, int lootingLevel, boolean recentlyHit) {
        if (!this.m_9236_().m_5776_()) {
            RandomSource random = this.m_217043_();
            // If each draw lies between 0 and one less than its bound, the creeper drops 32 to 64
            // gunpowder, 16 to 32 iron and 4 to 8 gold. A draw of 0 out of 2 adds one diamond
            // about half the time.
            int gunpowderAmount = 32 + random.m_188503_(33);
            ItemStack gunpowderStack = new ItemStack(Items.f_42403_, gunpowderAmount);
            this.m_19983_(gunpowderStack);
            int ironAmount = 16 + random.m_188503_(17);
            ItemStack ironStack = new ItemStack(Items.f_42416_, ironAmount);
            this.m_19983_(ironStack);
            int goldAmount = 4 + random.m_188503_(5);
            ItemStack goldStack = new ItemStack(Items.f_42417_, goldAmount);
            this.m_19983_(goldStack);
            if (random.m_188503_(2) == 0) {
                ItemStack diamondStack = new ItemStack(Items.f_42415_, 1);
                this.m_19983_(diamondStack);
            }
        }
    }

    public void setAttacking(boolean attacking) {
        // Written on the server, this change reaches clients, which is how a landed hit shows up
        // in their animation.
        this.f_19804_.m_135381_(ATTACKING, attacking);
    }

    public boolean isAttacking() {
        return this.f_19804_.m_135370_(ATTACKING);
    }

    public void setGeneration(int generation) {
        // The death override sets generation before adding the entity to the world. The value is
        // saved under the Generation key.
        this.generation = generation;
    }

    public int getGeneration() {
        return this.generation;
    }

    public int getCurrentArmor() {
        return this.currentArmor;
    }

    public int getCurrentToughness() {
        return this.currentToughness;
    }
}
