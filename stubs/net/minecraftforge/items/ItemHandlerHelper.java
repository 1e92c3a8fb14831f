// Stand-in for Forge 47's ItemHandlerHelper.
package net.minecraftforge.items;

import java.util.Objects;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public class ItemHandlerHelper {
    /**
     * Ignores capability data, unlike Forge.
     */
    public static boolean canItemStacksStack(ItemStack a, ItemStack b) { return !a.m_41619_() && a.m_41720_() == b.m_41720_() && Objects.equals(a.m_41783_(), b.m_41783_()); }

    public static void giveItemToPlayer(Player player, ItemStack stack) {
        if (!stack.m_41619_() && !player.m_150109_().m_36054_(stack)) player.m_36176_(stack, false);
    }
}
