/*
 * JEI plugin that attaches information text to groups of items: each addIngredientInfo call shows
 * the same translated text on every stack in its list. getPluginUid gives this plugin an id
 * separate from the recipe plugin's.
 */
package com.callaria.immersiveblacksmithing.init;

import java.util.List;

import mezz.jei.api.IModPlugin;
import mezz.jei.api.JeiPlugin;
import mezz.jei.api.constants.VanillaTypes;
import mezz.jei.api.registration.IRecipeRegistration;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Blocks;

@JeiPlugin
public class ImmersiveBlacksmithingModJeiInformation implements IModPlugin {
    @Override
    public ResourceLocation getPluginUid() {
        return new ResourceLocation("immersive_blacksmithing:information");
    }

    @Override
    public void registerRecipes(IRecipeRegistration registration) {
        // Each Component is built from a translation key, so the text shown comes from that key
        // rather than from a literal string here.
        registration.addIngredientInfo(List.of(new ItemStack(ImmersiveBlacksmithingModItems.GRANITEBLACKSMITHHAMMER.get()), new ItemStack(ImmersiveBlacksmithingModBlocks.GRANITE_ANVIL.get()))
                , VanillaTypes.ITEM_STACK, Component.m_237115_("jei.immersive_blacksmithing.granite_hammer_info"));

        registration.addIngredientInfo(List.of(new ItemStack(ImmersiveBlacksmithingModItems.BLACKSMITH_TONGS.get()), new ItemStack(ImmersiveBlacksmithingModItems.IRON_BLACKSMITH_HAMMER.get()), new ItemStack(ImmersiveBlacksmithingModBlocks.IRON_ANVIL.get()))
                , VanillaTypes.ITEM_STACK, Component.m_237115_("jei.immersive_blacksmithing.iron_anvil_info"));

        // The iron hammer and tongs appear in both this list and the iron anvil list, so each
        // carries two info entries; the registry objects are resolved with get() because JEI calls
        // this after registration has finished.
        registration.addIngredientInfo(List.of(new ItemStack(ImmersiveBlacksmithingModItems.IRON_BLACKSMITH_HAMMER.get()), new ItemStack(ImmersiveBlacksmithingModItems.BLACKSMITH_TONGS.get()), new ItemStack(Blocks.f_50256_), new ItemStack(Blocks.f_50620_))
                , VanillaTypes.ITEM_STACK, Component.m_237115_("jei.immersive_blacksmithing.anvil_info"));

        registration.addIngredientInfo(List.of(new ItemStack(ImmersiveBlacksmithingModBlocks.CLAYFORGE.get()), new ItemStack(Items.f_151051_), new ItemStack(Items.f_151052_))
                , VanillaTypes.ITEM_STACK, Component.m_237115_("jei.immersive_blacksmithing.clayforge_info"));
    }
}
