/*
 * The constructor hands each of the mod's six deferred registers to the mod event bus, so that
 * their entries are created when Forge fires registration. It then registers the COMMON config
 * spec.
 */
package com.callaria.immersiveblacksmithing;

import com.callaria.immersiveblacksmithing.configuration.ConfConfiguration;
import com.callaria.immersiveblacksmithing.init.ImmersiveBlacksmithingModBlockEntities;
import com.callaria.immersiveblacksmithing.init.ImmersiveBlacksmithingModBlocks;
import com.callaria.immersiveblacksmithing.init.ImmersiveBlacksmithingModItems;
import com.callaria.immersiveblacksmithing.init.ImmersiveBlacksmithingModMenus;
import com.callaria.immersiveblacksmithing.init.ImmersiveBlacksmithingModSounds;
import com.callaria.immersiveblacksmithing.init.ImmersiveBlacksmithingModTabs;

import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

@Mod("immersive_blacksmithing")
public class ImmersiveBlacksmithingMod {
	public static final String MODID = "immersive_blacksmithing";

	public ImmersiveBlacksmithingMod() {
		IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();
		ImmersiveBlacksmithingModSounds.REGISTRY.register(bus);
		ImmersiveBlacksmithingModBlocks.REGISTRY.register(bus);
		ImmersiveBlacksmithingModBlockEntities.REGISTRY.register(bus);
		ImmersiveBlacksmithingModItems.REGISTRY.register(bus);
		ImmersiveBlacksmithingModTabs.REGISTRY.register(bus);
		ImmersiveBlacksmithingModMenus.REGISTRY.register(bus);
		// This is the spec whose values ClayforgeOnBlockRightClickedProcedure and Main read
		// through ConfConfiguration.
		ModLoadingContext.get().registerConfig(ModConfig.Type.COMMON, ConfConfiguration.SPEC);
	}
}
