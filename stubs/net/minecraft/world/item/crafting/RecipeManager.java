// Stand-in for Minecraft 1.20.1's RecipeManager: the recipes a world side knows, in the order they came.
package net.minecraft.world.item.crafting;

import java.util.*;

public class RecipeManager {
    private final List<Recipe<?>> recipes = new ArrayList<>();

    public void add(Recipe<?> recipe) { recipes.add(recipe); }
    public List<Recipe<?>> getRecipes() { return List.copyOf(recipes); }

    @SuppressWarnings("unchecked")
    public <T extends Recipe<?>> List<T> m_44013_(RecipeType<T> type) { return recipes.stream().filter(r -> r.m_6671_() == type).map(r -> (T) r).toList(); }
}
