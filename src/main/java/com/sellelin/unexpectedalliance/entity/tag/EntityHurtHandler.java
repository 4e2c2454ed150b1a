/*
 * Handles each LivingHurtEvent on the Forge event bus. When the hurt entity's type carries the
 * putrid_legion tag and the damage source yields a living entity, each other Mob in a box grown by
 * FantasyMobConfig.aggroRange around the victim is checked. A mob with that tag whose m_5448_() is
 * null is passed the attacker through m_6710_. Victims without the tag, sources without a living
 * entity, and levels with f_46443_ set leave without any change.
 */
package com.sellelin.unexpectedalliance.entity.tag;

import com.sellelin.unexpectedalliance.core.FantasyMobConfig;
import com.sellelin.unexpectedalliance.register.ModTags;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * 实体受伤事件处理器
 * 当带有"unexpectedalliance:putrid_legion" 标签的实体被生物攻击时，
 * 指定范围内带有同名标签且当前没有目标的其他实体会将攻击者设为攻击目标。
 */
@Mod.EventBusSubscriber(modid = "unexpectedalliance")
public class EntityHurtHandler {
    @SubscribeEvent
    public static void onLivingHurt(LivingHurtEvent event){
        LivingEntity hurtEntity=event.getEntity();
        //检查受伤实体是否带有腐化军团标签
        if(!hurtEntity.m_6095_().m_204039_(ModTags.PUTRID_LEGION)){
            return;
        }
        // A null m_7639_() result also fails the instanceof pattern on the next line, so the
        // handler returns there.
        Entity attacker=event.getSource().m_7639_();
        if(!(attacker instanceof LivingEntity livingAttacker)){
            return;
        }
        Level level = hurtEntity.m_9236_();
        if (level.f_46443_) return;
        //在指定范围内寻找同伴
        AABB area = hurtEntity.m_20191_().m_82400_(FantasyMobConfig.aggroRange);
        for (Mob member : level.m_6443_(Mob.class, area,
                mob -> mob != hurtEntity
                        && mob.m_6095_().m_204039_(ModTags.PUTRID_LEGION)
                        && mob.m_5448_() == null)) {
            member.m_6710_(livingAttacker);
        }
    }
}
