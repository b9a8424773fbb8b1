/*
 * Held-item use that, on the server, starts a duel between the user and the nearest eligible other
 * player, then sends both to this item's two fixed points in the overworld. The six constructor
 * values are the first player's and then the second player's destination coordinates. When either
 * player is already in a duel, a message is sent to the user and the use fails. With no opponent
 * found, nothing happens beyond the returned result.
 */
package com.elrezo.duelo.item;

import com.elrezo.duelo.DueloManager;

import java.util.Comparator;

import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class ReliquiaDueloItem extends Item {
    private final double x1, y1, z1;
    private final double x2, y2, z2;

    public ReliquiaDueloItem(Properties props, double x1, double y1, double z1, double x2, double y2, double z2) {
        super(props);
        this.x1 = x1; this.y1 = y1; this.z1 = z1;
        this.x2 = x2; this.y2 = y2; this.z2 = z2;
    }

    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
        ItemStack stack = player.m_21120_(hand);

        // Everything below runs only when f_46443_ is false and the user is a ServerPlayer.
        if (!level.f_46443_ && player instanceof ServerPlayer p1) {
            if (DueloManager.estaEmDuelo(p1)) {
                p1.m_213846_(Component.m_237113_("Você já está em um duelo!"));
                return InteractionResultHolder.m_19100_(stack);
            }

            // The user is excluded, candidates whose m_20280_ value exceeds 400 (20 * 20) are
            // dropped, and the lowest value wins. The ServerPlayer filter runs after min, so a
            // closest candidate that is not a ServerPlayer yields null rather than the next one.
            ServerPlayer p2 = level.m_6907_().stream()
                    .filter(p -> p != p1)
                    .filter(p -> p.m_20280_(p1) <= 20 * 20)
                    .min(Comparator.comparingDouble(p -> p.m_20280_(p1)))
                    .filter(p -> p instanceof ServerPlayer)
                    .map(p -> (ServerPlayer)p)
                    .orElse(null);

            if (p2 != null && DueloManager.estaEmDuelo(p2)) {
                p1.m_213846_(Component.m_237113_("Esse jogador já está em um duelo!"));
                return InteractionResultHolder.m_19100_(stack);
            }

            if (p2 != null) {
                // The duel is recorded before anyone is moved, so PosicaoOriginal captures the
                // positions and angles from before the arena.
                DueloManager.iniciarDuelo(p1, p2);

                // Leva os dois jogadores para a arena
                ServerLevel overworld = p1.m_20194_().m_129783_();
                // Each player's own m_146908_ and m_146909_ values are passed through, the same
                // values PosicaoOriginal stores as yRot and xRot.
                p1.m_8999_(overworld, x1, y1, z1, p1.m_146908_(), p1.m_146909_());
                p2.m_8999_(overworld, x2, y2, z2, p2.m_146908_(), p2.m_146909_());

                // Only the user gets 60 * 60 = 3600 applied to this item via m_41524_; the
                // opponent's item is untouched.
                p1.m_36335_().m_41524_(this, 60 * 60); // 3 minutos
            }
        }

        // Uses with no opponent also reach this line, and f_46443_ is passed as the flag, so
        // client and server return differently.
        return InteractionResultHolder.m_19092_(stack, level.f_46443_);
    }
}
