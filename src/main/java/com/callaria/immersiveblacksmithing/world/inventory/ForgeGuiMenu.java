/*
 * The forge's container menu, built from a buffer that holds the block position. It binds its four
 * custom slots to the ITEM_HANDLER of the block entity at that position when one exists, and
 * otherwise to a private four-slot handler. It then adds 27 main inventory slots and 9 hotbar
 * slots, and get() exposes the forge slots by index.
 */
package com.callaria.immersiveblacksmithing.world.inventory;

import com.callaria.immersiveblacksmithing.init.ImmersiveBlacksmithingModMenus;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.items.IItemHandler;
import net.minecraftforge.items.ItemStackHandler;
import net.minecraftforge.items.SlotItemHandler;

/**
 * The forge's slots, bound to the item handler of the block entity at the menu's position: 0 fuel,
 * 1 iron, 2 graphite, 3 output.
 */
public class ForgeGuiMenu extends AbstractContainerMenu implements Supplier<Map<Integer, Slot>> {
	public final static HashMap<String, Object> guistate = new HashMap<>();
	public final Level world;
	public final Player entity;
	public int x, y, z;
	/**
	 * Not final because it is replaced by the block entity's handler when one is found. The
	 * initial handler gives the slots something to hold when there is no entity.
	 */
	private IItemHandler internal = new ItemStackHandler(4);
	private final Map<Integer, Slot> customSlots = new HashMap<>();

	public ForgeGuiMenu(int id, Inventory inv, FriendlyByteBuf extraData) {
		super(ImmersiveBlacksmithingModMenus.FORGE_GUI.get(), id);
		this.entity = inv.f_35978_;
		this.world = inv.f_35978_.m_9236_();
		BlockPos pos = extraData.m_130135_();
		this.x = pos.m_123341_();
		this.y = pos.m_123342_();
		this.z = pos.m_123343_();
		BlockEntity ent = world.m_7702_(pos);
		if (ent != null)
			ent.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> this.internal = capability);
		// Menu indices 0 to 3 are the forge slots, then 4 to 30 are the main inventory and 31 to
		// 39 the hotbar.
		this.customSlots.put(0, this.m_38897_(new SlotItemHandler(internal, 0, 9, 33)));
		this.customSlots.put(1, this.m_38897_(new SlotItemHandler(internal, 1, 42, 15)));
		this.customSlots.put(2, this.m_38897_(new SlotItemHandler(internal, 2, 42, 51)));
		// Slot 3 answers false to m_5857_ for every stack, while FurnaceSmeltingProcedure fills it
		// directly through the handler.
		this.customSlots.put(3, this.m_38897_(new SlotItemHandler(internal, 3, 126, 33) {
			@Override
			public boolean m_5857_(ItemStack stack) {
				return false;
			}
		}));
		// The index sj + (si + 1) * 9 skips inventory slots 0 to 8, so the rows cover 9 to 35. For
		// example, si = 1 and sj = 2 gives slot 20, drawn at 44,102.
		for (int si = 0; si < 3; ++si)
			for (int sj = 0; sj < 9; ++sj)
				this.m_38897_(new Slot(inv, sj + (si + 1) * 9, 8 + sj * 18, 84 + si * 18));
		// Inventory slots 0 to 8 go in the bottom row at y 142.
		for (int si = 0; si < 9; ++si)
			this.m_38897_(new Slot(inv, si, 8 + si * 18, 142));
	}

	@Override
	public boolean m_6875_(Player player) {
		return true;
	}

	@Override
	public ItemStack m_7648_(Player playerIn, int index) {
		// Returns an empty stack for any index.
		return ItemStack.f_41583_;
	}

	public Map<Integer, Slot> get() {
		return customSlots;
	}
}
