// Stand-in for Minecraft 1.20.1's MenuType: a menu kind, with the factory the client makes its menu by.
package net.minecraft.world.inventory;

import net.minecraftforge.network.IContainerFactory;

public class MenuType<T extends AbstractContainerMenu> {
    /**
     * Stored but never used in this stub; Minecraft's MenuType builds client menus with it.
     */
    private final IContainerFactory<T> factory;

    public MenuType(IContainerFactory<T> factory) { this.factory = factory; }
}
