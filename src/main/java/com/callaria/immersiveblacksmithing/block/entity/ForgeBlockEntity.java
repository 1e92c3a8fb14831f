package com.callaria.immersiveblacksmithing.block.entity;

import com.callaria.immersiveblacksmithing.init.ImmersiveBlacksmithingModBlockEntities;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.items.IItemHandler;
import net.minecraftforge.items.ItemStackHandler;

/**
 * Holds the forge's four slots: 0 fuel, 1 and 2 the forge recipe's inputs, 3 the output.
 */
public class ForgeBlockEntity extends BlockEntity {
	private final ItemStackHandler inventory = new ItemStackHandler(4);
	private final LazyOptional<IItemHandler> handler = LazyOptional.of(() -> inventory);

	public ForgeBlockEntity(BlockPos position, BlockState state) {
		super(ImmersiveBlacksmithingModBlockEntities.FORGE.get(), position, state);
	}

	@Override
	public <T> LazyOptional<T> getCapability(Capability<T> capability, @Nullable Direction facing) {
		if (capability == ForgeCapabilities.ITEM_HANDLER)
			return handler.cast();
		return super.getCapability(capability, facing);
	}
}
