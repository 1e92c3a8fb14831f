/*
 * Declares the mod's three sound events in a deferred register under the immersive_blacksmithing
 * namespace. No SoundEvent is built until REGISTRY is attached to the mod event bus and
 * registration calls each supplier.
 */
package com.callaria.immersiveblacksmithing.init;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ImmersiveBlacksmithingModSounds {
	public static final DeferredRegister<SoundEvent> REGISTRY = DeferredRegister
			.create(ForgeRegistries.SOUND_EVENTS, "immersive_blacksmithing");
	/**
	 * Each registry name matches the path of the ResourceLocation given to its SoundEvent, so the
	 * entry id and the sound id are the same string. Renaming one without the other would split
	 * them.
	 */
	public static final RegistryObject<SoundEvent> TONGS = REGISTRY.register("tongs",
			() -> SoundEvent.m_262824_(new ResourceLocation("immersive_blacksmithing", "tongs")));
	public static final RegistryObject<SoundEvent> HAMMER = REGISTRY.register("hammer",
			() -> SoundEvent.m_262824_(new ResourceLocation("immersive_blacksmithing", "hammer")));
	public static final RegistryObject<SoundEvent> STONE_HAMMER = REGISTRY.register("stone_hammer",
			() -> SoundEvent.m_262824_(new ResourceLocation("immersive_blacksmithing", "stone_hammer")));
}
