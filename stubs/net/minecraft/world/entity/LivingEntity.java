// Stand-in for the host (Minecraft 1.20.1): attributes from the type's table, health, effects, equipment,
// hurting and dying (no armour formula, no invulnerability frames).
package net.minecraft.world.entity;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingDamageEvent;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.event.entity.living.LivingEquipmentChangeEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;

public abstract class LivingEntity extends Entity {
    public boolean f_20890_;
    public final WalkAnimationState f_267362_ = new WalkAnimationState();
    public float yBodyRot;
    public float yHeadRot;
    private final Map<Attribute, AttributeInstance> attributes;
    private final Map<MobEffect, MobEffectInstance> effects = new LinkedHashMap<>();
    private final Map<EquipmentSlot, ItemStack> equipment = new EnumMap<>(EquipmentSlot.class);
    private float health;
    private LivingEntity lastHurtByMob;

    protected LivingEntity(EntityType<? extends LivingEntity> type, Level level) {
        super(type, level);
        this.attributes = DefaultAttributes.get(type).createInstances();
        this.health = m_21233_();
    }

    /**
     * Knockback resistance, which the game's living table includes, is left out here.
     */
    public static AttributeSupplier.Builder createLivingAttributes() {
        return new AttributeSupplier.Builder().m_22268_(Attributes.f_22276_, 20.0D).m_22268_(Attributes.f_22279_, 0.7D)
                .m_22268_(Attributes.f_22284_, 0.0D).m_22268_(Attributes.f_22285_, 0.0D);
    }

    public AttributeInstance m_21051_(Attribute attribute) {
        return attributes.get(attribute);
    }

    public double m_21133_(Attribute attribute) {
        return attributes.get(attribute).getValue();
    }

    public float getHealth() {
        return health;
    }

    public void m_21153_(float health) {
        this.health = Math.max(0.0F, Math.min(health, m_21233_()));
    }

    public float m_21233_() {
        return (float) m_21133_(Attributes.f_22276_);
    }

    @Override
    public boolean m_6084_() {
        return super.m_6084_() && health > 0.0F;
    }

    public boolean m_6162_() {
        return false;
    }

    public void m_6863_(boolean baby) {
    }

    /**
     * This stub replaces any effect of the same kind outright, while the game merges the two
     * instances and can refuse the effect.
     */
    public boolean m_7292_(MobEffectInstance effect) {
        effects.put(effect.getEffect(), effect);
        return true;
    }

    public boolean m_21023_(MobEffect effect) {
        return effects.containsKey(effect);
    }

    public MobEffectInstance m_21124_(MobEffect effect) {
        return effects.get(effect);
    }

    public boolean m_21195_(MobEffect effect) {
        return effects.remove(effect) != null;
    }

    public ItemStack m_6844_(EquipmentSlot slot) {
        return equipment.getOrDefault(slot, ItemStack.f_41583_);
    }

    /**
     * The change event fires here as soon as the slot is set; the game posts it during the next
     * tick, when it compares each slot.
     */
    public void m_8061_(EquipmentSlot slot, ItemStack stack) {
        ItemStack old = m_6844_(slot);
        equipment.put(slot, stack);
        if (old != stack && !(old.m_41619_() && stack.m_41619_())) {
            MinecraftForge.EVENT_BUS.post(new LivingEquipmentChangeEvent(this));
        }
    }

    public Iterable<ItemStack> m_6168_() {
        return List.of(m_6844_(EquipmentSlot.FEET), m_6844_(EquipmentSlot.LEGS), m_6844_(EquipmentSlot.CHEST), m_6844_(EquipmentSlot.HEAD));
    }

    public ItemStack m_21205_() {
        return m_6844_(EquipmentSlot.MAINHAND);
    }

    public ItemStack m_21206_() {
        return m_6844_(EquipmentSlot.OFFHAND);
    }

    public void m_5618_(float yBodyRot) {
        this.yBodyRot = yBodyRot;
    }

    public void m_5616_(float yHeadRot) {
        this.yHeadRot = yHeadRot;
    }

    public HumanoidArm m_5737_() {
        return HumanoidArm.RIGHT;
    }

    public LivingEntity m_21232_() {
        return lastHurtByMob;
    }

    public boolean m_6779_(LivingEntity target) {
        return true;
    }

    /** Pushes the entity away from (x, z) and up. */
    public void m_147240_(double strength, double x, double z) {
        double length = Math.sqrt(x * x + z * z);
        if (strength > 0 && length > 0) {
            // The game halves the current motion, scales the push by knockback resistance, lifts
            // only when the entity is on the ground and posts a knockback event; here the motion
            // is simply replaced with a fixed lift of 0.4.
            m_20334_(-x / length * strength, 0.4, -z / length * strength);
        }
    }

    @Override
    public boolean m_6094_() {
        return m_6084_();
    }

    protected void m_267689_(float partialTick) {
        f_267362_.m_267566_(Math.min(partialTick * 4.0F, 1.0F), 0.4F);
    }

    /** The hit lands unless the entity is dead or a listener cancels it. */
    @Override
    public boolean m_6469_(DamageSource source, float amount) {
        if (f_20890_ || health <= 0.0F) {
            return false;
        }
        LivingHurtEvent hurt = new LivingHurtEvent(this, source, amount);
        if (MinecraftForge.EVENT_BUS.post(hurt)) {
            return false;
        }
        LivingDamageEvent damage = new LivingDamageEvent(this, source, hurt.getAmount());
        if (MinecraftForge.EVENT_BUS.post(damage)) {
            return false;
        }
        if (source.m_7639_() instanceof LivingEntity attacker) {
            lastHurtByMob = attacker;
        }
        m_21153_(health - damage.getAmount());
        if (health <= 0.0F) {
            m_6667_(source);
        }
        return true;
    }

    public void m_6667_(DamageSource source) {
        if (m_213877_() || f_20890_ || MinecraftForge.EVENT_BUS.post(new LivingDeathEvent(this, source))) {
            return;
        }
        // The game keeps a dead body in the level for its death animation and removes it later;
        // here it is discarded at once.
        f_20890_ = true;
        // Looting is always 0 here, where the game takes it from the killer.
        m_7472_(source, 0, lastHurtByMob instanceof Player);
        discard();
    }

    protected void m_7472_(DamageSource source, int looting, boolean recentlyHit) {
    }

    @Override
    public void m_6074_() {
        if (!f_20890_ && !m_213877_()) {
            health = 0.0F;
            m_6667_(m_269291_().generic());
        }
    }

    /**
     * One tick: the walk cycle follows the horizontal distance moved since the last tick; effects
     * count down (a duration of -1 never ends).
     */
    @Override
    public void m_8119_() {
        m_267689_((float) Math.hypot(m_20185_() - xo, m_20189_() - zo));
        super.m_8119_();
        List<MobEffect> ended = new ArrayList<>();
        effects.forEach((effect, instance) -> {
            if (instance.tickDown()) {
                ended.add(effect);
            }
        });
        ended.forEach(effects::remove);
    }

    @Override
    protected void m_7380_(CompoundTag tag) {
        tag.putDouble("Health", health);
    }

    @Override
    protected void m_7378_(CompoundTag tag) {
        if (tag.m_128441_("Health")) {
            health = (float) tag.getDouble("Health");
        }
    }
}
