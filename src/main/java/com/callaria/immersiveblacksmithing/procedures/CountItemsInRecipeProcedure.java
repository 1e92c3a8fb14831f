/*
 * Counts list entries whose m_41720_() is the same reference as value's. Entries that are not
 * ItemStacks are read as ItemStack.f_41583_, and a null list gives 0.
 */
package com.callaria.immersiveblacksmithing.procedures;

import java.util.ArrayList;

import net.minecraft.world.item.ItemStack;

public class CountItemsInRecipeProcedure {
	public static double execute(ArrayList array, ItemStack value) {
		if (array == null)
			return 0;
		double count = 0;
		for (int index0 = 0; index0 < array.size(); index0++) {
			if ((array.get(index0) instanceof ItemStack _itemstack ? _itemstack : ItemStack.f_41583_).m_41720_() == value.m_41720_()) {
				count = count + 1;
			}
		}
		return count;
	}
}
