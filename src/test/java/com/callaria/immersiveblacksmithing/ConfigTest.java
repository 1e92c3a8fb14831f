/*
 * Checks that the mod writes its common config with the clay forge defaults, and that rewriting
 * the file and reloading changes how much the forge takes and gives. The finally block deletes the
 * file and reloads, so later tests run with the defaults again, as the last assertion confirms.
 */
package com.callaria.immersiveblacksmithing;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.callaria.immersiveblacksmithing.configuration.ConfConfiguration;
import com.callaria.immersiveblacksmithing.init.ImmersiveBlacksmithingModBlocks;

import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import standin.ModLoader;

class ConfigTest {
    @Test
    void theConfigFileSetsWhatTheClayForgeTakesAndGives() throws Exception {
        TestGame.start();
        Path file = TestGame.gameDir.resolve("config/immersive_blacksmithing-common.toml");
        assertTrue(Files.readString(file).contains("copper_count = 8.0"));
        assertEquals(8.0, ConfConfiguration.COPPER_COUNT.get());
        assertEquals(64.0, ConfConfiguration.RAW_COPPER_STACK.get());
        try {
            // Halving both values: a held 64 then keeps 32 and gives 4 ingots, so the forge takes
            // raw_copper_stack items rather than the whole stack.
            Files.writeString(file, "[clay_forge]\ncopper_count = 4\nraw_copper_stack = 32\n");
            ModLoader.loadConfigs();
            ServerPlayer player = TestGame.player(new ItemStack(Items.f_151051_, 64));
            player.useItemOn(TestGame.place(player, ImmersiveBlacksmithingModBlocks.CLAYFORGE.get()));
            assertEquals(32, TestGame.count(player, Items.f_151051_));
            assertEquals(4, TestGame.count(player, Items.f_151052_));
        } finally {
            // With the file gone, the reload brings COPPER_COUNT back to 8.0, which the final
            // assertion checks after the finally block.
            Files.delete(file);
            ModLoader.loadConfigs();
        }
        assertEquals(8.0, ConfConfiguration.COPPER_COUNT.get());
    }
}
