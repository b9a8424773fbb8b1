// Stand-in for Minecraft's PlayerList.
package net.minecraft.server.players;

import java.util.*;

import net.minecraft.server.level.ServerPlayer;

public class PlayerList {
    private final Map<UUID, ServerPlayer> players = new HashMap<>();

    public ServerPlayer m_11259_(UUID id) { return players.get(id); }
    public void join(ServerPlayer player) { players.put(player.m_20148_(), player); }

    public void leave(ServerPlayer player) {
        players.remove(player.m_20148_());
        player.m_9236_().m_6907_().remove(player);
    }
}
