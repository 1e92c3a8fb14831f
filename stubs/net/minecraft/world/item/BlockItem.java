// Stand-in for Minecraft 1.20.1's BlockItem: a block's item form, named as the block.
package net.minecraft.world.item;

import net.minecraft.world.level.block.Block;

public class BlockItem extends Item {
    private final Block block;

    public BlockItem(Block block, Item.Properties properties) {
        super(properties);
        this.block = block;
        BY_BLOCK.put(block, this);
    }

    public Block m_40614_() { return block; }
    @Override public String m_5524_() { return block.m_7705_(); }
}
