package com.callaria.immersiveblacksmithing.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;

/**
 * True when the block at the position is a water cauldron, where a glowing ingot can be quenched.
 */
public class GlowingIronIngotExtinguishProcedure {
	/**
	 * Only the block is compared, so every state of that block counts.
	 */
	public static boolean execute(LevelAccessor world, double x, double y, double z) {
		return world.m_8055_(BlockPos.m_274561_(x, y, z)).m_60734_() == Blocks.f_152476_;
	}
}
