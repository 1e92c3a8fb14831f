// Stand-in for Minecraft 1.20.1's AbstractContainerMenu: its slots, and the stack the player carries on the cursor.
package net.minecraft.world.inventory;

import net.minecraft.core.NonNullList;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.items.ItemHandlerHelper;

public abstract class AbstractContainerMenu {
    public final NonNullList<Slot> f_38839_ = NonNullList.m_122779_();
    private final MenuType<?> menuType;
    public final int f_38840_;
    private ItemStack carried = ItemStack.f_41583_;

    protected AbstractContainerMenu(MenuType<?> menuType, int containerId) { this.menuType = menuType; this.f_38840_ = containerId; }

    public MenuType<?> m_6772_() { return menuType; }
    public ItemStack m_142621_() { return carried; }
    public abstract boolean m_6875_(Player player);
    public abstract ItemStack m_7648_(Player player, int index);
    /**
     * Empty in this stub, unlike Minecraft, which sends changed slots and the carried stack to the
     * menu's listeners.
     */
    public void m_38946_() { }

    /**
     * Only appends here, unlike Minecraft, which also sets the slot's index to its place in the
     * list.
     */
    protected Slot m_38897_(Slot slot) {
        f_38839_.add(slot);
        return slot;
    }

    public void clicked(int index, Player player) {
        Slot slot = f_38839_.get(index);
        if (carried.m_41619_() && slot.m_6657_()) {
            carried = slot.m_6201_(slot.m_7993_().m_41613_());
            slot.m_142406_(player, carried);
        } else if (!carried.m_41619_() && !slot.m_6657_() && slot.m_5857_(carried)) {
            slot.m_5852_(carried);
            carried = ItemStack.f_41583_;
        }
    }

    public void m_6877_(Player player) {
        ItemHandlerHelper.giveItemToPlayer(player, carried);
        carried = ItemStack.f_41583_;
    }
}
