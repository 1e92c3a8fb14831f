/*
 * Checks that starting the mod registers its content under the immersive_blacksmithing namespace
 * with the expected ids and counts. It also checks that every mod item has a translated name and
 * that each block has a block item of the same id. Each declared sound must point at a bundled
 * .ogg file, and the creative tab must list twelve entries with the clay forge as its icon.
 */
package com.callaria.immersiveblacksmithing;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertSame;

import com.callaria.immersiveblacksmithing.init.ImmersiveBlacksmithingModBlocks;
import com.callaria.immersiveblacksmithing.init.ImmersiveBlacksmithingModTabs;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ForgeRegistry;

class LoadingTest {
    private static List<String> ids(ForgeRegistry<?> registry) {
        // Keeps only this mod's ids and returns their paths in the order getKeys gives them; the
        // list assertions compare that order exactly.
        return registry.getKeys().stream().filter(id -> id.m_135827_().equals("immersive_blacksmithing")).map(id -> id.m_135815_()).toList();
    }

    @Test
    void loadingRegistersEverythingUnderTheModId() throws Exception {
        TestGame.start();
        List<String> blocks = List.of("clayforge", "granite_anvil", "iron_anvil", "forge", "graphite_ore");
        assertEquals(blocks, ids(ForgeRegistries.BLOCKS));
        // Sixteen items against five blocks means eleven items are not block items of a block with
        // the same id.
        assertEquals(16, ids(ForgeRegistries.ITEMS).size());
        List<String> blockItems = new ArrayList<>();
        for (ResourceLocation id : ForgeRegistries.ITEMS.getKeys()) {
            Item item = ForgeRegistries.ITEMS.getValue(id);
            if (!id.m_135827_().equals("immersive_blacksmithing"))
                continue;
            // A name that fell back to its translation key would contain the mod id, so this
            // catches an item without a lang entry.
            assertFalse(new ItemStack(item).m_41786_().getString().contains("immersive_blacksmithing"), id + " has no name");
            // An item counts only when it is a BlockItem whose block is registered under the same
            // id, so a block whose item has another id makes the comparison below fail.
            if (item instanceof BlockItem blockItem && id.equals(ForgeRegistries.BLOCKS.getKey(blockItem.m_40614_())))
                blockItems.add(id.m_135815_());
        }
        assertEquals(blocks, blockItems);
        assertEquals(List.of("granite_anvil_gui", "iron_anvil_gui", "forge_gui"), ids(ForgeRegistries.MENU_TYPES));
        assertEquals(List.of("granite_anvilling", "primitive_smelting", "iron_anvilling", "forge_rec_type"), ids(ForgeRegistries.RECIPE_SERIALIZERS));
        assertEquals(List.of("forge"), ids(ForgeRegistries.BLOCK_ENTITY_TYPES));
        assertEquals(List.of("immersive_blacksmithingtab"), ids(Registries.f_279569_));
        List<String> sounds = List.of("tongs", "hammer", "stone_hammer");
        assertEquals(sounds, ids(ForgeRegistries.SOUND_EVENTS));
        // Each sound event's entry in sounds.json must name a sound file with the same id, and
        // that .ogg file must be on the classpath.
        JsonObject declared = JsonParser.parseReader(new InputStreamReader(getClass().getResourceAsStream("/assets/immersive_blacksmithing/sounds.json"))).getAsJsonObject();
        for (String sound : sounds) {
            assertEquals("immersive_blacksmithing:" + sound, declared.getAsJsonObject(sound).getAsJsonArray("sounds").get(0).getAsString());
            assertNotNull(getClass().getResource("/assets/immersive_blacksmithing/sounds/" + sound + ".ogg"));
        }
    }

    @Test
    void creativeTabListsTwelveEntriesInOrder() throws Exception {
        TestGame.start();
        CreativeModeTab tab = ImmersiveBlacksmithingModTabs.IMMERSIVE_BLACKSMITHINGTAB.get();
        assertEquals("Immersive Blacksmithing", tab.m_40786_().getString());
        assertSame(ImmersiveBlacksmithingModBlocks.CLAYFORGE.get().m_5456_(), tab.m_40787_().m_41720_());
        // Twelve of the sixteen items appear, in exactly this order; the other four are not in the
        // tab.
        assertEquals(List.of("clayforge", "graniteblacksmithhammer", "granite_anvil", "copper_scrap", "iron_anvil", "iron_blacksmith_hammer", "glowing_iron_ingot",
                "blacksmith_tongs", "glowing_steel_ingot", "forge", "graphite", "graphite_ore"),
                tab.getDisplayItems().stream().map(stack -> ForgeRegistries.ITEMS.getKey(stack.m_41720_()).m_135815_()).toList());
    }
}
