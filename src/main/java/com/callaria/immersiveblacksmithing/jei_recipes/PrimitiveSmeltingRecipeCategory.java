/*
 * Shows primitive smelting recipes in the recipe viewer. The backdrop is a 48 by 16 region of a
 * screen texture, and the icon is a stack built from the result of m_5456_ on the CLAYFORGE block.
 * setRecipe places one input slot with the output slot beside it. The reported recipe type is the
 * plugin's PrimitiveSmelting_Type constant.
 */
package com.callaria.immersiveblacksmithing.jei_recipes;

import com.callaria.immersiveblacksmithing.init.ImmersiveBlacksmithingModBlocks;
import com.callaria.immersiveblacksmithing.init.ImmersiveBlacksmithingModJeiPlugin;

import mezz.jei.api.constants.VanillaTypes;
import mezz.jei.api.gui.builder.IRecipeLayoutBuilder;
import mezz.jei.api.gui.drawable.IDrawable;
import mezz.jei.api.helpers.IGuiHelper;
import mezz.jei.api.recipe.IFocusGroup;
import mezz.jei.api.recipe.RecipeIngredientRole;
import mezz.jei.api.recipe.RecipeType;
import mezz.jei.api.recipe.category.IRecipeCategory;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;

public class PrimitiveSmeltingRecipeCategory implements IRecipeCategory<PrimitiveSmeltingRecipe> {
    public final static ResourceLocation UID = new ResourceLocation("immersive_blacksmithing", "primitive_smelting");
    public final static ResourceLocation TEXTURE = new ResourceLocation("immersive_blacksmithing", "textures/screens/null.png");

    private final IDrawable background;
    private final IDrawable icon;

    public PrimitiveSmeltingRecipeCategory(IGuiHelper helper) {
        this.background = helper.createDrawable(TEXTURE, 0, 0, 48, 16);
        this.icon = helper.createDrawableIngredient(VanillaTypes.ITEM_STACK, new ItemStack(ImmersiveBlacksmithingModBlocks.CLAYFORGE.get().m_5456_()));
    }

    @Override
    public RecipeType<PrimitiveSmeltingRecipe> getRecipeType() {
        return ImmersiveBlacksmithingModJeiPlugin.PrimitiveSmelting_Type;
    }

    @Override
    public Component getTitle() {
        return Component.m_237113_("Primitive Smelting");
    }

    @Override
    public IDrawable getBackground() {
        return background;
    }

    @Override
    public IDrawable getIcon() {
        return icon;
    }

    @Override
    public void setRecipe(IRecipeLayoutBuilder builder, PrimitiveSmeltingRecipe recipe, IFocusGroup focuses) {
        // Only the first ingredient is shown, and an empty list makes get(0) throw. The output is
        // placed at x 16, one 16-pixel slot to the right of the input and still inside the
        // 48-pixel-wide backdrop.
        builder.addSlot(RecipeIngredientRole.INPUT, 0, 0).addIngredients(recipe.m_7527_().get(0));
        builder.addSlot(RecipeIngredientRole.OUTPUT, 16, 0).addItemStack(recipe.m_8043_(null));
    }
}
