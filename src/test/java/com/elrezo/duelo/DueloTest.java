/*
 * Checks the duel mod end to end on the stub game. The mod is loaded once for the class. Each test
 * places players, uses a relic through the player's use helper, ticks the server, and then asserts
 * positions, cooldowns, chat and duel state. JUnit builds a new instance per test, so the server
 * and levels are fresh each time, while the game bus and item registry are static and shared.
 */
package com.elrezo.duelo;

import static com.elrezo.duelo.DueloManager.estaEmDuelo;
import static org.junit.jupiter.api.Assertions.*;

import com.elrezo.duelo.item.ReliquiaDueloItem;

import java.nio.file.Path;
import java.util.List;

import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.*;
import net.minecraft.world.*;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.*;
import org.junit.jupiter.api.*;

class DueloTest {
    final MinecraftServer server = new MinecraftServer();
    final ServerLevel overworld = server.level("overworld"), nether = server.level("nether");

    /**
     * Runs once per class, since each load adds the mod's listeners to the static game bus again.
     */
    @BeforeAll
    static void loadMod() throws Exception { FMLJavaModLoadingContext.load(Path.of("target/classes")); }

    static Item relic(int n) { return ForgeRegistries.ITEMS.get("duelo:reliquia_" + n); }

    static ServerPlayer at(ServerLevel level, double x) { return new ServerPlayer(level, x, 64, 0, 0, 0); }

    /**
     * Compares exact doubles, so arena positions like 10240.5 must match bit for bit.
     */
    static void assertAt(ServerPlayer p, double x, double y, double z) { assertEquals(List.of(x, y, z), List.of(p.m_20185_(), p.m_20186_(), p.m_20189_())); }

    void ticks(int n) { for (int i = 0; i < n; i++) server.tick(); }

    @Test
    void loadingRegistersTheTenRelics() throws Exception {
        for (int n = 1; n <= 10; n++) {
            assertInstanceOf(ReliquiaDueloItem.class, relic(n));
            assertEquals(1, relic(n).maxStackSize());
            // The ModItems field of the same number must hold this very item; its get() is only
            // filled after the loader's RegisterEvent.
            assertSame(((RegistryObject<?>) ModItems.class.getField("RELIQUIA_" + n).get(null)).get(), relic(n));
        }
    }

    @Test
    void relicStartsADuelWithTheNearestPlayer() {
        // near is 5 blocks off and far 7, so near is picked although far joined first.
        ServerPlayer user = at(overworld, 0), far = at(overworld, 7), near = at(overworld, 5);
        var result = user.use(relic(3));
        assertEquals(InteractionResult.CONSUME, result.result());
        assertSame(user.m_21120_(InteractionHand.MAIN_HAND), result.object());
        // The asserted user spots step 120 blocks in x per relic: 10000.5 for relic 1, 10120.5 for
        // 2, 10240.5 for 3; here the opponent lands 4 blocks further on x.
        assertAt(user, 10240.5, -40, 10000.5);
        assertAt(near, 10244.5, -40, 10000.5);
        // Only the user's relic gets a cooldown, 3600 ticks.
        assertEquals(3600, user.m_36335_().get(relic(3)));
        assertTrue(near.m_36335_().isEmpty());
        assertTrue(estaEmDuelo(user) && estaEmDuelo(near) && !estaEmDuelo(far));
    }

    @Test
    void relicFailsOrDoesNothingWhenNoDuelCanStart() {
        ServerPlayer user = at(overworld, 0);
        at(overworld, 1);
        user.use(relic(1));
        // late stands in user's arena, 6 blocks from user, and its use fails with the message that
        // the chosen player is already duelling.
        ServerPlayer late = new ServerPlayer(overworld, 10006.5, -40, 10000.5, 0, 0);
        assertEquals(InteractionResult.FAIL, user.use(relic(1)).result());
        assertEquals(InteractionResult.FAIL, late.use(relic(2)).result());
        assertEquals(List.of("Você já está em um duelo!"), user.chat());
        assertEquals(List.of("Esse jogador já está em um duelo!"), late.chat());
        assertAt(late, 10006.5, -40, 10000.5);

        ServerPlayer alone = at(nether, 0);
        // A player 21 blocks away is too far: neither this use nor the client call below leaves a
        // cooldown, message or duel.
        at(nether, 21);
        alone.use(relic(1));
        // On a client-side level the relic answers SUCCESS with a player one block off, yet starts
        // nothing.
        Level client = new Level(nether.m_46472_(), true);
        client.m_6907_().add(at(nether, 1));
        assertEquals(InteractionResult.SUCCESS, relic(1).m_7203_(client, alone, InteractionHand.MAIN_HAND).result());
        assertTrue(alone.m_36335_().isEmpty());
        assertEquals(List.of(), alone.chat());
        assertFalse(estaEmDuelo(alone));
    }

    @Test
    void duelEndsAfter600TicksAndSendsBothBackAcrossDimensions() {
        ServerPlayer a = new ServerPlayer(nether, 1, 70, 2, 30, 10), b = new ServerPlayer(nether, 4, 71, 3, -90, -5);
        a.use(relic(5));
        assertEquals(List.of(a, b), overworld.m_6907_());
        // The duel still holds after 599 ticks and ends on the 600th, returning each player to its
        // saved dimension, position and rotation.
        ticks(599);
        assertTrue(estaEmDuelo(a) && estaEmDuelo(b));
        ticks(1);
        assertAt(a, 1, 70, 2);
        assertAt(b, 4, 71, 3);
        assertEquals(List.of(30f, 10f, -90f, -5f), List.of(a.m_146908_(), a.m_146909_(), b.m_146908_(), b.m_146909_()));
        assertEquals(List.of(a, b), nether.m_6907_());
        assertFalse(estaEmDuelo(a) || estaEmDuelo(b));
    }

    @Test
    void deadOrDepartedDuelistsAreNotSentBack() {
        ServerPlayer dead = at(overworld, 0), survivor = at(overworld, 1), gone = at(nether, 0), stayed = at(nether, 1);
        dead.use(relic(1));
        gone.use(relic(2));
        // dead dies in the arena and gone leaves the server; after 600 ticks neither is moved
        // back, while survivor and stayed return to where they started.
        MinecraftForge.EVENT_BUS.post(new LivingDeathEvent(dead));
        server.m_6846_().leave(gone);
        ticks(600);
        assertAt(dead, 10000.5, -40, 10000.5);
        assertAt(survivor, 1, 64, 0);
        assertAt(gone, 10120.5, -40, 10000.5);
        assertAt(stayed, 1, 64, 0);
        assertFalse(estaEmDuelo(dead) || estaEmDuelo(gone));
    }
}
