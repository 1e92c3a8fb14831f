package com.callaria.immersiveblacksmithing.client.gui;

import com.callaria.immersiveblacksmithing.world.inventory.IronAnvilGuiMenu;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;

/**
 * The iron anvil's screen, drawn as the granite anvil's with its own texture.
 */
public class IronAnvilGuiScreen extends GraniteAnvilGUIScreen<IronAnvilGuiMenu> {
	/**
	 * Same size and drawing as the granite anvil's screen; only the texture path differs.
	 */
	public IronAnvilGuiScreen(IronAnvilGuiMenu container, Inventory inventory, Component text) {
		super(container, inventory, text, new ResourceLocation("immersive_blacksmithing:textures/screens/iron_anvil_gui.png"));
	}
}
