/*
 * Registers one creative tab for the mod through a deferred register. The builder sets a title
 * from a translation-style key, an icon and an entry list. The icon and the entry lambda read
 * block and item registry objects lazily, so both run only after those registries are filled.
 */
package com.callaria.immersiveblacksmithing.init;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.RegistryObject;

public class ImmersiveBlacksmithingModTabs {
	public static final DeferredRegister<CreativeModeTab> REGISTRY = DeferredRegister
			.create(Registries.f_279569_, "immersive_blacksmithing");
	/**
	 * The icon is given as a supplier rather than a ready ItemStack, so CLAYFORGE.get() is not
	 * called while this static field is being initialised.
	 */
	public static final RegistryObject<CreativeModeTab> IMMERSIVE_BLACKSMITHINGTAB = REGISTRY.register(
			"immersive_blacksmithingtab",
			() -> CreativeModeTab.builder().m_257941_(Component.m_237115_("item_group.immersive_blacksmithing.immersive_blacksmithingtab"))
					.m_257737_(() -> new ItemStack(ImmersiveBlacksmithingModBlocks.CLAYFORGE.get())).m_257501_((parameters, tabData) -> {
						// Entries appear in the tab in exactly this order. Block entries go
						// through m_5456_ first, while item entries are passed to m_246326_
						// directly.
						tabData.m_246326_(ImmersiveBlacksmithingModBlocks.CLAYFORGE.get().m_5456_());
						tabData.m_246326_(ImmersiveBlacksmithingModItems.GRANITEBLACKSMITHHAMMER.get());
						tabData.m_246326_(ImmersiveBlacksmithingModBlocks.GRANITE_ANVIL.get().m_5456_());
						tabData.m_246326_(ImmersiveBlacksmithingModItems.COPPER_SCRAP.get());
						tabData.m_246326_(ImmersiveBlacksmithingModBlocks.IRON_ANVIL.get().m_5456_());
						tabData.m_246326_(ImmersiveBlacksmithingModItems.IRON_BLACKSMITH_HAMMER.get());
						tabData.m_246326_(ImmersiveBlacksmithingModItems.GLOWING_IRON_INGOT.get());
						tabData.m_246326_(ImmersiveBlacksmithingModItems.BLACKSMITH_TONGS.get());
						tabData.m_246326_(ImmersiveBlacksmithingModItems.GLOWING_STEEL_INGOT.get());
						tabData.m_246326_(ImmersiveBlacksmithingModBlocks.FORGE.get().m_5456_());
						tabData.m_246326_(ImmersiveBlacksmithingModItems.GRAPHITE.get());
						tabData.m_246326_(ImmersiveBlacksmithingModBlocks.GRAPHITE_ORE.get().m_5456_());
					}).m_257652_());
}
