/*
 * An anvil menu with its own ten-slot handler that is not tied to any block entity: slots 0 to 8
 * form a 3x3 grid and slot 9 is the output. Any change to a grid slot calls the update procedure
 * with the level and the player. Taking from the output removes one item from each grid slot, and
 * each such change runs the update again. A subclass supplies its own menu type and procedure
 * through the protected constructor, and on close the grid's items go back to the player.
 */
package com.callaria.immersiveblacksmithing.world.inventory;

import com.callaria.immersiveblacksmithing.init.ImmersiveBlacksmithingModMenus;
import com.callaria.immersiveblacksmithing.procedures.GraniteAnvilGUIOnOpenProcedure;

import java.util.HashMap;
import java.util.Map;
import java.util.function.BiConsumer;
import java.util.function.Supplier;

import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.items.ItemHandlerHelper;
import net.minecraftforge.items.ItemStackHandler;
import net.minecraftforge.items.SlotItemHandler;

/**
 * A 3x3 grid (slots 0 to 8) whose every change recomputes output slot 9 through the anvil's
 * procedure, GraniteAnvilGUIOnOpenProcedure for this one.
 */
public class GraniteAnvilGUIMenu extends AbstractContainerMenu implements Supplier<Map<Integer, Slot>> {
	public final static HashMap<String, Object> guistate = new HashMap<>();
	public final Level world;
	public final Player entity;
	public int x, y, z;
	/**
	 * onContentsChanged reads update, world and entity, and the constructor sets all three before
	 * any slot exists.
	 */
	private final BiConsumer<LevelAccessor, Entity> update;
	private final ItemStackHandler internal = new ItemStackHandler(10) {
		@Override
		protected void onContentsChanged(int slot) {
			// Changes to output slot 9 do not call update, so writing the result there starts no
			// further update.
			if (slot < 9)
				update.accept(world, entity);
		}
	};
	private final Map<Integer, Slot> customSlots = new HashMap<>();

	public GraniteAnvilGUIMenu(int id, Inventory inv, FriendlyByteBuf extraData) {
		this(ImmersiveBlacksmithingModMenus.GRANITE_ANVIL_GUI.get(), GraniteAnvilGUIOnOpenProcedure::execute, id, inv, extraData);
	}

	protected GraniteAnvilGUIMenu(MenuType<?> type, BiConsumer<LevelAccessor, Entity> update, int id, Inventory inv, FriendlyByteBuf extraData) {
		super(type, id);
		this.update = update;
		this.entity = inv.f_35978_;
		this.world = inv.f_35978_.m_9236_();
		BlockPos pos = extraData.m_130135_();
		this.x = pos.m_123341_();
		this.y = pos.m_123342_();
		this.z = pos.m_123343_();
		for (int i = 0; i < 9; i++)
			this.customSlots.put(i, this.m_38897_(new SlotItemHandler(internal, i, 30 + (i % 3) * 18, 17 + (i / 3) * 18)));
		// The output at 124,35 lines up with the grid's middle row.
		this.customSlots.put(9, this.m_38897_(new SlotItemHandler(internal, 9, 124, 35) {
			@Override
			public boolean m_5857_(ItemStack stack) {
				return false;
			}

			@Override
			public void m_142406_(Player player, ItemStack stack) {
				super.m_142406_(player, stack);
				// After the superclass handling, one item is removed from each grid slot. Each
				// removal that changes a slot runs update again, while empty slots are skipped
				// without firing the hook.
				for (int i = 0; i < 9; i++)
					internal.extractItem(i, 1, false);
			}
		}));
		for (int si = 0; si < 3; ++si)
			for (int sj = 0; sj < 9; ++sj)
				this.m_38897_(new Slot(inv, sj + (si + 1) * 9, 8 + sj * 18, 84 + si * 18));
		for (int si = 0; si < 9; ++si)
			this.m_38897_(new Slot(inv, si, 8 + si * 18, 142));
	}

	@Override
	public boolean m_6875_(Player player) {
		return true;
	}

	@Override
	public ItemStack m_7648_(Player playerIn, int index) {
		return ItemStack.f_41583_;
	}

	/**
	 * The grid's items go back to the player, or drop where a player who has left or died stood; the
	 * output is not given.
	 */
	@Override
	public void m_6877_(Player playerIn) {
		super.m_6877_(playerIn);
		// Each grid slot is emptied by extracting its full count, so the update procedure runs
		// once for every non-empty slot during the close.
		for (int i = 0; i < 9; i++) {
			ItemStack stack = internal.extractItem(i, internal.getStackInSlot(i).m_41613_(), false);
			if (playerIn.m_6084_())
				ItemHandlerHelper.giveItemToPlayer(playerIn, stack);
			else
				playerIn.m_36176_(stack, false);
		}
	}

	public Map<Integer, Slot> get() {
		return customSlots;
	}
}
