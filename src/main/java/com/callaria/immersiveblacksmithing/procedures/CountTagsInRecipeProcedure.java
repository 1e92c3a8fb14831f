/*
 * Counts list entries that m_204117_ accepts against the item tag named by value. The id is
 * lowercased with the English locale, so "Forge:Ingots" and "forge:ingots" count the same.
 */
package com.callaria.immersiveblacksmithing.procedures;

import java.util.ArrayList;
import java.util.Locale;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.item.ItemStack;

public class CountTagsInRecipeProcedure {
	public static double execute(ArrayList array, String value) {
		// A null list or null tag name short-circuits to 0 before any tag key is built.
		if (array == null || value == null)
			return 0;
		double count = 0;
		for (int index0 = 0; index0 < array.size(); index0++) {
			if ((array.get(index0) instanceof ItemStack _itemstack ? _itemstack : ItemStack.f_41583_).m_204117_(ItemTags.create(new ResourceLocation(value.toLowerCase(Locale.ENGLISH))))) {
				count = count + 1;
			}
		}
		return count;
	}
}
