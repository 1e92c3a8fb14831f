/*
 * A plain item with no behaviour, stacking to 64 with common rarity.
 */
package com.callaria.immersiveblacksmithing.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

public class NullItemItem extends Item {
	public NullItemItem() {
		super(new Item.Properties().m_41487_(64).m_41497_(Rarity.COMMON));
	}
}
