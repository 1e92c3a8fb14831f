/*
 * Declares the mod's block entity types. FORGE builds a ForgeBlockEntity and is tied only to the
 * FORGE block. Its supplier runs at registration, and the builder's m_58966_ is given null.
 */
package com.callaria.immersiveblacksmithing.init;

import com.callaria.immersiveblacksmithing.block.entity.ForgeBlockEntity;

import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ImmersiveBlacksmithingModBlockEntities {
	public static final DeferredRegister<BlockEntityType<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.BLOCK_ENTITY_TYPES, "immersive_blacksmithing");
	public static final RegistryObject<BlockEntityType<ForgeBlockEntity>> FORGE = REGISTRY.register("forge",
			() -> BlockEntityType.Builder.m_155273_(ForgeBlockEntity::new, ImmersiveBlacksmithingModBlocks.FORGE.get()).m_58966_(null));
}
