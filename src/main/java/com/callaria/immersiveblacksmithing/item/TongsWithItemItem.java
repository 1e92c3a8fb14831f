package com.callaria.immersiveblacksmithing.item;

import com.callaria.immersiveblacksmithing.procedures.TongsWithItemClickProcedure;
import com.callaria.immersiveblacksmithing.procedures.TongsWithItemDescProcedure;

import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;

/**
 * Tongs holding an item: the tooltip names the held item, and using them from the main hand on a
 * block quenches it.
 */
public class TongsWithItemItem extends Item {
	public TongsWithItemItem() {
		super(new Item.Properties().m_41487_(1).m_41497_(Rarity.COMMON));
	}

	@Override
	public void m_7373_(ItemStack itemstack, Level world, List<Component> list, TooltipFlag flag) {
		super.m_7373_(itemstack, world, list, flag);
		// The procedure's text is added as one literal line after the default tooltip lines.
		list.add(Component.m_237113_(TongsWithItemDescProcedure.execute(itemstack)));
	}

	@Override
	public InteractionResult m_6225_(UseOnContext context) {
		// The super call's result is ignored, and SUCCESS is returned from either hand even when
		// nothing is done.
		super.m_6225_(context);
		// The procedure quenches the tongs in the main hand, so tongs used from the off hand do nothing.
		if (context.m_43724_() == InteractionHand.MAIN_HAND)
			TongsWithItemClickProcedure.execute(context.m_43725_(), context.m_8083_().m_123341_(), context.m_8083_().m_123342_(), context.m_8083_().m_123343_(), context.m_43723_());
		return InteractionResult.SUCCESS;
	}
}
