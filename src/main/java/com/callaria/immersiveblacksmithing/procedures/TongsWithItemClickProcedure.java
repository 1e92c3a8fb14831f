/*
 * Runs only when GlowingIronIngotExtinguishProcedure returns true for (x, y, z). It then drops
 * items described by the m_41784_() data of the stack m_21205_ returns, and puts fresh
 * BLACKSMITH_TONGS in the main hand. "holdingItemCount" sets how many drops spawn, and "holding"
 * names the item id for each drop.
 */
package com.callaria.immersiveblacksmithing.procedures;

import com.callaria.immersiveblacksmithing.init.ImmersiveBlacksmithingModItems;

import java.util.Locale;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.registries.ForgeRegistries;

public class TongsWithItemClickProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		if (GlowingIronIngotExtinguishProcedure.execute(world, x, y, z)) {
			// The double is truncated by the int cast, so 2.9 spawns 2 items and 0 spawns none.
			// The bound is re-read on every pass.
			for (int index0 = 0; index0 < (int) (((entity instanceof LivingEntity _livEnt) ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128459_("holdingItemCount")); index0++) {
				{
					// Items spawn only on a ServerLevel. On other levels the loop runs but drops
					// nothing, while the hand is still swapped.
					if (world instanceof ServerLevel _level) {
						// Each drop is a single item placed at the block's horizontal center, one
						// block above y. The "holding" id is lowercased with the English locale
						// before the registry lookup.
						ItemEntity entityToSpawn = new ItemEntity(_level, x + 0.5, y + 1, z + 0.5,
								new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation(((entity instanceof LivingEntity _livEnt) ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128461_("holding").toLowerCase(Locale.ENGLISH)))));
						entityToSpawn.m_32010_(5);
						entityToSpawn.m_149678_();
						_level.m_7967_(entityToSpawn);
					}
				}
			}
			(entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41774_(1);
			// Only a LivingEntity has its main hand replaced. For a Player, m_6596_ is then called
			// on m_150109_().
			if (entity instanceof LivingEntity _entity) {
				_entity.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(ImmersiveBlacksmithingModItems.BLACKSMITH_TONGS.get()));
				if (_entity instanceof Player _player)
					_player.m_150109_().m_6596_();
			}
		}
	}
}
