package com.callaria.immersiveblacksmithing.procedures;

import com.callaria.immersiveblacksmithing.jei_recipes.ForgeRecTypeRecipe;

import net.minecraft.core.BlockPos;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.common.capabilities.ForgeCapabilities;

/**
 * While FurnaceSmeltingConditionProcedure holds, turns one fuel and one item from each input slot
 * into the result of the first forge recipe that accepts slots 1 and 2, if it fits in slot 3.
 */
public class FurnaceSmeltingProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z) {
		// The condition also guarantees a Level with a block entity that has an item handler.
		if (!FurnaceSmeltingConditionProcedure.execute(world, x, y, z))
			return;
		world.m_7702_(BlockPos.m_274561_(x, y, z)).getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> {
			// Recipes are tried in the manager's order. The first one whose two ingredients match
			// ends the tick even if its result doesn't fit, so later matches are never tried.
			for (ForgeRecTypeRecipe recipe : ((Level) world).m_7465_().m_44013_(ForgeRecTypeRecipe.Type.INSTANCE)) {
				if (!recipe.m_7527_().get(0).test(capability.getStackInSlot(1)) || !recipe.m_7527_().get(1).test(capability.getStackInSlot(2)))
					continue;
				ItemStack _result = recipe.m_8043_(null);
				// The simulated insert comes first, so nothing is extracted unless the whole
				// result fits in slot 3.
				if (capability.insertItem(3, _result, true).m_41619_()) {
					capability.extractItem(0, 1, false);
					capability.extractItem(1, 1, false);
					capability.extractItem(2, 1, false);
					capability.insertItem(3, _result, false);
				}
				return;
			}
		});
	}
}
