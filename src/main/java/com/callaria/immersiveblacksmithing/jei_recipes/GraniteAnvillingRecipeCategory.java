/*
 * Presents the granite anvil recipes as a category in a recipe viewer. The category uses a
 * background cut from the granite anvil texture and the granite hammer as its icon. It maps the
 * nine ingredients of each GraniteAnvillingRecipe onto a 3 by 3 grid of input slots, with one
 * output slot to the right.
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

public class GraniteAnvillingRecipeCategory implements IRecipeCategory<GraniteAnvillingRecipe> {
	public final static ResourceLocation UID = new ResourceLocation("immersive_blacksmithing", "granite_anvilling");
	public final static ResourceLocation TEXTURE = new ResourceLocation("immersive_blacksmithing",
			"textures/screens/granite_anvil_rec.png");

	private final IDrawable background;
	private final IDrawable icon;

	public GraniteAnvillingRecipeCategory(IGuiHelper helper) {
		// Takes a 160 by 60 region from the top-left corner of granite_anvil_rec.png. All slot
		// coordinates below are relative to this region.
		this.background = helper.createDrawable(TEXTURE, 0, 0, 160, 60);
		this.icon = helper.createDrawableIngredient(VanillaTypes.ITEM_STACK,
				new ItemStack(ImmersiveBlacksmithingModItems.GRANITEBLACKSMITHHAMMER.get()));
	}

	@Override
	public RecipeType<GraniteAnvillingRecipe> getRecipeType() {
		return ImmersiveBlacksmithingModJeiPlugin.GraniteAnvilling_Type;
	}

	@Override
	public Component getTitle() {
		return Component.m_237113_("Granite Anvilling");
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
	public void setRecipe(IRecipeLayoutBuilder builder, GraniteAnvillingRecipe recipe, IFocusGroup focuses) {

		// Ingredient i goes to column i % 3 (x 17, 35 or 53, 18 apart) and row i / 3 (y 4, 22 or
		// 40). For example, index 5 lands at x 53, y 22. The recipe must hold at least 9
		// ingredients, or the get calls fail.
		builder.addSlot(RecipeIngredientRole.INPUT, 17, 4).addIngredients(recipe.m_7527_().get(0));
		builder.addSlot(RecipeIngredientRole.INPUT, 35, 4).addIngredients(recipe.m_7527_().get(1));
		builder.addSlot(RecipeIngredientRole.INPUT, 53, 4).addIngredients(recipe.m_7527_().get(2));
		builder.addSlot(RecipeIngredientRole.INPUT, 17, 22).addIngredients(recipe.m_7527_().get(3));
		builder.addSlot(RecipeIngredientRole.INPUT, 35, 22).addIngredients(recipe.m_7527_().get(4));
		builder.addSlot(RecipeIngredientRole.INPUT, 53, 22).addIngredients(recipe.m_7527_().get(5));
		builder.addSlot(RecipeIngredientRole.INPUT, 17, 40).addIngredients(recipe.m_7527_().get(6));
		builder.addSlot(RecipeIngredientRole.INPUT, 35, 40).addIngredients(recipe.m_7527_().get(7));
		builder.addSlot(RecipeIngredientRole.INPUT, 53, 40).addIngredients(recipe.m_7527_().get(8));

		// The output y of 22 lines up with the middle grid row. Passing null is fine because
		// m_8043_ ignores its argument.
		builder.addSlot(RecipeIngredientRole.OUTPUT, 125, 22).addItemStack(recipe.m_8043_(null));

	}
}
