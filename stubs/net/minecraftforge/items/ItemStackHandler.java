// Stand-in for Forge 47's ItemStackHandler: a fixed number of slots, each holding up to its item's stack size, saved to a tag.
package net.minecraftforge.items;

import net.minecraft.core.NonNullList;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.item.ItemStack;

public class ItemStackHandler implements IItemHandlerModifiable {
    protected final NonNullList<ItemStack> stacks;

    public ItemStackHandler(int size) { stacks = NonNullList.m_122780_(size, ItemStack.f_41583_); }

    @Override public int getSlots() { return stacks.size(); }
    @Override public ItemStack getStackInSlot(int slot) { return stacks.get(slot); }

    @Override
    public void setStackInSlot(int slot, ItemStack stack) {
        stacks.set(slot, stack);
        onContentsChanged(slot);
    }

    /**
     * Checks neither isItemValid nor a slot limit, unlike Forge.
     */
    @Override
    public ItemStack insertItem(int slot, ItemStack stack, boolean simulate) {
        ItemStack existing = stacks.get(slot);
        int room = existing.m_41619_() ? stack.m_41741_() : ItemHandlerHelper.canItemStacksStack(stack, existing) ? existing.m_41741_() - existing.m_41613_() : 0;
        if (stack.m_41619_() || room <= 0) return stack;
        ItemStack rest = stack.m_41777_();
        ItemStack moved = rest.m_41620_(room);
        if (!simulate) {
            if (existing.m_41619_()) stacks.set(slot, moved);
            else existing.m_41769_(moved.m_41613_());
            onContentsChanged(slot);
        }
        return rest;
    }

    @Override
    public ItemStack extractItem(int slot, int amount, boolean simulate) {
        if (amount <= 0 || stacks.get(slot).m_41619_()) return ItemStack.f_41583_;
        ItemStack rest = stacks.get(slot).m_41777_();
        ItemStack taken = rest.m_41620_(amount);
        if (!simulate) {
            stacks.set(slot, rest);
            onContentsChanged(slot);
        }
        return taken;
    }

    /**
     * Saves each slot under its own key, Slot0, Slot1 and so on, not as Forge's Items list with a
     * Size entry.
     */
    public CompoundTag serializeNBT() {
        CompoundTag nbt = new CompoundTag();
        for (int slot = 0; slot < stacks.size(); slot++)
            nbt.m_128365_("Slot" + slot, stacks.get(slot).m_41739_(new CompoundTag()));
        return nbt;
    }

    /**
     * Keeps the current slot count, where Forge resizes from Size and then calls onLoad.
     */
    public void deserializeNBT(CompoundTag nbt) {
        for (int slot = 0; slot < stacks.size(); slot++)
            stacks.set(slot, ItemStack.m_41712_(nbt.m_128469_("Slot" + slot)));
    }

    protected void onContentsChanged(int slot) { }
}
