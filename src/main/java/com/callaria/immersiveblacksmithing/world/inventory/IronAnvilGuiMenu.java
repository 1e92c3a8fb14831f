/*
 * Builds the iron anvil's container menu by passing its registered menu type, with
 * IronAnvilGuiUpdateProcedure::execute as the routine that recomputes the output, into the
 * GraniteAnvilGUIMenu constructor together with the opening data.
 */
package com.callaria.immersiveblacksmithing.world.inventory;

import com.callaria.immersiveblacksmithing.init.ImmersiveBlacksmithingModMenus;
import com.callaria.immersiveblacksmithing.procedures.IronAnvilGuiUpdateProcedure;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;

/**
 * The granite anvil's grid and output, recomputed through IronAnvilGuiUpdateProcedure.
 */
public class IronAnvilGuiMenu extends GraniteAnvilGUIMenu {
	public IronAnvilGuiMenu(int id, Inventory inv, FriendlyByteBuf extraData) {
		super(ImmersiveBlacksmithingModMenus.IRON_ANVIL_GUI.get(), IronAnvilGuiUpdateProcedure::execute, id, inv, extraData);
	}
}
