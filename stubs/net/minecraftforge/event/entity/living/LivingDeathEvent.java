// Stand-in for Forge's LivingDeathEvent.
package net.minecraftforge.event.entity.living;

import net.minecraft.world.entity.player.Player;
import net.minecraftforge.eventbus.api.Event;

public class LivingDeathEvent extends Event {
    private final Player entity;

    /**
     * Takes no DamageSource, unlike Forge's.
     */
    public LivingDeathEvent(Player entity) { this.entity = entity; }
    public Player getEntity() { return entity; }
}
