/*
 * Defines the chariot, a zombie horse that carries up to four riders and rams targets with strong
 * knockback. The seat check and the passenger positioning work together. The first caps riders at
 * four, and the second uses each rider's index in the passenger list to place it at one of four
 * corner seats and turn it. attackCooldown is the only state it adds: m_7327_ sets it and every
 * m_8119_ call counts it down, alongside optional weak-block breaking and smoke particles.
 */
package com.sellelin.unexpectedalliance.entity.putridlegion.mob;

import com.sellelin.unexpectedalliance.core.FantasyMobConfig;
import com.sellelin.unexpectedalliance.entity.putridlegion.particleeffects.PutridLegionParticles;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.MoveTowardsRestrictionGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.WaterAvoidingRandomStrollGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.animal.horse.ZombieHorse;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.Vec3;

public class PutridChariot extends ZombieHorse {
    
    /**
     * Counts down by one on each m_8119_ call and gates m_7327_, which only acts at zero or below
     * and then resets it to the configured interval. With an interval of 40, the next hit is
     * possible after 40 more calls.
     */
    private int attackCooldown = 0;

    
    public PutridChariot(EntityType<? extends ZombieHorse> entityType, Level level) {

        super(entityType, level);
        m_30651_(true);
        m_146762_(0);
        m_8061_(EquipmentSlot.CHEST, new ItemStack(Items.f_42653_, 0));
    }

    
    public static AttributeSupplier.Builder m_31008_() {
        return ZombieHorse.m_30627_()
                .m_22268_(Attributes.f_22276_, FantasyMobConfig.putridLegionChariotHealth)
                .m_22268_(Attributes.f_22279_, FantasyMobConfig.putridLegionChariotMovementSpeed)
                .m_22268_(Attributes.f_22281_, FantasyMobConfig.putridLegionChariotAttackDamage);
    }
    
    /**
     * Lower numbers run first, so floating takes precedence over the melee charge. The only target
     * goal added here is HurtByTargetGoal, which picks whatever hurts the chariot.
     */
    @Override
    protected void m_8099_() {
        // 简化的AI目标 - 战车专注于冲锋攻击
        this.f_21345_.m_25352_(1, new FloatGoal(this));
        this.f_21345_.m_25352_(2, new MeleeAttackGoal(this, 1.0D, false));
        this.f_21345_.m_25352_(5, new MoveTowardsRestrictionGoal(this, 1.0D));
        this.f_21345_.m_25352_(7, new WaterAvoidingRandomStrollGoal(this, 1.0D));
        this.f_21345_.m_25352_(8, new LookAtPlayerGoal(this, Player.class, 8.0F));
        this.f_21345_.m_25352_(8, new RandomLookAroundGoal(this));
        
        this.f_21346_.m_25352_(1, new HurtByTargetGoal(this));
    }
    
    // 四个座位
    @Override
    protected boolean m_7310_(Entity passenger) {
        // Checked before a rider is added, so the list never grows past four and a fifth mount
        // attempt is refused.
        return this.m_20197_().size() < 4;
    }

    // 重写骑乘系统，支持多人骑乘
    @Override
    public void m_19956_(Entity passenger, Entity.MoveFunction moveFunc) {
        if (this.m_20363_(passenger)) {
            int index = this.m_20197_().indexOf(passenger);
            float xOffset = 0.0F;
            float zOffset = 0.0F;
            float yOffset = (float) (this.m_6048_() + passenger.m_6049_());
            
            // 根据骑乘位置确定偏移量
            switch (index) {
                case 0: // 第一个骑手（前排左侧）
                    xOffset = 0.5F;
                    zOffset = 0.4F;
                    break;
                case 1: // 第二个骑手（前排右侧）
                    xOffset = -0.5F;
                    zOffset = 0.4F;
                    break;
                case 2: // 第三个骑手（后排左侧）
                    xOffset = 0.5F;
                    zOffset = -0.4F;
                    break;
                case 3: // 第四个骑手（后排右侧）
                    xOffset = -0.5F;
                    zOffset = -0.4F;
                    break;
            }
            
            // The seat offset is turned by the negated m_146908_ angle, converted from degrees to
            // radians, so the seats follow the chariot's turning. An index past 3 would keep zero
            // offsets, which the four-rider cap prevents.
            Vec3 pos = new Vec3(xOffset, 0.0D, zOffset).m_82524_(-this.m_146908_() * ((float) Math.PI / 180F));
            // The extra 0.4 raises each rider above the computed yOffset.
            moveFunc.m_20372_(passenger, this.m_20185_() + pos.f_82479_, this.m_20186_() + yOffset + 0.4, this.m_20189_() + pos.f_82481_);
            
            // 设置骑乘时的朝向
            if (passenger instanceof LivingEntity knight) {
                // 根据不同位置调整朝向
                switch (index) {
                    // Front riders face the chariot's own angle, while the rear pair face 90
                    // degrees to either side, so the four cover the front and both flanks.
                    case 0:
                    case 1: // 前排骑士
                        knight.m_5618_(this.m_146908_());
                        knight.m_5616_(this.m_146908_());
                        break;
                    case 2: // 后排左侧 - 朝向左侧
                        knight.m_5618_(this.m_146908_() - 90.0F);
                        knight.m_5616_(this.m_146908_() - 90.0F);
                        break;
                    case 3: // 后排右侧 - 朝向右侧
                        knight.m_5618_(this.m_146908_() + 90.0F);
                        knight.m_5616_(this.m_146908_() + 90.0F);
                        break;
                }
            }
        }
    }
    
    @Override
    public void m_6710_(@Nullable LivingEntity target) {
        super.m_6710_(target);
        // 当有目标时，让战车也攻击该目标（用于冲锋攻击）
        if (target != null && this.m_5448_() == null) {
            super.m_6710_(target);
        }
    }
    
    @Override
    public boolean m_6779_(LivingEntity target) {
        return true; // 允许攻击所有目标
    }
    
    @Override
    public void m_8119_() {
        super.m_8119_();

        // 处理攻击冷却
        if (attackCooldown > 0) {
            attackCooldown--;
        }

        // 处理弱方块破坏
        if (FantasyMobConfig.putridLegionChariotBreakWeakBlocks) {
            // Runs on every m_8119_ call while the config flag is on, with no cooldown, so weak
            // blocks are cleared continuously as the chariot moves.
            breakWeakBlocksAround();
        }

        // 生成战车尾烟粒子效果
        PutridLegionParticles.spawnChariotSmokeParticles(this);
    }

    @Override
    public boolean m_7327_(Entity target) {
        // Only living targets are hit, and only once the cooldown has run out; otherwise false is
        // returned without calling the parent, so no damage is dealt. Knockback is the m_20154_
        // vector scaled by the configured distance, with the vertical part raised to at least 0.5:
        // a vector of (0, 0, 1) and a distance of 3 give (0, 0.5, 3).
        if (attackCooldown <= 0 && target instanceof LivingEntity livingTarget) {
            // 强力击退效果
            Vec3 knockback = this.m_20154_().m_82490_(FantasyMobConfig.putridLegionChariotKnockbackDistance);
            livingTarget.m_20334_(knockback.f_82479_, Math.max(0.5, knockback.f_82480_), knockback.f_82481_);
            livingTarget.f_19864_ = true; // 强制同步玩家速度数据

            // The cooldown is reset before the parent attack runs, so it is spent even if that
            // attack reports a miss.
            attackCooldown = FantasyMobConfig.putridLegionChariotAttackInterval;
            return super.m_7327_(target);
        }
        return false;
    }

    // 破坏抗性较低的方块
    private void breakWeakBlocksAround() {
        // The loops cover all nine columns around the chariot, since even the corners give x² + z²
        // = 2, within the 2.25 of the 1.5 radius. verticalRange / 2 is 1 in integer division, so y
        // runs -1 to 1 around a centre one block up, covering the chariot's own level and the two
        // above: 27 blocks per call.
        BlockPos center = this.m_20183_().m_7494_();
        double radius = 1.5;
        int verticalRange = 3; // 垂直范围

        for (int x = -1; x <= 1; x++) {
            for (int z = -1; z <= 1; z++) {
                if (x * x + z * z <= radius * radius) {
                    for (int y = -verticalRange/2; y <= verticalRange/2; y++) {
                        BlockPos pos = center.m_7918_(x, y, z);
                        BlockState state = this.m_9236_().m_8055_(pos);
                        float hardness = state.m_60800_(this.m_9236_(), pos);

                        // 破坏硬度在0到0.4之间的方块（包括非方块，如草和花花草草，硬度为0.0）
                        if (hardness >= 0.0F && hardness <= 0.4F) {
                            this.m_9236_().m_46953_(pos, true, this);
                        }
                    }
                }
            }
        }

    }
    
    // 免疫击退
    @Override
    public void m_147240_(double strength, double x, double z) {
    }
    
    @Override
    public boolean m_6094_() {
        return false; // 不能被推动
    }
    
    @Override
    public boolean m_6063_() {
        return false;
    }
    
    @Override
    protected void m_7324_(Entity entity) {
        // 移除推开效果
    }

}
