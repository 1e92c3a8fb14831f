/*
 * Presents the forge recipes as a category in a recipe viewer. The category draws a background
 * taken from the forge texture and uses the forge block as its icon. It lays out two input slots
 * and one output slot for each ForgeRecTypeRecipe. getRecipeType ties the category to the type
 * constant the plugin declares.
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

public class ForgeRecTypeRecipeCategory implements IRecipeCategory<ForgeRecTypeRecipe> {
	public final static ResourceLocation UID = new ResourceLocation("immersive_blacksmithing", "forge_rec_type");
	public final static ResourceLocation TEXTURE = new ResourceLocation("immersive_blacksmithing",
			"textures/screens/forge_jei.png");

	private final IDrawable background;
	private final IDrawable icon;

	public ForgeRecTypeRecipeCategory(IGuiHelper helper) {
		// Takes a 161 by 75 region from the top-left corner of forge_jei.png. The slot coordinates
		// below are relative to this region.
		this.background = helper.createDrawable(TEXTURE, 0, 0, 161, 75);
		this.icon = helper.createDrawableIngredient(VanillaTypes.ITEM_STACK,
				new ItemStack(ImmersiveBlacksmithingModBlocks.FORGE.get().m_5456_()));
	}

	@Override
	public RecipeType<ForgeRecTypeRecipe> getRecipeType() {
		// Must return the same constant the plugin uses when registering these recipes, or the
		// category and the recipes will not be paired.
		return ImmersiveBlacksmithingModJeiPlugin.ForgeRecType_Type;
	}

	@Override
	public Component getTitle() {
		return Component.m_237113_("Forge Rec Type");
	}

	@Override
	public IDrawable getBackground() {
		return this.background;
	}

	@Override
	public IDrawable getIcon() {
		return this.icon;
	}

	@Override
	public void setRecipe(IRecipeLayoutBuilder builder, ForgeRecTypeRecipe recipe, IFocusGroup focuses) {

		// Reads indices 0 and 1 directly, so the recipe needs at least 2 ingredients. The JSON
		// path always gives exactly 2. Both inputs sit at x 56, at y 9 and y 45.
		builder.addSlot(RecipeIngredientRole.INPUT, 56, 9).addIngredients(recipe.m_7527_().get(0));
		builder.addSlot(RecipeIngredientRole.INPUT, 56, 45).addIngredients(recipe.m_7527_().get(1));

		// The output y of 27 is halfway between the two inputs: (9 + 45) / 2 = 27. Passing null is
		// fine because m_8043_ ignores its argument.
		builder.addSlot(RecipeIngredientRole.OUTPUT, 130, 27).addItemStack(recipe.m_8043_(null));

	}
}
