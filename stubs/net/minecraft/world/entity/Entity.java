// Stand-in for the host (Minecraft 1.20.1): an entity's position, rotation, tags, synced data, riding,
// capabilities and save data.
package net.minecraft.world.entity;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.nbt.StringTag;
import net.minecraft.nbt.Tag;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageSources;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ICapabilityProvider;
import net.minecraftforge.common.util.INBTSerializable;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.event.AttachCapabilitiesEvent;

public abstract class Entity {
    protected final RandomSource f_19796_ = RandomSource.create();
    public int f_19797_;
    protected final SynchedEntityData f_19804_ = new SynchedEntityData();
    public boolean f_19864_;
    private final EntityType<?> type;
    private Level level;
    private double x;
    private double y;
    private double z;
    private float yRot;
    private float xRot;
    /** The horizontal position at the end of the last tick. */
    protected double xo;
    protected double zo;
    private UUID uuid = UUID.randomUUID();
    private final Set<String> tags = new HashSet<>();
    private Vec3 deltaMovement = Vec3.ZERO;
    private boolean removed;
    private Entity vehicle;
    private final List<Entity> passengers = new ArrayList<>();
    private final Map<ResourceLocation, ICapabilityProvider> capabilities = new LinkedHashMap<>();
    private boolean capabilitiesValid = true;

    public Entity(EntityType<?> type, Level level) {
        this.type = type;
        this.level = level;
        this.m_8097_();
        AttachCapabilitiesEvent<Entity> event = new AttachCapabilitiesEvent<>(Entity.class, this);
        MinecraftForge.EVENT_BUS.post(event);
        capabilities.putAll(event.getCapabilities());
    }

    protected void m_8097_() {
    }

    protected void m_7378_(CompoundTag tag) {
    }

    protected void m_7380_(CompoundTag tag) {
    }

    public void onAddedToWorld() {
    }

    public Level m_9236_() {
        return level;
    }

    public void setLevel(Level level) {
        this.level = level;
    }

    public EntityType<?> m_6095_() {
        return type;
    }

    public RandomSource m_217043_() {
        return f_19796_;
    }

    public DamageSources m_269291_() {
        return level.damageSources();
    }

    public void m_6034_(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public double m_20185_() {
        return x;
    }

    public double m_20186_() {
        return y;
    }

    public double m_20189_() {
        return z;
    }

    public BlockPos m_20183_() {
        return BlockPos.containing(x, y, z);
    }

    public AABB m_20191_() {
        double half = type.width() / 2;
        return new AABB(x - half, y, z - half, x + half, y + type.height(), z + half);
    }

    public void m_20359_(Entity other) {
        m_6034_(other.x, other.y, other.z);
        this.yRot = other.yRot;
        this.xRot = other.xRot;
    }

    public float m_146908_() {
        return yRot;
    }

    public float getXRot() {
        return xRot;
    }

    public void setYRot(float yRot) {
        this.yRot = yRot;
    }

    /** The unit vector the entity looks along; yaw 0 looks toward +z. */
    public Vec3 m_20154_() {
        double pitch = Math.toRadians(xRot);
        double yaw = Math.toRadians(yRot);
        return new Vec3(-Math.sin(yaw) * Math.cos(pitch), -Math.sin(pitch), Math.cos(yaw) * Math.cos(pitch));
    }

    public UUID m_20148_() {
        return uuid;
    }

    public Set<String> m_19880_() {
        return tags;
    }

    /**
     * The game refuses a new tag once an entity holds 1024 and returns false; this stub has no
     * such cap.
     */
    public boolean m_20049_(String tag) {
        return tags.add(tag);
    }

    public boolean m_20137_(String tag) {
        return tags.remove(tag);
    }

    public Vec3 getDeltaMovement() {
        return deltaMovement;
    }

    public void m_20334_(double x, double y, double z) {
        this.deltaMovement = new Vec3(x, y, z);
    }

    /**
     * Always standing in this stub, while the game keeps the pose in synced data and changes it.
     */
    public Pose m_20089_() {
        return Pose.STANDING;
    }

    public boolean m_6084_() {
        return !removed;
    }

    public boolean m_213877_() {
        return removed;
    }

    /** Takes the entity out of its level, off its vehicle and from under its passengers. */
    public void discard() {
        removed = true;
        level.entities.remove(this);
        if (vehicle != null) {
            m_8127_();
        }
        List.copyOf(passengers).forEach(Entity::m_8127_);
    }

    public void m_6074_() {
        discard();
    }

    public boolean m_6469_(DamageSource source, float amount) {
        return false;
    }

    public ItemEntity m_19983_(ItemStack stack) {
        if (stack.m_41619_()) {
            return null;
        }
        ItemEntity item = new ItemEntity(level, x, y, z, stack);
        level.m_7967_(item);
        return item;
    }

    /**
     * Empty here; the game applies the attacker's and target's enchantment damage effects at this
     * point.
     */
    public void m_19970_(LivingEntity attacker, Entity target) {
    }

    /**
     * The game also refuses a vehicle that is itself riding this entity further up the chain, and
     * lets a Forge mount event cancel the ride; this stub checks only the direct case and posts no
     * event.
     */
    public boolean m_7998_(Entity vehicle, boolean force) {
        if (vehicle == this || vehicle == this.vehicle || (!force && !vehicle.m_7310_(this))) {
            return false;
        }
        if (this.vehicle != null) {
            m_8127_();
        }
        this.vehicle = vehicle;
        vehicle.passengers.add(this);
        return true;
    }

    protected boolean m_7310_(Entity passenger) {
        return passengers.isEmpty();
    }

    public void m_8127_() {
        if (vehicle != null) {
            vehicle.passengers.remove(this);
            vehicle = null;
        }
    }

    public Entity getVehicle() {
        return vehicle;
    }

    public List<Entity> m_20197_() {
        return passengers;
    }

    public boolean m_20363_(Entity passenger) {
        return passengers.contains(passenger);
    }

    public void m_19956_(Entity passenger, MoveFunction move) {
        move.m_20372_(passenger, x, y + m_6048_() + passenger.m_6049_(), z);
    }

    public double m_6048_() {
        return type.height() * 0.75;
    }

    public double m_6049_() {
        return 0.0;
    }

    public boolean m_6094_() {
        return false;
    }

    /**
     * Returns true here, while the game's base entity is not pickable and only subclasses such as
     * living entities override that.
     */
    public boolean m_6063_() {
        return true;
    }

    protected void m_7324_(Entity entity) {
    }

    /** One game tick: counts up, seats the passengers and keeps the position for the next tick. */
    public void m_8119_() {
        f_19797_++;
        for (Entity passenger : List.copyOf(passengers)) {
            m_19956_(passenger, Entity::m_6034_);
        }
        xo = x;
        zo = z;
    }

    public <T> LazyOptional<T> getCapability(Capability<T> capability) {
        if (capabilitiesValid) {
            for (ICapabilityProvider provider : capabilities.values()) {
                LazyOptional<T> answer = provider.getCapability(capability, null);
                if (answer.isPresent()) {
                    return answer;
                }
            }
        }
        return LazyOptional.empty();
    }

    public void invalidateCaps() {
        capabilitiesValid = false;
    }

    public void reviveCaps() {
        capabilitiesValid = true;
    }

    /**
     * The game saves the position as a Pos list and the UUID as an int array, together with
     * motion, rotation and more; this layout is only read back by this stub's own load.
     */
    public CompoundTag save() {
        CompoundTag tag = new CompoundTag();
        tag.putDouble("X", x);
        tag.putDouble("Y", y);
        tag.putDouble("Z", z);
        tag.m_128359_("UUID", uuid.toString());
        ListTag tagList = new ListTag();
        tags.forEach(t -> tagList.add(new StringTag(t)));
        tag.m_128365_("Tags", tagList);
        CompoundTag caps = new CompoundTag();
        capabilities.forEach((id, provider) -> {
            if (provider instanceof INBTSerializable<?> serializable) {
                caps.m_128365_(id.toString(), (Tag) serializable.serializeNBT());
            }
        });
        tag.m_128365_("ForgeCaps", caps);
        m_7380_(tag);
        return tag;
    }

    @SuppressWarnings("unchecked")
    public void load(CompoundTag tag) {
        m_6034_(tag.getDouble("X"), tag.getDouble("Y"), tag.getDouble("Z"));
        uuid = UUID.fromString(tag.m_128461_("UUID"));
        tags.clear();
        if (tag.get("Tags") instanceof ListTag list) {
            list.forEach(t -> tags.add(((StringTag) t).value()));
        }
        CompoundTag caps = tag.getCompound("ForgeCaps");
        capabilities.forEach((id, provider) -> {
            if (provider instanceof INBTSerializable<?> serializable && caps.m_128441_(id.toString())) {
                ((INBTSerializable<Tag>) serializable).deserializeNBT(caps.get(id.toString()));
            }
        });
        m_7378_(tag);
    }

    @FunctionalInterface
    public interface MoveFunction {
        void m_20372_(Entity entity, double x, double y, double z);
    }
}
