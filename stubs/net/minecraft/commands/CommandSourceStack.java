// Stand-in for the host (Minecraft 1.20.1): who runs a command, where, with what permission; keeps the failures.
package net.minecraft.commands;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.phys.Vec3;

public class CommandSourceStack {
    private final ServerLevel level;
    private final Vec3 position;
    private final int permissionLevel;
    private final List<Component> failures = new ArrayList<>();

    public CommandSourceStack(ServerLevel level, Vec3 position, int permissionLevel) {
        this.level = level;
        this.position = position;
        this.permissionLevel = permissionLevel;
    }

    public ServerLevel m_81372_() {
        return level;
    }

    public Vec3 m_81371_() {
        return position;
    }

    public boolean m_6761_(int level) {
        return permissionLevel >= level;
    }

    /**
     * Only kept in a list for reading back; the game's source sends it to the command output.
     */
    public void m_81352_(Component message) {
        failures.add(message);
    }

    public List<Component> getFailures() {
        return failures;
    }
}
