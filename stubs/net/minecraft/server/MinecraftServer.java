// Stand-in for the game's server and its player list.
package net.minecraft.server;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.server.level.ServerPlayer;

public class MinecraftServer {
    private final List<ServerPlayer> players = new ArrayList<>();

    public MinecraftServer getPlayerList() {
        return this;
    }

    public List<ServerPlayer> getPlayers() {
        return players;
    }
}
