/*
 * Stores the forge's four-slot ItemStackHandler, saves and loads it under the "inventory" tag, and
 * hands it out as the ITEM_HANDLER capability. ForgeBlock, ForgeGuiMenu and
 * FurnaceSmeltingProcedure all reach it this way, so they work on the same stacks.
 */
package com.callaria.immersiveblacksmithing.block.entity;

import com.callaria.immersiveblacksmithing.init.ImmersiveBlacksmithingModBlockEntities;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.items.IItemHandler;
import net.minecraftforge.items.ItemStackHandler;

/**
 * Holds the forge's four slots, saved with the world: 0 fuel, 1 and 2 the forge recipe's inputs, 3
 * the output.
 */
public class ForgeBlockEntity extends BlockEntity {
	/**
	 * Every edit to a slot, whether from the menu, from smelting or from loading, passes through
	 * this hook.
	 */
	private final ItemStackHandler inventory = new ItemStackHandler(4) {
		@Override
		protected void onContentsChanged(int slot) {
			m_6596_();
		}
	};
	/**
	 * A single LazyOptional wraps the handler for every request, so all callers get the same
	 * instance.
	 */
	private final LazyOptional<IItemHandler> handler = LazyOptional.of(() -> inventory);

	public ForgeBlockEntity(BlockPos position, BlockState state) {
		super(ImmersiveBlacksmithingModBlockEntities.FORGE.get(), position, state);
	}

	@Override
	public void m_142466_(CompoundTag tag) {
		super.m_142466_(tag);
		// Reads the same key that the save method writes. deserializeNBT replaces every stack and
		// uses the saved size if one was stored.
		inventory.deserializeNBT(tag.m_128469_("inventory"));
	}

	@Override
	protected void m_183515_(CompoundTag tag) {
		super.m_183515_(tag);
		tag.m_128365_("inventory", inventory.serializeNBT());
	}

	@Override
	public <T> LazyOptional<T> getCapability(Capability<T> capability, @Nullable Direction facing) {
		// Answers the item handler capability for any facing, including null; every other
		// capability falls through to the superclass.
		if (capability == ForgeCapabilities.ITEM_HANDLER)
			return handler.cast();
		return super.getCapability(capability, facing);
	}
}
