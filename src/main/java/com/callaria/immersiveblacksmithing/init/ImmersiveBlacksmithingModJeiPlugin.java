/*
 * JEI plugin that exposes the mod's four custom recipe kinds. Each static RecipeType pairs a
 * category UID with its recipe class and is the key linking the three steps JEI calls in turn:
 * registerCategories adds the four category objects, registerRecipes fills each type with matching
 * recipes from the client's recipe manager, and registerRecipeCatalysts marks a mod block's item
 * as the station for each type.
 */
package com.callaria.immersiveblacksmithing.init;

import com.callaria.immersiveblacksmithing.jei_recipes.ForgeRecTypeRecipe;
import com.callaria.immersiveblacksmithing.jei_recipes.ForgeRecTypeRecipeCategory;
import com.callaria.immersiveblacksmithing.jei_recipes.GraniteAnvillingRecipe;
import com.callaria.immersiveblacksmithing.jei_recipes.GraniteAnvillingRecipeCategory;
import com.callaria.immersiveblacksmithing.jei_recipes.IronAnvillingRecipe;
import com.callaria.immersiveblacksmithing.jei_recipes.IronAnvillingRecipeCategory;
import com.callaria.immersiveblacksmithing.jei_recipes.PrimitiveSmeltingRecipe;
import com.callaria.immersiveblacksmithing.jei_recipes.PrimitiveSmeltingRecipeCategory;

import java.util.List;
import java.util.Objects;

import mezz.jei.api.IModPlugin;
import mezz.jei.api.JeiPlugin;
import mezz.jei.api.recipe.RecipeType;
import mezz.jei.api.registration.IRecipeCatalystRegistration;
import mezz.jei.api.registration.IRecipeCategoryRegistration;
import mezz.jei.api.registration.IRecipeRegistration;

import net.minecraft.client.Minecraft;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.RecipeManager;

@JeiPlugin
public class ImmersiveBlacksmithingModJeiPlugin implements IModPlugin {
    /**
     * The recipe type and its category share the same UID constant, which is how recipes added
     * under this type are tied to that category.
     */
    public static RecipeType<GraniteAnvillingRecipe> GraniteAnvilling_Type = new RecipeType<>(GraniteAnvillingRecipeCategory.UID, GraniteAnvillingRecipe.class);

    public static RecipeType<PrimitiveSmeltingRecipe> PrimitiveSmelting_Type = new RecipeType<>(PrimitiveSmeltingRecipeCategory.UID, PrimitiveSmeltingRecipe.class);

    public static RecipeType<IronAnvillingRecipe> IronAnvilling_Type = new RecipeType<>(IronAnvillingRecipeCategory.UID, IronAnvillingRecipe.class);

    public static RecipeType<ForgeRecTypeRecipe> ForgeRecType_Type = new RecipeType<>(ForgeRecTypeRecipeCategory.UID, ForgeRecTypeRecipe.class);

    @Override
    public ResourceLocation getPluginUid() {
        return new ResourceLocation("immersive_blacksmithing:jei_plugin");
    }

    @Override
    public void registerCategories(IRecipeCategoryRegistration registration) {
        // A new category object is created for each recipe kind, each given the same GUI helper
        // taken from the registration's JEI helpers.
        registration.addRecipeCategories(new GraniteAnvillingRecipeCategory(registration.getJeiHelpers().getGuiHelper()));
        registration.addRecipeCategories(new PrimitiveSmeltingRecipeCategory(registration.getJeiHelpers().getGuiHelper()));
        registration.addRecipeCategories(new IronAnvillingRecipeCategory(registration.getJeiHelpers().getGuiHelper()));
        registration.addRecipeCategories(new ForgeRecTypeRecipeCategory(registration.getJeiHelpers().getGuiHelper()));
    }

    @Override
    public void registerRecipes(IRecipeRegistration registration) {

        // Recipes come from the client's current level, so requireNonNull throws a
        // NullPointerException here if f_91073_ is null when JEI calls this, rather than failing
        // later inside the recipe manager.
        RecipeManager recipeManager = Objects.requireNonNull(Minecraft.m_91087_().f_91073_).m_7465_();

        // m_44013_ is called with the recipe class's Type.INSTANCE, and the returned list is added
        // under the JEI type built from that same class; an empty list adds no recipes.
        List<GraniteAnvillingRecipe> GraniteAnvillingRecipes = recipeManager.m_44013_(GraniteAnvillingRecipe.Type.INSTANCE);
        registration.addRecipes(GraniteAnvilling_Type, GraniteAnvillingRecipes);

        List<PrimitiveSmeltingRecipe> PrimitiveSmeltingRecipes = recipeManager.m_44013_(PrimitiveSmeltingRecipe.Type.INSTANCE);
        registration.addRecipes(PrimitiveSmelting_Type, PrimitiveSmeltingRecipes);

        List<IronAnvillingRecipe> IronAnvillingRecipes = recipeManager.m_44013_(IronAnvillingRecipe.Type.INSTANCE);
        registration.addRecipes(IronAnvilling_Type, IronAnvillingRecipes);

        List<ForgeRecTypeRecipe> ForgeRecTypeRecipes = recipeManager.m_44013_(ForgeRecTypeRecipe.Type.INSTANCE);
        registration.addRecipes(ForgeRecType_Type, ForgeRecTypeRecipes);
    }

    @Override
    public void registerRecipeCatalysts(IRecipeCatalystRegistration registration) {
        // Catalysts are item stacks built from m_5456_ on each registered block, pairing granite
        // anvil, clay forge, iron anvil and forge with their recipe types in that order.
        registration.addRecipeCatalyst(new ItemStack(ImmersiveBlacksmithingModBlocks.GRANITE_ANVIL.get().m_5456_()), GraniteAnvilling_Type);
        registration.addRecipeCatalyst(new ItemStack(ImmersiveBlacksmithingModBlocks.CLAYFORGE.get().m_5456_()), PrimitiveSmelting_Type);
        registration.addRecipeCatalyst(new ItemStack(ImmersiveBlacksmithingModBlocks.IRON_ANVIL.get().m_5456_()), IronAnvilling_Type);
        registration.addRecipeCatalyst(new ItemStack(ImmersiveBlacksmithingModBlocks.FORGE.get().m_5456_()), ForgeRecType_Type);
    }
}
