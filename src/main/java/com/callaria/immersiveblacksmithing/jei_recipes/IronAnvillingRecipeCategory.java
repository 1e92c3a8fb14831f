/*
 * Shows iron anvilling recipes in the recipe viewer. The backdrop is a 160 by 60 region of a
 * screen texture, the icon is a stack of the iron blacksmith hammer, and the slots follow a fixed
 * layout. setRecipe places the recipe's first nine ingredients in a three by three grid and puts
 * the output to its right. The recipe type it reports is the plugin's IronAnvilling_Type constant,
 * which ties this category to the recipes listed under that type.
 */
package com.callaria.immersiveblacksmithing.jei_recipes;

import com.callaria.immersiveblacksmithing.init.ImmersiveBlacksmithingModItems;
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

public class IronAnvillingRecipeCategory implements IRecipeCategory<IronAnvillingRecipe> {
    public final static ResourceLocation UID = new ResourceLocation("immersive_blacksmithing", "iron_anvilling");
    public final static ResourceLocation TEXTURE = new ResourceLocation("immersive_blacksmithing", "textures/screens/granite_anvil_rec.png");

    private final IDrawable background;
    private final IDrawable icon;

    public IronAnvillingRecipeCategory(IGuiHelper helper) {
        // The region is cut from the texture's top-left corner, and its size sets the area that
        // the slot coordinates below fall inside.
        this.background = helper.createDrawable(TEXTURE, 0, 0, 160, 60);
        this.icon = helper.createDrawableIngredient(VanillaTypes.ITEM_STACK, new ItemStack(ImmersiveBlacksmithingModItems.IRON_BLACKSMITH_HAMMER.get()));
    }

    @Override
    public RecipeType<IronAnvillingRecipe> getRecipeType() {
        return ImmersiveBlacksmithingModJeiPlugin.IronAnvilling_Type;
    }

    @Override
    public Component getTitle() {
        return Component.m_237113_("Iron Anvilling");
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
    public void setRecipe(IRecipeLayoutBuilder builder, IronAnvillingRecipe recipe, IFocusGroup focuses) {
        // The grid is row-major with an 18-pixel pitch. Index i goes to x = 17 + 18 × (i % 3) and
        // y = 4 + 18 × (i / 3), so index 5 lands at (53, 22). The recipe needs at least nine
        // ingredients; a shorter list, such as one read from a buffer whose count is below nine,
        // makes get throw.
        builder.addSlot(RecipeIngredientRole.INPUT, 17, 4).addIngredients(recipe.m_7527_().get(0));
        builder.addSlot(RecipeIngredientRole.INPUT, 35, 4).addIngredients(recipe.m_7527_().get(1));
        builder.addSlot(RecipeIngredientRole.INPUT, 53, 4).addIngredients(recipe.m_7527_().get(2));
        builder.addSlot(RecipeIngredientRole.INPUT, 17, 22).addIngredients(recipe.m_7527_().get(3));
        builder.addSlot(RecipeIngredientRole.INPUT, 35, 22).addIngredients(recipe.m_7527_().get(4));
        builder.addSlot(RecipeIngredientRole.INPUT, 53, 22).addIngredients(recipe.m_7527_().get(5));
        builder.addSlot(RecipeIngredientRole.INPUT, 17, 40).addIngredients(recipe.m_7527_().get(6));
        builder.addSlot(RecipeIngredientRole.INPUT, 35, 40).addIngredients(recipe.m_7527_().get(7));
        builder.addSlot(RecipeIngredientRole.INPUT, 53, 40).addIngredients(recipe.m_7527_().get(8));

        // The output sits at y 22, level with the middle row of the grid. m_8043_ ignores its
        // argument, so passing null does not affect the stack shown.
        builder.addSlot(RecipeIngredientRole.OUTPUT, 125, 22).addItemStack(recipe.m_8043_(null));
    }
}
