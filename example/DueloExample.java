// The server's part on the stand-in: one duel with duelo:reliquia_1.
import java.nio.file.Path;

import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.*;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;

public class DueloExample {
    public static void main(String[] args) throws Exception {
        // Must run first: it reads the mod id from target/classes, registers the mod's listeners
        // and fills the item registry the relic comes from.
        FMLJavaModLoadingContext.load(Path.of("target/classes"));
        MinecraftServer server = new MinecraftServer();
        ServerLevel overworld = server.level("overworld");
        // b stands three blocks from a on x, so it is a's nearest player.
        ServerPlayer a = new ServerPlayer(overworld, 0.5, 64, 0.5, 0, 0), b = new ServerPlayer(overworld, 3.5, 64, 0.5, 180, 0);
        a.use(ForgeRegistries.ITEMS.get("duelo:reliquia_1"));
        print("After the right-click", a, b);
        // The tests show a duel ending on tick 600, so this print finds both back where they
        // started.
        for (int i = 0; i < 600; i++) server.tick();
        print("After 600 ticks", a, b);
    }

    static void print(String when, ServerPlayer... players) {
        for (ServerPlayer p : players) System.out.printf("%s: %s %.1f %.1f %.1f%n", when, p.m_9236_().m_46472_().name(), p.m_20185_(), p.m_20186_(), p.m_20189_());
    }
}
