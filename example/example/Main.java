/*
 * Loads the mod, builds a server level over the loaded data packs, joins a client player to it and
 * runs JEI, then prints a report of what the mod registered and shows. The reports after those
 * four steps read what they set up: the recipes come from the level the client joined, and the
 * categories, catalysts, recipes and information come from the Jei object. `print` formats one JEI
 * category with its recipe slot layouts, and `name` turns any stack into text for every listing.
 */
package example;

import com.callaria.immersiveblacksmithing.configuration.ConfConfiguration;
import com.callaria.immersiveblacksmithing.init.ImmersiveBlacksmithingModTabs;

import java.nio.file.Path;
import java.util.List;
import java.util.stream.Collectors;

import mezz.jei.api.recipe.category.IRecipeCategory;

import net.minecraft.client.Minecraft;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Recipe;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ForgeRegistry;
import standin.DataPacks;
import standin.Jei;
import standin.ModLoader;

/**
 * Starts the mod in the stand-in host, as the game would: loads it (game directory run/), loads the
 * data, lets a client join a world, runs JEI, and prints what a player would find.
 */
public class Main {
    public static void main(String[] args) throws Exception {
        ModLoader.load(Path.of("run"));
        ServerLevel level = new ServerLevel(DataPacks.load());
        Minecraft.m_91087_().joinWorld(level, new ServerPlayer(level));
        Jei jei = Jei.run();

        for (ForgeRegistry<?> registry : ForgeRegistry.ALL) {
            // Keeps only the keys whose m_135827_() equals "immersive_blacksmithing", so the count
            // printed next covers this mod's entries alone.
            List<String> ids = registry.getKeys().stream().filter(id -> id.m_135827_().equals("immersive_blacksmithing")).map(Object::toString).toList();
            System.out.println(registry.getRegistryName() + " (" + ids.size() + "): " + String.join(", ", ids));
        }
        // An item is listed only when it is a BlockItem, in the mod's namespace, and its id equals
        // the BLOCKS key of item.m_40614_(). A BlockItem registered under a different id from its
        // block is left out.
        System.out.println("Block items, each under its block's id: " + ForgeRegistries.ITEMS.getKeys().stream()
                .filter(id -> ForgeRegistries.ITEMS.getValue(id) instanceof BlockItem item && id.equals(ForgeRegistries.BLOCKS.getKey(item.m_40614_())) && id.m_135827_().equals("immersive_blacksmithing")).toList());
        CreativeModeTab tab = ImmersiveBlacksmithingModTabs.IMMERSIVE_BLACKSMITHINGTAB.get();
        System.out.println("Creative tab \"" + tab.m_40786_().getString() + "\", icon " + name(tab.m_40787_()) + ": "
                + tab.getDisplayItems().stream().map(Main::name).collect(Collectors.joining(", ")));
        System.out.println("Config: clay_forge.copper_count = " + ConfConfiguration.COPPER_COUNT.get() + ", clay_forge.raw_copper_stack = " + ConfConfiguration.RAW_COPPER_STACK.get()
                + " (" + Path.of("run", "config").toAbsolutePath() + ")");
        // Relies on each recipe's serializer being a nested class, because the printed type name
        // is the simple name of the class that encloses it.
        for (Recipe<?> recipe : Minecraft.m_91087_().f_91073_.m_7465_().getRecipes())
            System.out.println("Recipe " + recipe.m_6423_() + " (" + recipe.m_7707_().getClass().getEnclosingClass().getSimpleName() + ") -> " + recipe.m_8043_(null));
        for (IRecipeCategory<?> category : jei.categories)
            print(jei, category);
        // Only the first component of each information entry's text is printed.
        for (Jei.Information info : jei.information)
            System.out.println("JEI information on " + info.ingredients() + ": " + info.text().get(0).getString());
    }

    /**
     * Generic over T so that the recipe, checked by getRecipeClass().cast, can be handed to
     * jei.layout with the category's own type.
     */
    private static <T> void print(Jei jei, IRecipeCategory<T> category) {
        // The icon must be a Jei.Drawable that holds an ItemStack. The category's recipe type must
        // also have entries in both jei.catalysts and jei.recipes, since both maps are read by
        // that key without a check.
        System.out.println("JEI category \"" + category.getTitle().getString() + "\", background " + category.getBackground().getWidth() + "x" + category.getBackground().getHeight()
                + ", icon " + name((ItemStack) ((Jei.Drawable) category.getIcon()).ingredient()) + ", catalyst " + jei.catalysts.get(category.getRecipeType()).stream().map(Main::name).toList());
        for (Object recipe : jei.recipes.get(category.getRecipeType()))
            for (Jei.Slot slot : jei.layout(category, category.getRecipeType().getRecipeClass().cast(recipe)))
                System.out.println("  " + slot.role() + " at " + slot.x() + "," + slot.y() + ": " + slot.items());
    }

    /**
     * An empty stack prints "(empty)". Otherwise the text of m_41786_() is printed, with " xN"
     * added only when the count is above 1: a count of 3 gives "<name> x3", and a count of 1 gives
     * the name alone.
     */
    private static String name(ItemStack stack) {
        return stack.m_41619_() ? "(empty)" : stack.m_41786_().getString() + (stack.m_41613_() > 1 ? " x" + stack.m_41613_() : "");
    }
}
