/*
 * Mod entry point: its constructor hands the mod event bus to ModItems so the relic items are
 * registered.
 */
package com.elrezo.duelo;

import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

@Mod("duelo")
public class DueloMod {
    public static final String MOD_ID = "duelo";

    public DueloMod() {
        IEventBus modBus = FMLJavaModLoadingContext.get().getModEventBus();
        ModItems.register(modBus);
    }
}
