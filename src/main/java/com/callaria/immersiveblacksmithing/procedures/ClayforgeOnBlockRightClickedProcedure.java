package com.callaria.immersiveblacksmithing.procedures;

import com.callaria.immersiveblacksmithing.configuration.ConfConfiguration;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.items.ItemHandlerHelper;

/**
 * Takes RAW_COPPER_STACK raw copper from the main hand and gives COPPER_COUNT copper ingots; with
 * fewer raw copper nothing happens.
 */
public class ClayforgeOnBlockRightClickedProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// An entity that isn't living holds nothing, so it falls through with an empty stack and
		// nothing happens.
		ItemStack _held = entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_;
		// The config holds numbers; they are used as whole item counts.
		int _stack = ConfConfiguration.RAW_COPPER_STACK.get().intValue();
		// With RAW_COPPER_STACK at 9, holding 20 raw copper leaves 11; holding 8 changes nothing.
		if (_held.m_41720_() == Items.f_151051_ && _held.m_41613_() >= _stack) {
			_held.m_41774_(_stack);
			if (entity instanceof Player _player) {
				ItemStack _setstack = new ItemStack(Items.f_151052_);
				_setstack.m_41764_(ConfConfiguration.COPPER_COUNT.get().intValue());
				// giveItemToPlayer places what fits in the inventory and drops the rest at the
				// player.
				ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
			}
		}
	}
}
