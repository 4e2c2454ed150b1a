/*
 * Builds a Zombie variant whose health, speed and attack damage come from FantasyMobConfig and
 * which keeps two boolean flags, FIRST_ATTACK and RIDING, in its SynchedEntityData. m_7327_ picks
 * its path from these flags. While riding, a living target is pushed along the knight's m_20154_
 * vector before the normal hit. Otherwise a pending first attack is made with a multiplied base
 * damage, and the flag is then cleared. m_7998_ and m_8127_ drive RIDING through setRiding, which
 * also adds or removes a MobEffects effect and re-arms the first attack when riding ends, while
 * m_6667_ adds PutridSpawn entities.
 */
package com.sellelin.unexpectedalliance.entity.putridlegion.mob;

import com.sellelin.unexpectedalliance.core.FantasyMobConfig;
import com.sellelin.unexpectedalliance.register.EntityRegistry;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public class PutridKnight extends Zombie
{
	/**
	 * True means the next m_7327_ call outside the riding branch multiplies attack damage; that
	 * call clears it, and the constructor and setRiding(false) set it again.
	 */
	private static final EntityDataAccessor<Boolean> FIRST_ATTACK = SynchedEntityData.m_135353_(PutridKnight.class, EntityDataSerializers.f_135035_);
	
	/**
	 * Set true only by m_7998_ when the vehicle is a PutridChariot, and false by m_8127_; it
	 * selects the knockback branch of m_7327_ and stops the particles in m_8119_.
	 */
	private static final EntityDataAccessor<Boolean> RIDING = SynchedEntityData.m_135353_(PutridKnight.class, EntityDataSerializers.f_135035_);
	
	/**
	 * Drops by one per m_8119_ call and lets particles through only on a call where it is already
	 * 0, then resets to 10, so with both flags right a burst comes every eleventh call; while they
	 * fail it stays at 0 and is rechecked on each call.
	 */
	private int particleTimeOut = 10;
	
	public PutridKnight(EntityType<? extends Zombie> type, Level level)
	{
		super(type, level);
		// m_8097_ gives both flags false; this write makes each new knight start with its boosted
		// first hit pending.
		this.f_19804_.m_135381_(FIRST_ATTACK, true);
		this.f_19804_.m_135381_(RIDING, false);
	}
	
	/**
	 * Being static, this hides Zombie.m_34328_ rather than overriding it, and it builds on
	 * Zombie's values by overriding three attributes with the knight's config numbers.
	 */
	public static AttributeSupplier.Builder m_34328_()
	{
		return Zombie.m_34328_()
				.m_22268_(Attributes.f_22276_, FantasyMobConfig.putridLegionKnightHealth)
				.m_22268_(Attributes.f_22279_, FantasyMobConfig.putridLegionKnightMovementSpeed)
				.m_22268_(Attributes.f_22281_, FantasyMobConfig.putridLegionKnightAttackDamage);
	}
	
	@Override
	protected void m_8097_()
	{
		super.m_8097_();
		this.f_19804_.m_135372_(FIRST_ATTACK, false);
		this.f_19804_.m_135372_(RIDING, false);
	}
	
	public void setupKnightEquipment()
	{
		ItemStack ironHelmet = new ItemStack(Items.f_42468_);
		ItemStack ironChestplate = new ItemStack(Items.f_42469_);
		ItemStack ironLeggings = new ItemStack(Items.f_42470_);
		ItemStack ironBoots = new ItemStack(Items.f_42471_);
		
		// One map with a single entry at level 1 is applied to each of the four pieces, so all
		// carry the same enchantment.
		Map<Enchantment, Integer> equipmentEnchants = new HashMap<>();
		equipmentEnchants.put(Enchantments.f_44965_, 1);
		EnchantmentHelper.m_44865_(equipmentEnchants, ironHelmet);
		EnchantmentHelper.m_44865_(equipmentEnchants, ironChestplate);
		EnchantmentHelper.m_44865_(equipmentEnchants, ironLeggings);
		EnchantmentHelper.m_44865_(equipmentEnchants, ironBoots);
		
		this.m_8061_(EquipmentSlot.HEAD, ironHelmet);
		this.m_8061_(EquipmentSlot.CHEST, ironChestplate);
		this.m_8061_(EquipmentSlot.LEGS, ironLeggings);
		this.m_8061_(EquipmentSlot.FEET, ironBoots);
		
		// Shield is left with a single point of durability
		ItemStack shield = new ItemStack(Items.f_42740_);
		shield.m_41721_(shield.m_41776_() - 1);
		this.m_8061_(EquipmentSlot.OFFHAND, shield);
		
		this.m_21409_(EquipmentSlot.HEAD, 0.0F);
		this.m_21409_(EquipmentSlot.CHEST, 0.0F);
		this.m_21409_(EquipmentSlot.LEGS, 0.0F);
		this.m_21409_(EquipmentSlot.FEET, 0.0F);
		this.m_21409_(EquipmentSlot.OFFHAND, 0.0F);
	}
	
	@Override
	public void onAddedToWorld()
	{
		super.onAddedToWorld();
		// Equipment is set only on the server side; the client receives it through normal entity
		// sync. The tag is saved with the knight, so a reload keeps the gear it has.
		if(!this.m_9236_().f_46443_ && this.m_20049_("putrid_knight_equipped")) this.setupKnightEquipment();
	}
	
	@Override
	public void m_8119_()
	{
		super.m_8119_();

		if(this.particleTimeOut > 0) this.particleTimeOut--;
		else if(this.m_9236_().f_46443_ && this.isFirstAttack() && !this.isRiding())
		{
			this.particleTimeOut = 10;

			double centerX = this.m_20185_();
			double centerY = this.m_20186_() + 1.0;
			double centerZ = this.m_20189_();

			// dx and dz take only -0.5 and 0.5 (the next step, 1.5, ends the loop) and dy takes
			// -1, 0 and 1, so each burst places 2 × 3 × 2 = 12 particles, at heights 0, 1 and 2
			// above m_20186_.
			for(double dx = -0.5; dx <= 0.5; dx += 1.0)
				for(int dy = -1; dy <= 1; dy++)
					for(double dz = -0.5; dz <= 0.5; dz += 1.0)
					{
						double checkX = centerX + dx;
						double checkY = centerY + dy;
						double checkZ = centerZ + dz;

						double particleX = checkX + (this.f_19796_.m_188500_() - 0.5);
						double particleY = checkY + (this.f_19796_.m_188500_() - 0.5);
						double particleZ = checkZ + (this.f_19796_.m_188500_() - 0.5);

						this.m_9236_().m_7106_(ParticleTypes.f_123811_, particleX, particleY, particleZ, 1.0, 0.1, 0.15);
					}
		}
	}
	
	@Override
	public boolean m_7327_(Entity target)
	{
		// The riding branch doesn't return early: after the push it falls through to the plain
		// super.m_7327_ at the end, and FIRST_ATTACK is left as it was.
		if(this.isRiding()) 
		{
			if (target instanceof LivingEntity livingTarget)
			{
				Vec3 knockback = this.m_20154_().m_82490_(1.0);
				// Only the vertical part is clamped to at least 0.5; a vector of (0.6, -0.2, 0.8)
				// gives the target (0.6, 0.5, 0.8).
				livingTarget.m_20334_(knockback.f_82479_, Math.max(0.5, knockback.f_82480_), knockback.f_82481_);
				livingTarget.f_19864_ = true;
			}
		}
		else if(this.isFirstAttack())
		{
			// Temporarily boost attack damage for the first hit, then restore it
			float originalDamage = (float)this.m_21051_(Attributes.f_22281_).m_22115_();
			// With base damage 4 and a multiplier of 2.5 the boosted hit deals 10 plus any
			// modifiers; the base value is put back right after the attack.
			float boostedDamage = originalDamage * (float)FantasyMobConfig.putridLegionKnightFirstAttackMultiplier;
			this.m_21051_(Attributes.f_22281_).m_22100_(boostedDamage);
			boolean result = super.m_7327_(target);
			this.m_21051_(Attributes.f_22281_).m_22100_(originalDamage);
			// Cleared whatever result is, so a swing that super reports as failed still uses up
			// the boost.
			this.setFirstAttack(false);
			return result;
		}
		
		return super.m_7327_(target);
	}
	
	@Override
	public void m_6667_(DamageSource cause)
	{
		super.m_6667_(cause);
		
		// super.m_6667_ runs first in every case; spawns are added only when f_46443_ is false,
		// and a spawnCount of 0 or less adds none.
		if(!this.m_9236_().f_46443_)
		{
			int spawnCount = FantasyMobConfig.putridLegionKnightSpawnCountOnDeath;
			
			for(int i = 0; i < spawnCount; i++)
			{
				PutridSpawn spawn = new PutridSpawn(EntityRegistry.PUTRID_SPAWN.get(), this.m_9236_());
				spawn.m_6863_(true);
				
				spawn.m_20359_(this);
				
				// Each draw is shifted by 0.5, doubled here and scaled by 0.1 below; draws of 0.75
				// and 0.25 give offsets 0.5 and -0.5 and a motion of (0.05, 0.2, -0.05).
				double offsetX = (this.f_19796_.m_188500_() - 0.5) * 2.0;
	            double offsetZ = (this.f_19796_.m_188500_() - 0.5) * 2.0;
	            spawn.m_20334_(offsetX * 0.1, 0.2, offsetZ * 0.1);
				
				this.m_9236_().m_7967_(spawn);
			}
		}
	}
	
	@Override
	public boolean m_7998_(Entity vehicle, boolean force)
	{
		// RIDING is set only if super accepts the mount and the vehicle is a PutridChariot; any
		// other vehicle leaves it unchanged.
		boolean result = super.m_7998_(vehicle, force);
		if(result && vehicle instanceof PutridChariot)
		{
			this.setRiding(true);
		}
		return result;
	}
	
	@Override
	public void m_8127_()
	{
		super.m_8127_();
		// Runs after every m_8127_ call whatever the vehicle was, so leaving any vehicle re-arms
		// FIRST_ATTACK through setRiding(false).
		this.setRiding(false);
	}	
	
	public void setRiding(boolean riding)
	{
		this.f_19804_.m_135381_(RIDING, riding);
		// The effect added here with amplifier 3 is removed in the else branch, so within this
		// class it follows the RIDING value.
		if(riding)
		{
			this.m_7292_(new MobEffectInstance(MobEffects.f_19606_, -1, 3));
		}
		else
		{
			this.setFirstAttack(true);
			this.m_21195_(MobEffects.f_19606_);
		}
	}
	
	public boolean isRiding()
	{
		return this.f_19804_.m_135370_(RIDING);
	}
	
	public void setFirstAttack(boolean firstAttack)
	{
		this.f_19804_.m_135381_(FIRST_ATTACK, firstAttack);
	}
	
	public boolean isFirstAttack()
	{
		return this.f_19804_.m_135370_(FIRST_ATTACK);
	}
}
