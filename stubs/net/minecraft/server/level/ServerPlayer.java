// Stand-in for the host (Minecraft 1.20.1): a player on the server, with its permission level; it can respawn
// (a new player cloned from this one) and change level.
package net.minecraft.server.level;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerEvent;

public class ServerPlayer extends Player {
    private final int permissionLevel;

    public ServerPlayer(ServerLevel level, int permissionLevel) {
        super(level);
        this.permissionLevel = permissionLevel;
    }

    public CommandSourceStack createCommandSourceStack() {
        return new CommandSourceStack((ServerLevel) m_9236_(), new Vec3(m_20185_(), m_20186_(), m_20189_()), permissionLevel);
    }

    public ServerPlayer respawn(boolean wasDeath) {
        ServerPlayer fresh = new ServerPlayer((ServerLevel) m_9236_(), permissionLevel);
        fresh.m_20359_(this);
        invalidateCaps();
        MinecraftForge.EVENT_BUS.post(new PlayerEvent.Clone(fresh, this, wasDeath));
        m_9236_().entities.remove(this);
        m_9236_().entities.add(fresh);
        MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerRespawnEvent(fresh));
        return fresh;
    }

    public void changeDimension(ServerLevel destination) {
        Level from = m_9236_();
        from.entities.remove(this);
        setLevel(destination);
        destination.entities.add(this);
        MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerChangedDimensionEvent(this));
    }
}
