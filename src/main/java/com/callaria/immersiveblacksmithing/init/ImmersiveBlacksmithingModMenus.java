/*
 * Registers the three menu types in a deferred menu registry under the immersive_blacksmithing
 * namespace.
 */
package com.callaria.immersiveblacksmithing.init;

import com.callaria.immersiveblacksmithing.world.inventory.ForgeGuiMenu;
import com.callaria.immersiveblacksmithing.world.inventory.GraniteAnvilGUIMenu;
import com.callaria.immersiveblacksmithing.world.inventory.IronAnvilGuiMenu;

import net.minecraft.world.inventory.MenuType;
import net.minecraftforge.common.extensions.IForgeMenuType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ImmersiveBlacksmithingModMenus {
    public static final DeferredRegister<MenuType<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.MENU_TYPES, "immersive_blacksmithing");
    /**
     * IForgeMenuType.create wraps each menu constructor as a factory that also receives the extra
     * data buffer sent when the menu opens, so the client side can rebuild the menu from that
     * data.
     */
    public static final RegistryObject<MenuType<GraniteAnvilGUIMenu>> GRANITE_ANVIL_GUI = REGISTRY.register("granite_anvil_gui", () -> IForgeMenuType.create(GraniteAnvilGUIMenu::new));
    public static final RegistryObject<MenuType<IronAnvilGuiMenu>> IRON_ANVIL_GUI = REGISTRY.register("iron_anvil_gui", () -> IForgeMenuType.create(IronAnvilGuiMenu::new));
    public static final RegistryObject<MenuType<ForgeGuiMenu>> FORGE_GUI = REGISTRY.register("forge_gui", () -> IForgeMenuType.create(ForgeGuiMenu::new));
}
