/*
 * A block that opens an anvil menu for a ServerPlayer when used. The title and the menu factory
 * are fields set by the constructor. The public constructor supplies the granite values, while a
 * subclass such as IronAnvilBlock passes its own sound, name and menu to the protected one. The
 * factory receives a buffer holding the block position, which the menu reads back into x, y and z.
 */
package com.callaria.immersiveblacksmithing.block;

import com.callaria.immersiveblacksmithing.world.inventory.GraniteAnvilGUIMenu;

import io.netty.buffer.Unpooled;

import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraftforge.network.IContainerFactory;
import net.minecraftforge.network.NetworkHooks;

/**
 * Opens the anvil's GUI, the granite anvil's for this one, which carries the block position to the
 * menu.
 */
public class GraniteAnvilBlock extends Block {
	private final String name;
	/**
	 * Any factory here takes (id, inventory, buffer), as GraniteAnvilGUIMenu::new does.
	 */
	private final IContainerFactory<?> menu;

	public GraniteAnvilBlock() {
		this(SoundType.f_56742_, "Granite Anvil", GraniteAnvilGUIMenu::new);
	}

	protected GraniteAnvilBlock(SoundType sound, String name, IContainerFactory<?> menu) {
		// The m_60913_ values 5 and 1200 apply to every anvil built here, so subclasses can vary
		// only the sound, title and menu.
		super(BlockBehaviour.Properties.m_284310_().m_60918_(sound).m_60913_(5f, 1200f));
		this.name = name;
		this.menu = menu;
	}

	@Override
	public InteractionResult m_6227_(BlockState blockstate, Level world, BlockPos pos, Player entity, InteractionHand hand, BlockHitResult hit) {
		super.m_6227_(blockstate, world, pos, entity, hand, hit);
		if (entity instanceof ServerPlayer player) {
			NetworkHooks.openScreen(player, new MenuProvider() {
				@Override
				public Component m_5446_() {
					return Component.m_237113_(name);
				}

				@Override
				public AbstractContainerMenu m_7208_(int id, Inventory inventory, Player player) {
					// A new buffer is made on each call and holds just the position, which the
					// menu reads with m_130135_.
					return menu.create(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).m_130064_(pos));
				}
			}, pos);
		}
		return InteractionResult.SUCCESS;
	}
}
