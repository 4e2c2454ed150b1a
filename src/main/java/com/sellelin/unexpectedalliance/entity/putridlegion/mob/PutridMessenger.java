/*
 * Defines a Zombie variant with fixed attribute values and one synched boolean, IS_ALARMING, which
 * starts false in m_8097_ and is read and written through isAlarming and setAlarming. The
 * overridden m_8119_, m_7327_, m_6667_ and m_7472_ pass their arguments straight to super, so
 * behaviour otherwise follows Zombie.
 */
package com.sellelin.unexpectedalliance.entity.putridlegion.mob;

import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.level.Level;

public class PutridMessenger extends Zombie
{
	/**
	 * Registered against PutridMessenger.class; its value lives in the entity's synched data, not
	 * in a plain field.
	 */
	private static final EntityDataAccessor<Boolean> IS_ALARMING = SynchedEntityData.m_135353_(PutridMessenger.class, EntityDataSerializers.f_135035_);
	
	public PutridMessenger(EntityType<? extends Zombie> type, Level level)
	{
		super(type, level);
	}
	
	/**
	 * Unlike the knight and the spawn, these four values are literals rather than FantasyMobConfig
	 * fields, and the fourth, 40.0, also sets Attributes.f_22277_ on top of Zombie's builder.
	 */
	public static AttributeSupplier.Builder m_34328_()
	{
		return Zombie.m_34328_()
				.m_22268_(Attributes.f_22276_, 20.0D)
				.m_22268_(Attributes.f_22279_, 0.35D)
				.m_22268_(Attributes.f_22281_, 3.0D)
	            .m_22268_(Attributes.f_22277_, 40.0D);
	}
	
	@Override
	protected void m_8097_()
	{
		super.m_8097_();
		this.f_19804_.m_135372_(IS_ALARMING, false);
	}
	
	@Override
	public void m_8119_()
	{
		super.m_8119_();
	}
	
	@Override
	public boolean m_7327_(Entity target)
	{
		return super.m_7327_(target);
	}
	
	@Override
	public void m_6667_(DamageSource cause)
	{
		super.m_6667_(cause);
	}
	
	@Override
	protected void m_7472_(DamageSource source, int looting, boolean recentlyHit)
	{
		super.m_7472_(source, looting, recentlyHit);
	}
	
	public void setAlarming(boolean alarming)
	{
		this.f_19804_.m_135381_(IS_ALARMING, alarming);
	}
	
	public boolean isAlarming()
	{
		return this.f_19804_.m_135370_(IS_ALARMING);
	}
}
