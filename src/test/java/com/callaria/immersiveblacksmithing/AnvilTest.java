/*
 * Drives the granite and iron anvil menus the way a player would. Each test gets a fresh player
 * from TestGame, right-clicks the anvil to open it, writes grid slots 0 to 8 and reads output slot
 * 9. One recipe of nine graphite is registered with either anvil's serializer. This shows that
 * each anvil matches recipes of its own type, that the granite anvil yields one item, and that the
 * iron anvil yields the recipe's whole count. The last test covers clicks on the output slot, and
 * what happens to the grid inputs on closing and on disconnecting.
 */
package com.callaria.immersiveblacksmithing;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;

import com.callaria.immersiveblacksmithing.client.gui.GraniteAnvilGUIScreen;
import com.callaria.immersiveblacksmithing.client.gui.IronAnvilGuiScreen;
import com.callaria.immersiveblacksmithing.init.ImmersiveBlacksmithingModBlocks;
import com.callaria.immersiveblacksmithing.init.ImmersiveBlacksmithingModItems;
import com.callaria.immersiveblacksmithing.jei_recipes.GraniteAnvillingRecipe;
import com.callaria.immersiveblacksmithing.jei_recipes.IronAnvillingRecipe;
import com.google.gson.JsonParser;

import org.junit.jupiter.api.Test;

import net.minecraft.client.Minecraft;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.crafting.RecipeSerializer;

class AnvilTest {
    /** A recipe of nine graphite that makes three copper scrap. */
    private static void addNineGraphiteRecipe(ServerPlayer player, RecipeSerializer<?> serializer) {
        // The JSON lists nine identical graphite ingredients and an output count of 3. The
        // serializer argument decides which anvil's recipe type the parsed recipe belongs to, so
        // the same text serves both anvil tests.
        player.m_9236_().m_7465_().add(serializer.m_6729_(new ResourceLocation("test:nine_graphite"), JsonParser.parseString("{\"ingredients\": ["
                + "{\"item\": \"immersive_blacksmithing:graphite\"}, ".repeat(8) + "{\"item\": \"immersive_blacksmithing:graphite\"}], \"output\": {\"item\": \"immersive_blacksmithing:copper_scrap\", \"count\": 3}}").getAsJsonObject()));
    }

    /**
     * Each listed slot gets two of item. With two, a test can see that taking the output removes
     * exactly one per slot, leaving 1 behind.
     */
    private static void fill(AbstractContainerMenu menu, Item item, int... slots) {
        for (int slot : slots)
            TestGame.set(menu, slot, item, 2);
    }

    @Test
    void graniteAnvilMakesOneItemOfTheMatchingRecipe() throws Exception {
        ServerPlayer player = TestGame.player(ItemStack.f_41583_);
        addNineGraphiteRecipe(player, GraniteAnvillingRecipe.Serializer.INSTANCE);
        AbstractContainerMenu menu = TestGame.open(player, ImmersiveBlacksmithingModBlocks.GRANITE_ANVIL.get(), GraniteAnvilGUIScreen.class, "granite_anvil_gui.png");
        // Seven stacks leave slots 1 and 4 empty, the shape of the copperpot recipe, whose second
        // and fifth ingredients are empty in RecipesTest.
        fill(menu, Items.f_151052_, 0, 2, 3, 5, 6, 7, 8);
        assertEquals("1 immersive_blacksmithing:copperpot", TestGame.slot(menu, 9));
        // An ingot in slot 4, a position the pattern needs empty, must clear the output, so
        // matching checks empty positions as well as filled ones.
        TestGame.set(menu, 4, Items.f_151052_, 1);
        assertEquals("0 minecraft:air", TestGame.slot(menu, 9));
        // A count-0 stack is empty, so this clears slot 4 again and the copperpot result comes
        // back.
        TestGame.set(menu, 4, Items.f_41852_, 0);
        // Clicking the output moves the result into the stack returned by m_142621_ and takes one
        // from each filled grid slot, so each 2 drops to 1.
        menu.clicked(9, player);
        assertEquals("1 immersive_blacksmithing:copperpot", menu.m_142621_().toString());
        for (int slot : new int[] {0, 2, 3, 5, 6, 7, 8})
            assertEquals("1 minecraft:copper_ingot", TestGame.slot(menu, slot));
        assertEquals("0 minecraft:air", TestGame.slot(menu, 1));
        // The writes replace the leftover ingots, so all nine slots hold graphite. The granite
        // anvil still gives 1 copper scrap although the recipe's output count is 3.
        fill(menu, ImmersiveBlacksmithingModItems.GRAPHITE.get(), 0, 1, 2, 3, 4, 5, 6, 7, 8);
        assertEquals("1 immersive_blacksmithing:copper_scrap", TestGame.slot(menu, 9));
    }

    @Test
    void ironAnvilMakesTheMatchingRecipesWholeResult() throws Exception {
        ServerPlayer player = TestGame.player(ItemStack.f_41583_);
        addNineGraphiteRecipe(player, IronAnvillingRecipe.Serializer.INSTANCE);
        AbstractContainerMenu menu = TestGame.open(player, ImmersiveBlacksmithingModBlocks.IRON_ANVIL.get(), IronAnvilGuiScreen.class, "iron_anvil_gui.png");
        // Slot 4 is empty, so neither recipe matches: the heat-resistant pot needs a copperpot in
        // the centre and the nine-graphite recipe needs graphite there.
        fill(menu, ImmersiveBlacksmithingModItems.GRAPHITE.get(), 0, 1, 2, 3, 5, 6, 7, 8);
        assertEquals("0 minecraft:air", TestGame.slot(menu, 9));
        fill(menu, ImmersiveBlacksmithingModItems.COPPERPOT.get(), 4);
        assertEquals("1 immersive_blacksmithing:heat_resistant_copper_pot", TestGame.slot(menu, 9));
        // Taking the result uses one of each input, so the two-count centre copperpot keeps 1, as
        // the next assertion checks.
        menu.clicked(9, player);
        assertEquals("1 immersive_blacksmithing:heat_resistant_copper_pot", menu.m_142621_().toString());
        assertEquals("1 immersive_blacksmithing:copperpot", TestGame.slot(menu, 4));
        // Graphite in the centre completes the nine-graphite pattern, and unlike the granite anvil
        // this anvil yields the full 3.
        fill(menu, ImmersiveBlacksmithingModItems.GRAPHITE.get(), 4);
        assertEquals("3 immersive_blacksmithing:copper_scrap", TestGame.slot(menu, 9));
    }

    @Test
    void theOutputSlotTakesNothingPlacedAndClosingGivesTheInputsBackOrDropsThemOnLeaving() throws Exception {
        ServerPlayer player = TestGame.player(ItemStack.f_41583_);
        AbstractContainerMenu menu = TestGame.open(player, ImmersiveBlacksmithingModBlocks.GRANITE_ANVIL.get(), GraniteAnvilGUIScreen.class, "granite_anvil_gui.png");
        // Seven stacks of 2 hold 14 ingots in all, filling slots 1, 2, 3, 5, 6, 7 and 8.
        fill(menu, Items.f_151052_, 1, 2, 3, 5, 6, 7, 8);
        // With nothing carried, clicking slot 1 picks up its 2 ingots, so slots 0 and 4 are empty,
        // which the copperpot pattern does not match.
        menu.clicked(1, player);
        // Clicking the output while carrying ingots must not place them there, so slot 9 stays
        // empty.
        menu.clicked(9, player);
        assertEquals("0 minecraft:air", TestGame.slot(menu, 9));
        // Putting the carried ingots down in slot 0 leaves only slots 1 and 4 empty, the copperpot
        // shape, so the output reappears.
        menu.clicked(0, player);
        assertEquals("1 immersive_blacksmithing:copperpot", TestGame.slot(menu, 9));
        // The key press sent to the open screen closes it. The client then shows no screen, the
        // player's two menu fields become the same object, all 14 grid ingots return to the
        // inventory, and the untaken copperpot is not given.
        Minecraft.m_91087_().f_91080_.m_7933_(256, 0, 0);
        assertNull(Minecraft.m_91087_().f_91080_);
        assertSame(player.f_36095_, player.f_36096_);
        assertEquals(14, TestGame.count(player, Items.f_151052_));
        assertEquals(0, TestGame.count(player, ImmersiveBlacksmithingModItems.COPPERPOT.get()));
        // Disconnecting with 2 ingots in slot 4 leaves the inventory at 14 and drops those 2 as
        // the level's first entity.
        menu = TestGame.open(player, ImmersiveBlacksmithingModBlocks.GRANITE_ANVIL.get(), GraniteAnvilGUIScreen.class, "granite_anvil_gui.png");
        fill(menu, Items.f_151052_, 4);
        player.disconnect();
        assertEquals(14, TestGame.count(player, Items.f_151052_));
        assertEquals("2 minecraft:copper_ingot", ((ItemEntity) player.m_9236_().entities.get(0)).m_32055_().toString());
    }
}
