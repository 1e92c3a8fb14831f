// Stand-in for Minecraft 1.20.1's Inventory: the player's 36 slots, slot f_35977_ in the main hand.
package net.minecraft.world.entity.player;

import net.minecraft.core.NonNullList;
import net.minecraft.world.Container;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.items.ItemHandlerHelper;

public class Inventory implements Container {
    public final NonNullList<ItemStack> f_35974_ = NonNullList.m_122780_(36, ItemStack.f_41583_);
    public int f_35977_;
    public final Player f_35978_;

    public Inventory(Player player) { this.f_35978_ = player; }

    public ItemStack m_36056_() { return f_35974_.get(f_35977_); }

    public boolean m_36054_(ItemStack stack) {
        for (ItemStack here : f_35974_)
            if (ItemHandlerHelper.canItemStacksStack(here, stack)) here.m_41769_(stack.m_41620_(here.m_41741_() - here.m_41613_()).m_41613_());
        for (int i = 0; i < f_35974_.size() && !stack.m_41619_(); i++)
            if (f_35974_.get(i).m_41619_()) f_35974_.set(i, stack.m_41620_(stack.m_41741_()));
        // An empty stack gives true here, while the real method returns false for it.
        return stack.m_41619_();
    }

    @Override public ItemStack m_8020_(int slot) { return f_35974_.get(slot); }
    @Override public void m_6836_(int slot, ItemStack stack) { f_35974_.set(slot, stack); }
    @Override public ItemStack m_7407_(int slot, int amount) { return f_35974_.get(slot).m_41620_(amount); }
    @Override public void m_6596_() { }
}
