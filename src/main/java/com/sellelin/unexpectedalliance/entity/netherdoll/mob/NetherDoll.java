/*
 * A skeleton-derived mob. Its taming is an owner UUID and a flag, set through setTamedAndOwnerUUID
 * and saved and loaded under the Tamed and Owner tags. Target changes and landed hits set two
 * synced flags. Each client tick, setupAnimationStates reads these flags to start and stop the
 * enter-pursuit, pursuit and attack states, and starts the death state. NetherDollModel then plays
 * these states. Its attributes are FantasyMobConfig values laid over the skeleton's.
 */
package com.sellelin.unexpectedalliance.entity.netherdoll.mob;

import com.sellelin.unexpectedalliance.core.FantasyMobConfig;

import java.util.UUID;

import javax.annotation.Nullable;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.world.entity.AnimationState;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.WaterAvoidingRandomStrollGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.monster.Skeleton;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

/**
 * 冥河娃娃：被附魔武器击杀的生物留下的小型随从，驯服后从不以主人为目标。
 */
public class NetherDoll extends Skeleton {
    // The client plays its animations from these two synced flags.
    private static final EntityDataAccessor<Boolean> PURSUING = SynchedEntityData.m_135353_(NetherDoll.class, EntityDataSerializers.f_135035_);
    /**
     * Raised by a successful m_7327_, and lowered by setupAnimationStates once the attack
     * animation starts.
     */
    private static final EntityDataAccessor<Boolean> ATTACKING = SynchedEntityData.m_135353_(NetherDoll.class, EntityDataSerializers.f_135035_);

    /**
     * These stay false and null until setTamedAndOwnerUUID or loading sets them.
     */
    private boolean tamed = false;
    @Nullable
    private UUID ownerUUID;

    /**
     * Ticks left before the attack animation may start again; 0 means it may start now.
     */
    public int attackAnimationTimeout = 0;
    // NETHER_DOLL_ENTER_PURSUIT is 0.5 seconds, so the pursuit loop takes over after 10 ticks.
    private int enterPursuitTimeout = 0;
    /**
     * NetherDollModel reads these four states each frame to choose its keyframe animations.
     */
    public final AnimationState enterPursuitAnimationState = new AnimationState();
    public final AnimationState pursuitAnimationState = new AnimationState();
    public final AnimationState attackAnimationState = new AnimationState();
    public final AnimationState deathAnimationState = new AnimationState();

    public NetherDoll(EntityType<? extends Skeleton> entityType, Level level) {
        super(entityType, level);
    }

    /**
     * Starts from the skeleton's attributes and overrides four with FantasyMobConfig values read
     * at the moment this is called.
     */
    public static AttributeSupplier.Builder m_32166_() {
        return Skeleton.m_32166_()
                .m_22268_(Attributes.f_22276_, FantasyMobConfig.netherDollMaxHealth)
                .m_22268_(Attributes.f_22279_, FantasyMobConfig.netherDollMovementSpeed)
                .m_22268_(Attributes.f_22281_, FantasyMobConfig.netherDollAttackDamage)
                .m_22268_(Attributes.f_22284_, FantasyMobConfig.netherDollArmor);
    }

    @Override
    protected void m_8099_() {
        // The doll fights with its spear, so the skeleton's goals are replaced by melee ones.
        this.f_21345_.m_148105_().clear();
        this.f_21346_.m_148105_().clear();
        // Lower numbers take precedence; the two goals at 8 share one priority.
        this.f_21345_.m_25352_(1, new FloatGoal(this));
        this.f_21345_.m_25352_(2, new MeleeAttackGoal(this, 1.0, false));
        this.f_21345_.m_25352_(7, new WaterAvoidingRandomStrollGoal(this, 1.0));
        this.f_21345_.m_25352_(8, new LookAtPlayerGoal(this, Player.class, 8.0F));
        this.f_21345_.m_25352_(8, new RandomLookAroundGoal(this));
        this.f_21346_.m_25352_(1, new HurtByTargetGoal(this));
        // Any target this goal picks still passes through m_6710_, where the owner is refused.
        this.f_21346_.m_25352_(2, new NearestAttackableTargetGoal(this, Player.class, true));
    }

    @Override
    protected void m_8097_() {
        // The superclass goes first so its own synced entries exist; both flags then start false.
        super.m_8097_();
        this.f_19804_.m_135372_(PURSUING, false);
        this.f_19804_.m_135372_(ATTACKING, false);
    }

    public void setTamedAndOwnerUUID(boolean tamed, @Nullable UUID ownerUUID) {
        this.tamed = tamed;
        this.ownerUUID = ownerUUID;
    }

    public boolean isTamed() {
        return this.tamed;
    }

    @Nullable
    public UUID getOwnerUUID() {
        return this.ownerUUID;
    }

    @Override
    public void m_6710_(@Nullable LivingEntity target) {
        // A tamed doll refuses its owner as a target and keeps the one it had.
        if (target != null && this.tamed && target.m_20148_().equals(this.ownerUUID)) {
            return;
        }
        super.m_6710_(target);
        // The flag follows whether a target remains after the change, so passing null clears it; a
        // refused owner returns early and leaves the flag as it was.
        this.f_19804_.m_135381_(PURSUING, this.m_5448_() != null);
    }

    @Override
    public boolean m_7327_(Entity target) {
        boolean success = super.m_7327_(target);
        // Only a hit that succeeds raises the flag; a miss plays no attack animation.
        if (success) {
            this.setAttacking(true);
        }
        return success;
    }

    @Override
    public void m_8119_() {
        super.m_8119_();
        // Animation states advance only on the client; on the server the flags are just set and
        // synced.
        if (this.m_9236_().m_5776_()) {
            this.setupAnimationStates();
        }
    }

    protected void setupAnimationStates() {
        // Pursuit opens with the entering transition, then hands over to the looping pursuit.
        if (this.isPursuing()) {
            // With both states idle, entering starts at the current tick count and the 10-tick
            // countdown is armed.
            if (!this.enterPursuitAnimationState.m_216984_() && !this.pursuitAnimationState.m_216984_()) {
                this.enterPursuitAnimationState.m_216977_(this.f_19797_);
                this.enterPursuitTimeout = 10;
            } else if (this.enterPursuitTimeout > 0 && --this.enterPursuitTimeout == 0) {
                this.enterPursuitAnimationState.m_216973_();
                this.pursuitAnimationState.m_216977_(this.f_19797_);
            }
        } else {
            // Losing the target stops both states, so the next pursuit opens with the entering
            // animation again.
            this.enterPursuitAnimationState.m_216973_();
            this.pursuitAnimationState.m_216973_();
        }
        // As for the mass creeper, a landed hit restarts the 0.4-second attack at most once per 8
        // ticks and then clears the flag.
        if (this.attackAnimationTimeout > 0) {
            this.attackAnimationTimeout--;
        }
        // A hit landing during the wait keeps the flag raised, so its animation still plays once
        // the countdown reaches 0 rather than being dropped.
        if (this.attackAnimationTimeout <= 0 && this.isAttacking()) {
            this.attackAnimationTimeout = 8;
            this.attackAnimationState.m_216977_(this.f_19797_);
            this.setAttacking(false);
        }
        // Checked after the other states each tick, so the death state is started on the first
        // tick m_6084_ is false.
        if (!this.m_6084_()) {
            this.deathAnimationState.m_216982_(this.f_19797_);
        }
    }

    @Override
    public void m_7380_(CompoundTag compound) {
        super.m_7380_(compound);
        // Tamed is stored as 1 or 0; Owner is written only when set, as its string form.
        compound.m_128405_("Tamed", this.tamed ? 1 : 0);
        if (this.ownerUUID != null) {
            compound.m_128359_("Owner", this.ownerUUID.toString());
        }
    }

    @Override
    public void m_7378_(CompoundTag compound) {
        super.m_7378_(compound);
        // A missing Tamed tag reads as 0, so older saves load untamed.
        this.tamed = compound.m_128451_("Tamed") == 1;
        // Without an Owner tag the field keeps its current value; a malformed string makes
        // UUID.fromString throw IllegalArgumentException.
        if (compound.m_128441_("Owner")) {
            this.ownerUUID = UUID.fromString(compound.m_128461_("Owner"));
        }
    }

    public boolean isPursuing() {
        // Reads the synced value, so on the client it reflects the server's last update.
        return this.f_19804_.m_135370_(PURSUING);
    }

    public void setAttacking(boolean attacking) {
        this.f_19804_.m_135381_(ATTACKING, attacking);
    }

    public boolean isAttacking() {
        return this.f_19804_.m_135370_(ATTACKING);
    }
}
