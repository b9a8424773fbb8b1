// Stand-in for Minecraft's Item.
package net.minecraft.world.item;

import net.minecraft.world.*;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class Item {
    private final int maxStackSize;

    public Item(Properties props) { maxStackSize = props.stackSize; }
    public int maxStackSize() { return maxStackSize; }

    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
        // Gives FAIL; the real default gives PASS for non-food items.
        return InteractionResultHolder.m_19100_(player.m_21120_(hand));
    }

    public static class Properties {
        int stackSize = 64;

        public Properties m_41487_(int size) { stackSize = size; return this; }
    }
}
