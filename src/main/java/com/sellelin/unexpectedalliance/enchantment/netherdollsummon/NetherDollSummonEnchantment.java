/*
 * An enchantment that, when a player kills a living entity that is not a NetherDoll, spawns a
 * NetherDoll where the victim was and ties it to that player. The player's mainHandItem must carry
 * the enchantment at any level. The class is both the enchantment and a static Forge event
 * listener. The death handler looks up the registered instance through EnchantmentRegistry rather
 * than using this, so registration must happen first.
 */
package com.sellelin.unexpectedalliance.enchantment.netherdollsummon;

import com.sellelin.unexpectedalliance.entity.netherdoll.mob.NetherDoll;
import com.sellelin.unexpectedalliance.register.EnchantmentRegistry;
import com.sellelin.unexpectedalliance.register.EntityRegistry;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentCategory;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "unexpectedalliance", bus = Mod.EventBusSubscriber.Bus.FORGE)
public class NetherDollSummonEnchantment extends Enchantment {

    public NetherDollSummonEnchantment() {
        // Very rare, weapon category, and only the MAINHAND slot.
        super(
                Rarity.VERY_RARE,
                EnchantmentCategory.WEAPON,
                new EquipmentSlot[]{EquipmentSlot.MAINHAND}
        );
    }

    @Override
    public int m_6183_(int level) {
        // The same 30 is returned for every level.
        return 30;
    }

    @Override
    public int m_6175_(int level) {
        // This is also a constant and does not depend on level.
        return 50;
    }

    @Override
    public int m_6586_() {
        return 1;
    }

    @Override
    public boolean m_6081_(ItemStack stack) {
        // Any stack whose item the WEAPON category accepts qualifies.
        return EnchantmentCategory.WEAPON.m_7454_(stack.m_41720_());
    }

    @Override
    public boolean m_6591_() {
        return true;
    }

    @Override
    public boolean m_6594_() {
        return false;
    }

    @Override
    public boolean m_6592_() {
        return false;
    }

    @Override
    protected boolean m_5975_(Enchantment other) {
        // The base rules apply, and another instance of this class is also refused.
        return super.m_5975_(other) && !(other instanceof NetherDollSummonEnchantment);
    }

    @SubscribeEvent
    public static void onLivingDeath(LivingDeathEvent event) {
        // Without this return, killing a doll would spawn another doll.
        if (event.getEntity() instanceof NetherDoll) return;

        if (event.getSource().m_7639_() instanceof Player player) {
            ItemStack mainHandItem = player.m_21205_();
            // Any level above zero on the held stack is enough, and the spawn does not scale with
            // level.
            if (mainHandItem.getEnchantmentLevel(EnchantmentRegistry.NETHER_DOLL_SUMMON.get()) > 0) {
                LivingEntity killedEntity = event.getEntity();

                // The doll is only created when the level passes this check and is a ServerLevel,
                // which also supplies serverLevel for the spawn.
                if (!player.m_9236_().m_5776_() && player.m_9236_() instanceof ServerLevel serverLevel) {
                    NetherDoll doll = new NetherDoll(EntityRegistry.NETHER_DOLL.get(), serverLevel);
                    doll.m_6034_(killedEntity.m_20185_(), killedEntity.m_20186_(), killedEntity.m_20189_());

                    // The doll is marked tamed, and its owner is the player's m_20148_ value.
                    doll.setTamedAndOwnerUUID(true, player.m_20148_());
                    // Each qualifying kill adds exactly one doll to the world.
                    serverLevel.m_7967_(doll);
                }
            }
        }
    }
}
