/*
 * Checks the mod's data-pack recipes. The first test lists the four loaded recipes with their
 * types, ingredients and results, and requires the client level's recipe set to describe them
 * identically. The second adds a malformed anvil recipe through an extra classpath root. It
 * expects that recipe to be skipped with a logged parse error while the other four still load.
 */
package com.callaria.immersiveblacksmithing;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import net.minecraft.client.Minecraft;
import net.minecraft.world.item.crafting.RecipeManager;
import standin.DataPacks;

class RecipesTest {
    private static List<String> describe(RecipeManager recipes) {
        // Each recipe becomes its id, the simple name of the class that encloses its serializer,
        // its ingredients as item arrays, and its result. The enclosing class is, for example,
        // GraniteAnvillingRecipe for GraniteAnvillingRecipe.Serializer.
        return recipes.getRecipes().stream().map(recipe -> recipe.m_6423_() + " " + recipe.m_6671_().getClass().getEnclosingClass().getSimpleName() + " "
                + recipe.m_7527_().stream().map(ingredient -> Arrays.toString(ingredient.m_43908_())).toList() + " -> " + recipe.m_8043_(null)).toList();
    }

    @Test
    void theClientGetsTheServersRecipesThroughTheirNetworkForm() throws Exception {
        TestGame.start();
        List<String> server = describe(DataPacks.load());
        assertEquals(List.of(
                "immersive_blacksmithing:copper_ingot PrimitiveSmeltingRecipe [[1 minecraft:raw_copper]] -> 8 minecraft:copper_ingot",
                "immersive_blacksmithing:copperpot GraniteAnvillingRecipe [[1 minecraft:copper_ingot], [], [1 minecraft:copper_ingot], [1 minecraft:copper_ingot], [],"
                        + " [1 minecraft:copper_ingot], [1 minecraft:copper_ingot], [1 minecraft:copper_ingot], [1 minecraft:copper_ingot]] -> 1 immersive_blacksmithing:copperpot",
                "immersive_blacksmithing:glowing_steel_ingot ForgeRecTypeRecipe [[1 minecraft:iron_ingot], [1 immersive_blacksmithing:graphite]] -> 1 immersive_blacksmithing:glowing_steel_ingot",
                "immersive_blacksmithing:heat_resistant_copper_pot IronAnvillingRecipe [" + "[1 immersive_blacksmithing:graphite], ".repeat(4) + "[1 immersive_blacksmithing:copperpot], "
                        + "[1 immersive_blacksmithing:graphite], ".repeat(3) + "[1 immersive_blacksmithing:graphite]] -> 1 immersive_blacksmithing:heat_resistant_copper_pot"), server);
        // The client's recipes must match the server's entry for entry, order included.
        assertEquals(server, describe(Minecraft.m_91087_().f_91073_.m_7465_()));
    }

    @Test
    void aRecipeThatFailsToReadIsSkippedWithALoggedLine(@TempDir Path pack) throws Exception {
        TestGame.start();
        Path bad = pack.resolve("data/immersive_blacksmithing/recipes/eight_ingredients.json");
        Files.createDirectories(bad.getParent());
        // Eight ingredients instead of the nine that every anvil recipe above has, so reading this
        // recipe is expected to fail.
        Files.writeString(bad, "{\"type\": \"immersive_blacksmithing:granite_anvilling\", \"ingredients\": [" + "{\"item\": \"minecraft:copper_ingot\"}, ".repeat(7)
                + "{\"item\": \"minecraft:copper_ingot\"}], \"output\": {\"item\": \"immersive_blacksmithing:copperpot\"}}");
        // The pack directory becomes an extra class loader root so that DataPacks.load finds the
        // file through the context class loader. The finally block restores both that loader and
        // System.err, so later tests see the normal classpath and console.
        ClassLoader classpath = Thread.currentThread().getContextClassLoader();
        PrintStream err = System.err;
        ByteArrayOutputStream log = new ByteArrayOutputStream();
        try (URLClassLoader withPack = new URLClassLoader(new URL[] {pack.toUri().toURL()}, classpath)) {
            Thread.currentThread().setContextClassLoader(withPack);
            System.setErr(new PrintStream(log, true));
            // Four means the bad recipe was dropped and no good recipe was lost with it.
            assertEquals(4, DataPacks.load().getRecipes().size());
        } finally {
            Thread.currentThread().setContextClassLoader(classpath);
            System.setErr(err);
        }
        // Only the start of the log is fixed, so extra detail after the recipe id does not break
        // the test.
        assertTrue(log.toString().startsWith("Parsing error loading recipe immersive_blacksmithing:eight_ingredients"), log.toString());
    }
}
