package com.callaria.immersiveblacksmithing.block;

import com.callaria.immersiveblacksmithing.world.inventory.IronAnvilGuiMenu;

import net.minecraft.world.level.block.SoundType;

/**
 * Opens the iron anvil's GUI, as the granite anvil opens its own.
 */
public class IronAnvilBlock extends GraniteAnvilBlock {
	/**
	 * Differs from the granite anvil only in sound, title and menu factory.
	 */
	public IronAnvilBlock() {
		super(SoundType.f_56743_, "Iron Anvil", IronAnvilGuiMenu::new);
	}
}
