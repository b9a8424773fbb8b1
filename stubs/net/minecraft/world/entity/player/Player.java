// Stand-in for Minecraft's Player.
package net.minecraft.world.entity.player;

import java.util.UUID;

import net.minecraft.world.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.Level;

public class Player {
    protected double x, y, z;
    protected float yRot, xRot;
    protected Level level;
    private final UUID uuid = UUID.randomUUID();
    private final ItemStack[] hands = new ItemStack[2];
    private final ItemCooldowns cooldowns = new ItemCooldowns();

    public double m_20185_() { return x; }
    public double m_20186_() { return y; }
    public double m_20189_() { return z; }
    public float m_146908_() { return yRot; }
    public float m_146909_() { return xRot; }
    public UUID m_20148_() { return uuid; }
    public Level m_9236_() { return level; }
    /**
     * An empty hand gives null here; the real Player returns ItemStack.EMPTY.
     */
    public ItemStack m_21120_(InteractionHand hand) { return hands[hand.ordinal()]; }
    public ItemCooldowns m_36335_() { return cooldowns; }

    public double m_20280_(Player o) { return (x - o.x) * (x - o.x) + (y - o.y) * (y - o.y) + (z - o.z) * (z - o.z); }

    // The host's right-click, with that item in the main hand.
    public InteractionResultHolder<ItemStack> use(Item item) {
        hands[0] = new ItemStack(item);
        return item.m_7203_(level, this, InteractionHand.MAIN_HAND);
    }
}
