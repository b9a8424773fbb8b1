/*
 * Declares ten relic items in a deferred item register under the mod ID. A supplier builds each
 * relic lazily with its own pair of arena points. The entries are only added once register is
 * called with the mod event bus, as DueloMod does. Every relic passes 1 to m_41487_ and uses y =
 * -40 and z = 10000.5 for both points.
 */
package com.elrezo.duelo;

import com.elrezo.duelo.item.ReliquiaDueloItem;

import net.minecraft.world.item.Item;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModItems {
    /**
     * Each relic's second point sits 4 blocks along x from its first, for example 10000.5 and
     * 10004.5 for relic 1. Successive relics shift both points by 120 on x, so relic 10 starts at
     * 10000.5 + 9 * 120 = 11080.5.
     */
    public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, DueloMod.MOD_ID);

    // Reliquia 1
    public static final RegistryObject<Item> RELIQUIA_1 = ITEMS.register("reliquia_1",
            () -> new ReliquiaDueloItem(new Item.Properties().m_41487_(1), 10000.5, -40, 10000.5, 10004.5, -40, 10000.5));

    // Reliquia 2
    public static final RegistryObject<Item> RELIQUIA_2 = ITEMS.register("reliquia_2",
            () -> new ReliquiaDueloItem(new Item.Properties().m_41487_(1), 10120.5, -40, 10000.5, 10124.5, -40, 10000.5));

    // Reliquia 3
    public static final RegistryObject<Item> RELIQUIA_3 = ITEMS.register("reliquia_3",
            () -> new ReliquiaDueloItem(new Item.Properties().m_41487_(1), 10240.5, -40, 10000.5, 10244.5, -40, 10000.5));

    // Reliquia 4
    public static final RegistryObject<Item> RELIQUIA_4 = ITEMS.register("reliquia_4",
            () -> new ReliquiaDueloItem(new Item.Properties().m_41487_(1), 10360.5, -40, 10000.5, 10364.5, -40, 10000.5));

    // Reliquia 5
    public static final RegistryObject<Item> RELIQUIA_5 = ITEMS.register("reliquia_5",
            () -> new ReliquiaDueloItem(new Item.Properties().m_41487_(1), 10480.5, -40, 10000.5, 10484.5, -40, 10000.5));

    // Reliquia 6
    public static final RegistryObject<Item> RELIQUIA_6 = ITEMS.register("reliquia_6",
            () -> new ReliquiaDueloItem(new Item.Properties().m_41487_(1), 10600.5, -40, 10000.5, 10604.5, -40, 10000.5));

    // Reliquia 7
    public static final RegistryObject<Item> RELIQUIA_7 = ITEMS.register("reliquia_7",
            () -> new ReliquiaDueloItem(new Item.Properties().m_41487_(1), 10720.5, -40, 10000.5, 10724.5, -40, 10000.5));

    // Reliquia 8
    public static final RegistryObject<Item> RELIQUIA_8 = ITEMS.register("reliquia_8",
            () -> new ReliquiaDueloItem(new Item.Properties().m_41487_(1), 10840.5, -40, 10000.5, 10844.5, -40, 10000.5));

    // Reliquia 9
    public static final RegistryObject<Item> RELIQUIA_9 = ITEMS.register("reliquia_9",
            () -> new ReliquiaDueloItem(new Item.Properties().m_41487_(1), 10960.5, -40, 10000.5, 10964.5, -40, 10000.5));

    // Reliquia 10
    public static final RegistryObject<Item> RELIQUIA_10 = ITEMS.register("reliquia_10",
            () -> new ReliquiaDueloItem(new Item.Properties().m_41487_(1), 11080.5, -40, 10000.5, 11084.5, -40, 10000.5));

    /**
     * Attaches the deferred register to the given bus; the supplier lambdas run when the registry
     * event fires, not when these fields are initialised.
     */
    public static void register(IEventBus bus) {
        ITEMS.register(bus);
    }
}
