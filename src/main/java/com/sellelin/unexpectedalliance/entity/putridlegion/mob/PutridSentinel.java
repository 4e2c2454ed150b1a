/*
 * Defines a Skeleton variant with fixed attributes and two synched values: ARROW_CHARGE, an int
 * starting at 0, and IS_AIMING, a boolean starting false, each with its own getter and setter. Its
 * overrides of m_8119_, m_6504_, m_6469_ and m_6667_ hand their arguments to Skeleton unchanged,
 * and nothing in the class ties either value to shooting or to m_8119_.
 */
package com.sellelin.unexpectedalliance.entity.putridlegion.mob;

import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.monster.Skeleton;
import net.minecraft.world.level.Level;

public class PutridSentinel extends Skeleton
{
	/**
	 * setArrowCharge stores any int as given, with no clamping, so negative or very large charges
	 * are kept as they are.
	 */
	private static final EntityDataAccessor<Integer> ARROW_CHARGE = SynchedEntityData.m_135353_(PutridSentinel.class, EntityDataSerializers.f_135028_);
	private static final EntityDataAccessor<Boolean> IS_AIMING = SynchedEntityData.m_135353_(PutridSentinel.class, EntityDataSerializers.f_135035_);
	
	public PutridSentinel(EntityType<? extends Skeleton> type, Level level)
	{
		super(type, level);
	}
	
	/**
	 * Overrides four of Skeleton's attributes with literals, giving the sentinel 30.0 for
	 * Attributes.f_22276_ and 50.0 for Attributes.f_22277_ among them.
	 */
	public static AttributeSupplier.Builder m_32166_()
	{
		return Skeleton.m_32166_()
				.m_22268_(Attributes.f_22276_, 30.0D)
				.m_22268_(Attributes.f_22279_, 0.25D)
				.m_22268_(Attributes.f_22281_, 4.0D)
				.m_22268_(Attributes.f_22277_, 50.0D);
	}
	
	@Override
	protected void m_8097_()
	{
		super.m_8097_();
		this.f_19804_.m_135372_(ARROW_CHARGE, 0);
		this.f_19804_.m_135372_(IS_AIMING, false);
	}
	
	@Override
	public void m_8119_()
	{
		super.m_8119_();
	}
	
	@Override
	public void m_6504_(LivingEntity target, float distanceFactor)
	{
		super.m_6504_(target, distanceFactor);
	}
	
	@Override
	public boolean m_6469_(DamageSource source, float amount)
	{
		return super.m_6469_(source, amount);
	}
	
	@Override
	public void m_6667_(DamageSource cause)
	{
		super.m_6667_(cause);
	}
	
	public void setArrowCharge(int charge)
	{
		this.f_19804_.m_135381_(ARROW_CHARGE, charge);
	}
	
	public int getArrowCharge()
	{
		return this.f_19804_.m_135370_(ARROW_CHARGE);
	}
	
	public void setAiming(boolean aiming)
	{
		this.f_19804_.m_135381_(IS_AIMING, aiming);
	}
	
	public boolean isAiming()
	{
		return this.f_19804_.m_135370_(IS_AIMING);
	}
}
