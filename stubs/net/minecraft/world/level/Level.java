// Stand-in for the host (Minecraft 1.20.1): a level's entities, blocks, time and light; particles, sounds and
// explosions are kept in lists instead of being shown.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.DamageSources;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.EntityJoinLevelEvent;

public abstract class Level implements LevelAccessor {
    public record Particle(ParticleOptions type, double x, double y, double z, int count) {}

    public record Sound(SoundEvent sound, SoundSource source, double x, double y, double z, float volume, float pitch) {}

    public final RandomSource f_46441_ = RandomSource.create();
    public final boolean f_46443_;
    public final List<Entity> entities = new ArrayList<>();
    public final List<Particle> particles = new ArrayList<>();
    public final List<Sound> sounds = new ArrayList<>();
    public final List<Explosion> explosions = new ArrayList<>();
    private final Map<BlockPos, BlockState> blocks = new HashMap<>();
    private final DamageSources damageSources = new DamageSources();
    public long dayTime;
    public int light = 15;

    protected Level(boolean clientSide) {
        this.f_46443_ = clientSide;
    }

    public boolean m_5776_() {
        return f_46443_;
    }

    public RandomSource m_213780_() {
        return f_46441_;
    }

    public DamageSources damageSources() {
        return damageSources;
    }

    /** The entity joins unless a listener cancels its join event. */
    public boolean m_7967_(Entity entity) {
        if (MinecraftForge.EVENT_BUS.post(new EntityJoinLevelEvent(entity, this))) {
            return false;
        }
        entities.add(entity);
        entity.onAddedToWorld();
        return true;
    }

    @Override
    public <T extends Entity> List<T> m_6443_(Class<T> type, AABB box, Predicate<? super T> filter) {
        List<T> found = new ArrayList<>();
        for (Entity e : List.copyOf(entities)) {
            if (type.isInstance(e) && box.intersects(e.m_20191_()) && filter.test(type.cast(e))) {
                found.add(type.cast(e));
            }
        }
        return found;
    }

    @Override
    public BlockState m_8055_(BlockPos pos) {
        return blocks.getOrDefault(pos, BlockState.AIR);
    }

    public void setBlock(BlockPos pos, BlockState state) {
        blocks.put(new BlockPos(pos.m_123341_(), pos.m_123342_(), pos.m_123343_()), state);
    }

    public boolean m_46953_(BlockPos pos, boolean drop, Entity breaker) {
        // Ignores drop and breaker, so nothing drops; the game drops the block's loot when drop is
        // true.
        return !m_8055_(pos).m_60795_() && blocks.remove(new BlockPos(pos.m_123341_(), pos.m_123342_(), pos.m_123343_())) != null;
    }

    public void m_7106_(ParticleOptions type, double x, double y, double z, double xs, double ys, double zs) {
        particles.add(new Particle(type, x, y, z, 1));
    }

    public void m_6263_(Player except, double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch) {
        // The excluded player is ignored, whereas the game sends the sound to every player but
        // that one.
        sounds.add(new Sound(sound, source, x, y, z, volume, pitch));
    }

    public boolean m_46462_() {
        // Reads night from the time of day alone, where the game uses sky darkness and has no
        // night in fixed-time dimensions.
        long time = dayTime % 24000;
        return time >= 13000 && time < 23000;
    }

    public int m_46803_(BlockPos pos) {
        return light;
    }

    public int m_141937_() {
        return -64;
    }

    public Explosion m_255391_(Entity source, double x, double y, double z, float radius, boolean fire, ExplosionInteraction interaction) {
        Explosion explosion = new Explosion(this, source, x, y, z, radius, fire,
                interaction == ExplosionInteraction.NONE ? Explosion.BlockInteraction.KEEP : Explosion.BlockInteraction.DESTROY);
        explosion.interaction = interaction;
        explosion.m_46061_();
        return explosion;
    }

    public enum ExplosionInteraction {
        NONE, BLOCK, MOB, TNT
    }
}
