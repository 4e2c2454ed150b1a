// The start: plays the dedicated server's part on the host stand-in in stubs/. Loads the mod, makes a level with
// a stone floor at night and an op player on it, runs each line of standard input as that player's command and
// prints the outcome and the level's entities.
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.loading.StandInLoader;
import net.minecraftforge.registries.ForgeRegistries;

public class DedicatedServerConsole {
    public static void main(String[] args) throws IOException {
        // Autoflush makes each println reach the terminal at once, so every command's outcome
        // shows before the next line is read; UTF-8 keeps non-ASCII messages intact.
        PrintStream out = new PrintStream(System.out, true, StandardCharsets.UTF_8);
        StandInLoader.load(Dist.DEDICATED_SERVER);
        ServerLevel level = new ServerLevel();
        level.dayTime = 18000;
        level.light = 0;
        // The inclusive bounds -16..16 give 33 by 33 = 1089 stone blocks at y = -1, one layer
        // below the player's feet at y = 0.
        for (int x = -16; x <= 16; x++) {
            for (int z = -16; z <= 16; z++) {
                level.setBlock(new BlockPos(x, -1, z), BlockState.STONE);
            }
        }
        ServerPlayer player = new ServerPlayer(level, 4);
        // 0.5 on x and z puts the player over the centre of the middle floor block; it is then
        // added to the level, so it appears in every entity listing.
        player.m_6034_(0.5, 0, 0.5);
        level.m_7967_(player);
        out.println("Server ready; type commands such as /spawn putrid_legion");
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        // readLine returns null at end of input, which ends the loop and main.
        for (String line; (line = in.readLine()) != null; ) {
            // Surrounding whitespace and at most one leading slash are dropped: "/spawn x" and
            // "spawn x" run the same command, while "//spawn x" keeps one slash and runs "/spawn
            // x".
            String command = line.trim().replaceFirst("^/", "");
            // Blank lines run nothing and print nothing, not even the entity listing.
            if (command.isEmpty()) {
                continue;
            }
            // A fresh source for each line means getFailures below reports only this command's
            // failures.
            CommandSourceStack source = player.createCommandSourceStack();
            try {
                out.println("> /" + command + ": result " + StandInLoader.DISPATCHER.execute(command, source));
            } catch (CommandSyntaxException e) {
                out.println("> /" + command + ": syntax error: " + e.getMessage());
            }
            for (Component failure : source.getFailures()) {
                out.println("  failure: " + failure.getString());
            }
            // Every entity is listed after every command, the player included: its type key, its
            // position to two decimals, health for living ones and the vehicle's type when riding.
            for (Entity entity : level.entities) {
                out.printf("  %s at %s%s%s%n", ForgeRegistries.ENTITY_TYPES.getKey(entity.m_6095_()),
                        String.format("(%.2f, %.2f, %.2f)", entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
                        entity instanceof LivingEntity living ? " health " + living.getHealth() : "",
                        entity.getVehicle() == null ? "" : " riding " + ForgeRegistries.ENTITY_TYPES.getKey(entity.getVehicle().m_6095_()));
            }
        }
    }
}
