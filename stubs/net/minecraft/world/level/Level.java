// Stand-in for Minecraft's Level.
package net.minecraft.world.level;

import java.util.*;

import net.minecraft.resources.ResourceKey;
import net.minecraft.world.entity.player.Player;

/**
 * Concrete here; the real Level is abstract.
 */
public class Level {
    public final boolean f_46443_;
    private final ResourceKey<Level> dimension;
    private final List<Player> players = new ArrayList<>();

    public Level(ResourceKey<Level> dimension, boolean clientSide) { this.dimension = dimension; f_46443_ = clientSide; }

    public List<Player> m_6907_() { return players; }
    public ResourceKey<Level> m_46472_() { return dimension; }
}
