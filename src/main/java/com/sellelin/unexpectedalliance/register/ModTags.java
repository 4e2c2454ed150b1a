/*
 * Defines the single entity-type tag key unexpectedalliance:putrid_legion, built by m_203882_ over
 * Registries.f_256939_; EntityHurtHandler tests types against it.
 */
package com.sellelin.unexpectedalliance.register;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.EntityType;

public class ModTags {
    public static final TagKey<EntityType<?>> PUTRID_LEGION =
            TagKey.m_203882_(
                    Registries.f_256939_,
                    new ResourceLocation("unexpectedalliance", "putrid_legion")
            );
}
