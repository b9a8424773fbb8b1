// Stand-in for Forge's registry: objects by "modid:name".
package net.minecraftforge.registries;

import java.util.HashMap;

public class IForgeRegistry<V> extends HashMap<String, V> {}
