/*
 * Holds a two-ingredient forge recipe with one output stack, plus its singleton type and
 * serializer. The serializer builds instances from recipe JSON or from a network buffer and writes
 * them back out. The recipe category reads ingredients 0 and 1 and the output from these instances
 * to lay out its slots.
 */
package com.callaria.immersiveblacksmithing.jei_recipes;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import javax.annotation.Nullable;

import net.minecraft.core.NonNullList;
import net.minecraft.core.RegistryAccess;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.GsonHelper;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.item.crafting.Recipe;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.item.crafting.RecipeType;
import net.minecraft.world.item.crafting.ShapedRecipe;
import net.minecraft.world.level.Level;

public class ForgeRecTypeRecipe implements Recipe<SimpleContainer> {

	private final ResourceLocation id;

	private final ItemStack output;
	private final NonNullList<Ingredient> recipeItems;

	public ForgeRecTypeRecipe(ResourceLocation id, ItemStack output, NonNullList<Ingredient> recipeItems) {
		this.id = id;
		this.output = output;
		this.recipeItems = recipeItems;
	}

	/**
	 * Always returns false, so no container contents ever count as matching this recipe.
	 */
	@Override
	public boolean m_5818_(SimpleContainer pContainer, Level pLevel) {
		return false;
	}

	@Override
	public NonNullList<Ingredient> m_7527_() {
		return recipeItems;
	}

	/**
	 * Returns the stored output stack itself, whereas m_8043_ returns m_41777_ of it.
	 */
	@Override
	public ItemStack m_5874_(SimpleContainer pContainer, RegistryAccess access) {
		return output;
	}

	/**
	 * Accepts any width and height.
	 */
	@Override
	public boolean m_8004_(int pWidth, int pHeight) {
		return true;
	}

	@Override
	public ItemStack m_8043_(RegistryAccess access) {
		// The RegistryAccess argument is ignored here, which is why the serializer and the recipe
		// category can pass null.
		return output.m_41777_();
	}

	@Override
	public ResourceLocation m_6423_() {
		return this.id;
	}

	@Override
	public RecipeSerializer<?> m_7707_() {
		return ForgeRecTypeRecipe.Serializer.INSTANCE;
	}

	@Override
	public RecipeType<?> m_6671_() {
		return ForgeRecTypeRecipe.Type.INSTANCE;
	}

	/**
	 * The private constructor leaves INSTANCE as the only Type object, and m_6671_ returns that
	 * object for every recipe.
	 */
	public static class Type implements RecipeType<ForgeRecTypeRecipe> {
		private Type() {
		}

		public static final Type INSTANCE = new Type();
		public static final String ID = "forge_rec_type";
	}

	public static class Serializer implements RecipeSerializer<ForgeRecTypeRecipe> {
		public static final Serializer INSTANCE = new Serializer();
		public static final ResourceLocation ID = new ResourceLocation("immersive_blacksmithing",
				"forge_rec_type");

		@Override
		public ForgeRecTypeRecipe m_6729_(ResourceLocation pRecipeId, JsonObject pSerializedRecipe) {
			ItemStack output = ShapedRecipe.m_151274_(GsonHelper.m_13930_(pSerializedRecipe, "output"));

			JsonArray ingredients = GsonHelper.m_13933_(pSerializedRecipe, "ingredients");
			// The JSON path always produces exactly 2 ingredients. Entries past index 1 in the
			// "ingredients" array are ignored. An array with fewer than 2 entries makes
			// ingredients.get(i) throw instead of leaving Ingredient.f_43901_ in the slot.
			NonNullList<Ingredient> inputs = NonNullList.m_122780_(2, Ingredient.f_43901_);

			for (int i = 0; i < inputs.size(); i++) {
				inputs.set(i, Ingredient.m_43917_(ingredients.get(i)));
			}

			return new ForgeRecTypeRecipe(pRecipeId, output, inputs);
		}

		@Override
		@Nullable
		public ForgeRecTypeRecipe m_8005_(ResourceLocation id, FriendlyByteBuf buf) {
			// The list size comes from the buffer, so a network-built recipe can hold any count,
			// not just 2. Reads must follow the write order in m_6178_: count, then each
			// ingredient, then the output.
			NonNullList<Ingredient> inputs = NonNullList.m_122780_(buf.readInt(),
					Ingredient.f_43901_);

			for (int i = 0; i < inputs.size(); i++) {
				inputs.set(i, Ingredient.m_43940_(buf));
			}

			ItemStack output = buf.m_130267_();
			return new ForgeRecTypeRecipe(id, output, inputs);
		}

		@Override
		public void m_6178_(FriendlyByteBuf buf, ForgeRecTypeRecipe recipe) {
			// Writes the count first so the reader can size its list before reading the
			// ingredients; the output stack is written last.
			buf.writeInt(recipe.m_7527_().size());

			for (Ingredient ing : recipe.m_7527_()) {
				ing.m_43923_(buf);
			}

			buf.writeItemStack(recipe.m_8043_(null), false);
		}
	}
}
