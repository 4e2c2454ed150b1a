/*
 * Defines a heavily armoured zombie whose synced shield value soaks up damage and, once spent,
 * leaves it open to double damage in short windows. m_6469_ does the work. While the shield is
 * above zero, a hit is cut to a quarter and, if it lands, its full uncut amount comes off the
 * shield. At zero, the first hit passes unchanged and sets the breached flag with a 20-step timer,
 * and hits while breached are doubled. updateBreachState, run at the start of each m_8119_, counts
 * the timer down and then clears the flag. Only the shield value is saved and loaded, under
 * ShieldStrength.
 */
package com.sellelin.unexpectedalliance.entity.putridlegion.mob;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.util.RandomSource;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.level.Level;

public class PutridHeavyGuardian extends Zombie {
    // 盾牌强度数据访问器
    private static final EntityDataAccessor<Float> SHIELD_STRENGTH = SynchedEntityData.m_135353_(PutridHeavyGuardian.class, EntityDataSerializers.f_135029_);
    private static final EntityDataAccessor<Boolean> ATTACKING = SynchedEntityData.m_135353_(PutridHeavyGuardian.class, EntityDataSerializers.f_135035_);
    private static final EntityDataAccessor<Boolean> BREACHED = SynchedEntityData.m_135353_(PutridHeavyGuardian.class, EntityDataSerializers.f_135035_);



    /**
     * Neither this timer nor the breached flag is written to the saved tag, so a reloaded guardian
     * starts out unbreached.
     */
    private int breakTimeout;


    public PutridHeavyGuardian(EntityType<? extends Zombie> entityType, Level level) {
        super(entityType, level);


    }

    // 设置实体属性
    public static AttributeSupplier.Builder m_34328_() {
        return Zombie.m_34328_()
                .m_22268_(Attributes.f_22276_, 20.0D)  // 20点生命值
                .m_22268_(Attributes.f_22279_, 0.18D)  // 移动速度
                .m_22268_(Attributes.f_22281_, 12.0D)  // 攻击伤害
                .m_22268_(Attributes.f_22284_, 30.0D)  // 护甲值
                .m_22268_(Attributes.f_22285_, 10.0D); // 盔甲韧性
    }


    // 定义同步数据
    @Override
    protected void m_8097_() {
        super.m_8097_();
        // Registered after the parent's entries. A new guardian starts with a full shield of 100,
        // the top of the clamp range, and is neither attacking nor breached.
        this.f_19804_.m_135372_(SHIELD_STRENGTH, 100.0F);
        this.f_19804_.m_135372_(ATTACKING, false);
        this.f_19804_.m_135372_(BREACHED, false);
    }
    // 设置随机装备

    @Override
    protected void m_213945_(RandomSource random, DifficultyInstance difficulty) {
        super.m_213945_(random, difficulty);

    }

    @Override
    public void m_8119_() {
        // Runs before the parent step, so the timer drops before anything else this call does.
        updateBreachState();
        super.m_8119_();
    }


    @Override
    public boolean m_7327_(Entity target) {
        return super.m_7327_(target);
    }


    @Override
    public boolean m_6469_(DamageSource source, float amount) {
        // 盾牌吸收伤害
        float shieldDamage = 0.0F;
        if (getShieldStrength() <= 0.0F) {
            if (getBreached()) {
                // Doubling applies only while breached: a hit of 8 in that window passes 16 to the
                // parent.
                amount *= 2;
            }
            else {
                setBreached(true);
                // The breach lasts one second.
                this.breakTimeout = 20;
            }
        } else {
            shieldDamage = amount;
            amount *= 0.25F;
        }
        boolean hurt = super.m_6469_(source, amount);
        // Only a hit that lands wears the shield.
        if (hurt && shieldDamage > 0.0F) {
            // shieldDamage holds the uncut amount. With a shield of 100, a hit of 8 passes 2 on
            // and leaves 92. With a shield of 5, the same hit passes 2 and the shield falls to -3,
            // clamped to 0, so the next hit breaches.
            setShieldStrength(getShieldStrength() - shieldDamage);
        }
        return hurt;
    }
    @Override
    public void m_6667_(DamageSource cause) {
        super.m_6667_(cause);
    }
    @Override
    protected void m_7472_(DamageSource source, int lootingLevel, boolean recentlyHit) {
        super.m_7472_(source, lootingLevel, recentlyHit);
    }


    protected void updateBreachState() {

        if(this.getBreached()) {
            // The breach clears once breakTimeout has run out, and the following hit starts the
            // breached cycle over.
            if (this.breakTimeout > 0) {
                --this.breakTimeout;
            }
            else
            {
                this.setBreached(false);
            }
        }
    }
    
    public boolean getAttacking() {
        return this.f_19804_.m_135370_(ATTACKING);
    }
    
    public void setAttacking(boolean attacking) {
        this.f_19804_.m_135381_(ATTACKING, attacking);
    }

    public boolean getBreached() { return this.f_19804_.m_135370_(BREACHED); }

    public void setBreached(boolean breached) { this.f_19804_.m_135381_(BREACHED, breached); }

    // 盾牌强度相关方法

    public float getShieldStrength() {
        return this.f_19804_.m_135370_(SHIELD_STRENGTH);
    }

    @Override
    public void m_7380_(CompoundTag compound) {
        super.m_7380_(compound);
        compound.m_128350_("ShieldStrength", getShieldStrength());
    }

    @Override
    public void m_7378_(CompoundTag compound) {
        super.m_7378_(compound);
        // A missing key keeps the default of 100 set in m_8097_.
        if (compound.m_128441_("ShieldStrength")) {
            setShieldStrength(compound.m_128457_("ShieldStrength"));
        }
    }

    public void setShieldStrength(float strength) {

        // Clamped to the range 0 to 100: -3 becomes 0 and 150 becomes 100.
        this.f_19804_.m_135381_(SHIELD_STRENGTH, Math.max(0.0F, Math.min(100.0F, strength)));
    }
}
