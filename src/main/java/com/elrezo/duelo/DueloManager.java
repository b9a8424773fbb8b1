/*
 * Tracks active duels in one static list, each pairing two player UUIDs with the position, angles
 * and dimension each player had when the duel began. iniciarDuelo adds a duel, and aoMorrer flags
 * any listed participant who dies. tickServidor counts every duel down once per server tick; at
 * zero it sends each participant not flagged as dead, if the UUID lookup finds them, back to their
 * saved spot, then drops the duel. estaEmDuelo lets callers refuse a second duel for someone
 * already listed.
 */
package com.elrezo.duelo;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.UUID;

import net.minecraft.resources.ResourceKey;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.Level;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "duelo")
public class DueloManager {

    /**
     * Snapshot of a player taken at construction; voltarJogador later reads these fields as the
     * return target.
     */
    private static class PosicaoOriginal {
        double x, y, z;
        float yRot, xRot;
        ResourceKey<Level> dimensao;

        PosicaoOriginal(ServerPlayer p) {
            this.x = p.m_20185_();
            this.y = p.m_20186_();
            this.z = p.m_20189_();
            this.yRot = p.m_146908_();
            this.xRot = p.m_146909_();
            this.dimensao = p.m_9236_().m_46472_();
        }
    }

    /**
     * One duel: the death flags start false and only aoMorrer sets them, while tickServidor
     * decrements tempoRestante once per server tick.
     */
    private static class Duelo {
        UUID jogador1, jogador2;
        PosicaoOriginal posicao1, posicao2;
        boolean jogador1Morreu = false;
        boolean jogador2Morreu = false;
        int tempoRestante = 600; // 30 segundos

        Duelo(UUID j1, UUID j2, PosicaoOriginal pos1, PosicaoOriginal pos2) {
            this.jogador1 = j1;
            this.jogador2 = j2;
            this.posicao1 = pos1;
            this.posicao2 = pos2;
        }
    }

    private static final List<Duelo> DUELOS = new ArrayList<>();

    /**
     * Nothing here stops the same player being added twice, so ReliquiaDueloItem checks
     * estaEmDuelo for both players before calling this.
     */
    public static void iniciarDuelo(ServerPlayer p1, ServerPlayer p2) {
        DUELOS.add(new Duelo(p1.m_20148_(), p2.m_20148_(), new PosicaoOriginal(p1), new PosicaoOriginal(p2)));
    }

    public static boolean estaEmDuelo(ServerPlayer p) {
        UUID id = p.m_20148_();
        for (Duelo d : DUELOS) {
            if (d.jogador1.equals(id) || d.jogador2.equals(id)) return true;
        }
        return false;
    }

    @SubscribeEvent
    public static void aoMorrer(LivingDeathEvent ev) {
        // Only ServerPlayer deaths count; a flagged player is left where they died instead of
        // being returned when the timer ends.
        if (!(ev.getEntity() instanceof ServerPlayer p)) return;
        UUID id = p.m_20148_();

        for (Duelo d : DUELOS) {
            if (d.jogador1.equals(id)) d.jogador1Morreu = true;
            if (d.jogador2.equals(id)) d.jogador2Morreu = true;
        }
    }

    @SubscribeEvent
    public static void tickServidor(TickEvent.ServerTickEvent ev) {
        // ServerTickEvent fires in both START and END phases, so handling only END keeps the
        // countdown at one decrement per tick rather than two.
        if (ev.phase != TickEvent.Phase.END) return;

        // An explicit Iterator is needed so expired duels can be removed mid-loop without a
        // ConcurrentModificationException.
        Iterator<Duelo> it = DUELOS.iterator();
        while (it.hasNext()) {
            Duelo d = it.next();
            d.tempoRestante--;

            // Starting from 600, a duel expires on the 600th END tick after iniciarDuelo.
            if (d.tempoRestante <= 0) {
                MinecraftServer server = ev.getServer();
                ServerPlayer p1 = server.m_6846_().m_11259_(d.jogador1);
                ServerPlayer p2 = server.m_6846_().m_11259_(d.jogador2);

                // A player who died, or whose lookup returns null, is not moved; the duel is
                // removed either way.
                if (p1 != null && !d.jogador1Morreu) voltarJogador(p1, d.posicao1);
                if (p2 != null && !d.jogador2Morreu) voltarJogador(p2, d.posicao2);

                it.remove();
            }
        }
    }

    private static void voltarJogador(ServerPlayer p, PosicaoOriginal pos) {
        MinecraftServer server = p.m_20194_();
        // Either null check skips the return and leaves the player where they are.
        if (server == null) return;
        ServerLevel level = server.m_129880_(pos.dimensao);
        if (level == null) return;
        p.m_8999_(level, pos.x, pos.y, pos.z, pos.yRot, pos.xRot);
    }
}
