// Stand-in for Forge's mod loading context; load() does the loader's part.
package net.minecraftforge.fml.javafmlmod;

import java.io.File;
import java.nio.file.*;
import java.util.regex.*;

import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.RegisterEvent;

public class FMLJavaModLoadingContext {
    private static FMLJavaModLoadingContext current;
    private final IEventBus modBus = new IEventBus();

    public static FMLJavaModLoadingContext get() { return current; }
    public IEventBus getModEventBus() { return modBus; }

    public static void load(Path classes) throws Exception {
        // Only the first modId in mods.toml is loaded; Forge loads every listed mod.
        Matcher id = Pattern.compile("modId\\s*=\\s*\"(.+?)\"").matcher(Files.readString(classes.resolve("META-INF/mods.toml")));
        id.find();
        Class<?> modClass = null;
        for (Path f : Files.walk(classes).filter(f -> f.toString().endsWith(".class")).toList()) {
            String name = classes.relativize(f).toString().replace(File.separatorChar, '.').replaceFirst("\\.class$", "");
            Class<?> c = Class.forName(name, false, FMLJavaModLoadingContext.class.getClassLoader());
            Mod.EventBusSubscriber sub = c.getAnnotation(Mod.EventBusSubscriber.class);
            Mod mod = c.getAnnotation(Mod.class);
            if (sub != null && sub.modid().equals(id.group(1))) MinecraftForge.EVENT_BUS.register(c);
            if (mod != null && mod.value().equals(id.group(1))) modClass = c;
        }
        current = new FMLJavaModLoadingContext();
        modClass.getConstructor().newInstance();
        // Posts one RegisterEvent for all; Forge fires one per registry.
        current.modBus.post(new RegisterEvent());
    }
}
