/*
 * Binds each of the mod's three menu types (granite anvil, iron anvil and forge) to the screen
 * class that opens for it. This runs only on the client, during the client setup event on the mod
 * bus.
 */
package com.callaria.immersiveblacksmithing.init;

import com.callaria.immersiveblacksmithing.client.gui.ForgeGuiScreen;
import com.callaria.immersiveblacksmithing.client.gui.GraniteAnvilGUIScreen;
import com.callaria.immersiveblacksmithing.client.gui.IronAnvilGuiScreen;

import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class ImmersiveBlacksmithingModScreens {
	@SubscribeEvent
	public static void clientLoad(FMLClientSetupEvent event) {
		// The bindings are queued with enqueueWork instead of running directly in the event
		// handler. Each .get() resolves a menu registry object, so the menus must already be
		// registered when this work runs.
		event.enqueueWork(() -> {
			MenuScreens.m_96206_(ImmersiveBlacksmithingModMenus.GRANITE_ANVIL_GUI.get(),
					GraniteAnvilGUIScreen::new);
			MenuScreens.m_96206_(ImmersiveBlacksmithingModMenus.IRON_ANVIL_GUI.get(),
					IronAnvilGuiScreen::new);
			MenuScreens.m_96206_(ImmersiveBlacksmithingModMenus.FORGE_GUI.get(), ForgeGuiScreen::new);
		});
	}
}
