/*
 * An item type with no behaviour beyond the properties set in its constructor.
 */
package com.callaria.immersiveblacksmithing.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

public class IronBlacksmithHammerItem extends Item {
	/**
	 * Stacks up to 1 with common rarity.
	 */
	public IronBlacksmithHammerItem() {
		super(new Item.Properties().m_41487_(1).m_41497_(Rarity.COMMON));
	}
}
