/*
 * Holds an iron anvilling recipe as an id, an output stack and a list of ingredient choices,
 * together with its singleton type and a serializer. The serializer builds recipes in two ways.
 * From JSON it always produces exactly nine ingredients. From a network buffer it reads whatever
 * count the buffer carries, and the writer and reader must keep the same field order. Because
 * m_5818_ returns false for every container, the recipe supplies data only, such as the
 * ingredients that the display category reads by index.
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

public class IronAnvillingRecipe implements Recipe<SimpleContainer> {
    private final ResourceLocation id;
    private final ItemStack output;
    private final NonNullList<Ingredient> recipeItems;

    public IronAnvillingRecipe(ResourceLocation id, ItemStack output, NonNullList<Ingredient> recipeItems) {
        this.id = id;
        this.output = output;
        this.recipeItems = recipeItems;
    }

    @Override
    public boolean m_5818_(SimpleContainer handler, Level worldIn) {
        // Never matches, on either logical side.
        return false;
    }

    @Override
    public NonNullList<Ingredient> m_7527_() {
        return recipeItems;
    }

    /**
     * Returns the stored output field itself, unlike m_8043_, which returns the result of
     * output.m_41777_().
     */
    @Override
    public ItemStack m_5874_(SimpleContainer inv, RegistryAccess access) {
        return output;
    }

    @Override
    public boolean m_8004_(int pWidth, int pHeight) {
        return true;
    }

    /**
     * The argument is ignored, so the serializer and the display category can pass null without
     * changing the result.
     */
    @Override
    public ItemStack m_8043_(RegistryAccess access) {
        return output.m_41777_();
    }

    @Override
    public ResourceLocation m_6423_() {
        return id;
    }

    @Override
    public RecipeType<?> m_6671_() {
        return Type.INSTANCE;
    }

    @Override
    public RecipeSerializer<?> m_7707_() {
        return Serializer.INSTANCE;
    }

    public static class Type implements RecipeType<IronAnvillingRecipe> {
        private Type() { }
        public static final Type INSTANCE = new Type();
        public static final String ID = "iron_anvilling";
    }

    public static class Serializer implements RecipeSerializer<IronAnvillingRecipe> {
        public static final Serializer INSTANCE = new Serializer();
        public static final ResourceLocation ID =
                new ResourceLocation("immersive_blacksmithing", "iron_anvilling");

        @Override
        public IronAnvillingRecipe m_6729_(ResourceLocation pRecipeId, JsonObject pSerializedRecipe) {
            ItemStack output = ShapedRecipe.m_151274_(GsonHelper.m_13930_(pSerializedRecipe, "output"));

            JsonArray ingredients = GsonHelper.m_13933_(pSerializedRecipe, "ingredients");
            // The list is fixed at nine slots whatever the JSON array holds. An array with fewer
            // than nine elements makes ingredients.get throw IndexOutOfBoundsException, and
            // elements after the ninth are ignored.
            NonNullList<Ingredient> inputs = NonNullList.m_122780_(9, Ingredient.f_43901_);

            for(int i = 0; i < inputs.size(); i++) {
                inputs.set(i, Ingredient.m_43917_(ingredients.get(i)));
            }

            return new IronAnvillingRecipe(pRecipeId, output, inputs);
        }

        @Override
        public @Nullable IronAnvillingRecipe m_8005_(ResourceLocation pRecipeId, FriendlyByteBuf pBuffer) {
            // Reads the count first, then that many ingredients, then the output stack. This is
            // the exact order m_6178_ writes them, so changing one side without the other
            // misaligns every later read from the buffer.
            NonNullList<Ingredient> inputs = NonNullList.m_122780_(pBuffer.readInt(), Ingredient.f_43901_);

            for (int i = 0; i < inputs.size(); i++) {
                inputs.set(i, Ingredient.m_43940_(pBuffer));
            }

            ItemStack output = pBuffer.m_130267_();
            return new IronAnvillingRecipe(pRecipeId, output, inputs);
        }

        @Override
        public void m_6178_(FriendlyByteBuf pBuffer, IronAnvillingRecipe pRecipe) {
            pBuffer.writeInt(pRecipe.m_7527_().size());

            for (Ingredient ing : pRecipe.m_7527_()) {
                ing.m_43923_(pBuffer);
            }

            // Written last, after the ingredients, so that it matches the read order in m_8005_.
            pBuffer.writeItemStack(pRecipe.m_8043_(null), false);
        }
    }
}
