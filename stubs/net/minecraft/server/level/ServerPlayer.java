// Stand-in for Minecraft's ServerPlayer.
package net.minecraft.server.level;

import java.util.*;

import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.entity.player.Player;

public class ServerPlayer extends Player {
    private final MinecraftServer server;
    private final List<String> chat = new ArrayList<>();

    public ServerPlayer(ServerLevel level, double x, double y, double z, float yRot, float xRot) {
        server = level.server;
        m_8999_(level, x, y, z, yRot, xRot);
        // Joins the player list on construction; the real constructor does not,
        // PlayerList.placeNewPlayer does.
        server.m_6846_().join(this);
    }

    public MinecraftServer m_20194_() { return server; }
    public List<String> chat() { return chat; }
    public void m_213846_(Component message) { chat.add(message.text()); }

    public void m_8999_(ServerLevel level, double x, double y, double z, float yRot, float xRot) {
        if (this.level != null) this.level.m_6907_().remove(this);
        this.level = level;
        level.m_6907_().add(this);
        this.x = x; this.y = y; this.z = z; this.yRot = yRot; this.xRot = xRot;
    }
}
