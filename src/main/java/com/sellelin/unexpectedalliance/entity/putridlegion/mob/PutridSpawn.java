/*
 * Defines a Zombie variant, built with m_6863_(true), that takes a set number of hits from living
 * attackers in place of normal damage. m_6469_ counts each such hit in hitCount, passes 1.0 damage
 * to super and calls m_6074_ once the count reaches FantasyMobConfig.putridLegionSpawnHealth.
 * hitCount is saved under "HitCount" by m_7380_ and read back by m_7378_, and onAddedToWorld puts
 * a leather helmet in the head slot.
 */
package com.sellelin.unexpectedalliance.entity.putridlegion.mob;

import com.sellelin.unexpectedalliance.core.FantasyMobConfig;

import javax.annotation.Nullable;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;

public class PutridSpawn extends Zombie
{
	/**
	 * With a putridLegionSpawnHealth of 6, the sixth counted hit brings this to 6 and triggers
	 * m_6074_, whatever amount those hits carried.
	 */
	private int hitCount = 0;
	
	public PutridSpawn(EntityType<? extends Zombie> type, Level level)
	{
		super(type, level);
		this.m_6863_(true);
	}
	
	public static AttributeSupplier.Builder m_34328_()
	{
		return Zombie.m_34328_()
				.m_22268_(Attributes.f_22276_, FantasyMobConfig.putridLegionSpawnHealth)
				.m_22268_(Attributes.f_22279_, FantasyMobConfig.putridLegionSpawnMovementSpeed)
				.m_22268_(Attributes.f_22281_, FantasyMobConfig.putridLegionSpawnAttackDamage);
	}
	
	private void setupSpawnEquipment()
	{	
		ItemStack leatherHelmet = new ItemStack(Items.f_42407_);
		leatherHelmet.m_41784_().m_128405_("color", 0x00FF00);
		this.m_8061_(EquipmentSlot.HEAD, leatherHelmet);
		this.m_21409_(EquipmentSlot.HEAD, 0.0f);
	}
	
	@Override
	public void m_6710_(@Nullable LivingEntity target)
	{
		super.m_6710_(target);
		// A null target goes to super once; a non-null one is passed a second time only if m_5448_
		// still returns null after the first call.
		if(target != null && this.m_5448_() == null) super.m_6710_(target);
	}
	
	@Override
	public void onAddedToWorld()
	{
		super.onAddedToWorld();
		// Unlike PutridKnight there is no f_46443_ or tag check here, so the helmet is set on
		// every call.
		this.setupSpawnEquipment();
	}
	
	@Override
	public boolean m_6469_(DamageSource source, float amount)
	{
		// Hits from living attackers deal 1 damage each; the spawn dies after a fixed number of such hits
		if(!this.m_9236_().f_46443_ && source.m_7639_() instanceof LivingEntity)
		{
			// Incremented before super is called, so a hit that super rejects still counts toward
			// the limit.
			this.hitCount++;
			boolean result = super.m_6469_(source, 1.0F);
			
			if(this.hitCount >= FantasyMobConfig.putridLegionSpawnHealth)
			{
				this.m_6074_();
			}
			
			return result;
		}
		// Sources whose m_7639_ isn't a LivingEntity, and any call while f_46443_ is true, keep
		// their full amount and leave hitCount unchanged.
		return super.m_6469_(source, amount);
	}
	
	@Override
	public void m_7380_(CompoundTag compound)
	{
		super.m_7380_(compound);
		compound.m_128405_("HitCount", this.hitCount);
	}
	
	@Override
	public void m_7378_(CompoundTag compound)
	{
		super.m_7378_(compound);
		// Without the key, hitCount keeps its current value, which is 0 for a newly built spawn.
		if(compound.m_128441_("HitCount"))
		{
			this.hitCount = compound.m_128451_("HitCount");
		}	
	}
}
