/*
 * Checks what the JEI plugin registers, using the runtime that TestGame.start collected. describe
 * flattens each category into one string of title, background size, icon, catalysts and every slot
 * of every recipe. One list comparison therefore covers the order of the categories and the layout
 * of their recipes. The second test checks the item lists of the information pages, and that every
 * page's text was resolved from the lang file.
 */
package com.callaria.immersiveblacksmithing;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.List;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;

import mezz.jei.api.recipe.category.IRecipeCategory;

import net.minecraft.network.chat.Component;
import standin.Jei;

class JeiTest {
    private static <T> String describe(Jei jei, IRecipeCategory<T> category) {
        return category.getTitle().getString() + " " + category.getBackground().getWidth() + "x" + category.getBackground().getHeight() + " icon " + ((Jei.Drawable) category.getIcon()).ingredient()
                + " catalyst " + jei.catalysts.get(category.getRecipeType()) + jei.recipes.get(category.getRecipeType()).stream().flatMap(recipe -> jei.layout(category, category.getRecipeType().getRecipeClass().cast(recipe)).stream())
                        .map(slot -> " " + slot.role().name().charAt(0) + slot.x() + "," + slot.y() + slot.items()).collect(Collectors.joining());
    }

    @Test
    void eachCategoryShowsItsRecipeLaidOut() throws Exception {
        TestGame.start();
        Jei jei = TestGame.jei;
        // The anvil grids sit at x 17, 35, 53 and y 4, 22, 40 in row order, with the output at
        // 125,22. An empty list [] marks a grid position the recipe leaves empty.
        String copper = "[1 minecraft:copper_ingot]", graphite = "[1 immersive_blacksmithing:graphite]";
        assertEquals(List.of(
                "Granite Anvilling 160x60 icon 1 immersive_blacksmithing:graniteblacksmithhammer catalyst [1 immersive_blacksmithing:granite_anvil] I17,4" + copper + " I35,4[] I53,4" + copper
                        + " I17,22" + copper + " I35,22[] I53,22" + copper + " I17,40" + copper + " I35,40" + copper + " I53,40" + copper + " O125,22[1 immersive_blacksmithing:copperpot]",
                "Primitive Smelting 48x16 icon 1 immersive_blacksmithing:clayforge catalyst [1 immersive_blacksmithing:clayforge] I0,0[1 minecraft:raw_copper] O16,0[8 minecraft:copper_ingot]",
                "Iron Anvilling 160x60 icon 1 immersive_blacksmithing:iron_blacksmith_hammer catalyst [1 immersive_blacksmithing:iron_anvil] I17,4" + graphite + " I35,4" + graphite + " I53,4" + graphite
                        + " I17,22" + graphite + " I35,22[1 immersive_blacksmithing:copperpot] I53,22" + graphite + " I17,40" + graphite + " I35,40" + graphite + " I53,40" + graphite
                        + " O125,22[1 immersive_blacksmithing:heat_resistant_copper_pot]",
                "Forge Rec Type 161x75 icon 1 immersive_blacksmithing:forge catalyst [1 immersive_blacksmithing:forge] I56,9[1 minecraft:iron_ingot] I56,45" + graphite
                        + " O130,27[1 immersive_blacksmithing:glowing_steel_ingot]"),
                jei.categories.stream().map(category -> describe(jei, category)).toList());
    }

    @Test
    void informationPagesReadTheirTextFromTheLangFile() throws Exception {
        TestGame.start();
        assertEquals(List.of("[1 immersive_blacksmithing:graniteblacksmithhammer, 1 immersive_blacksmithing:granite_anvil]",
                "[1 immersive_blacksmithing:blacksmith_tongs, 1 immersive_blacksmithing:iron_blacksmith_hammer, 1 immersive_blacksmithing:iron_anvil]",
                "[1 immersive_blacksmithing:iron_blacksmith_hammer, 1 immersive_blacksmithing:blacksmith_tongs, 1 minecraft:cauldron, 1 minecraft:blast_furnace]",
                "[1 immersive_blacksmithing:clayforge, 1 minecraft:raw_copper, 1 minecraft:copper_ingot]"),
                TestGame.jei.information.stream().map(page -> page.ingredients().toString()).toList());
        // Component.getString shows a translatable component's key when no translation exists, so
        // text starting with jei. means a missing lang entry.
        for (Jei.Information page : TestGame.jei.information)
            assertEquals(false, page.text().stream().map(Component::getString).anyMatch(text -> text.startsWith("jei.")), page.text().toString());
    }
}
