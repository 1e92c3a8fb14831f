/*
 * Returns the "holding" string from m_41784_() of the given stack, the key tongs read as an item
 * id.
 */
package com.callaria.immersiveblacksmithing.procedures;

import net.minecraft.world.item.ItemStack;

public class TongsWithItemDescProcedure {
	public static String execute(ItemStack itemstack) {
		return itemstack.m_41784_().m_128461_("holding");
	}
}
