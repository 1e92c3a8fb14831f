/*
 * Shared fixture for all test classes. start boots the mod into a temporary game directory, joins
 * a first world and runs JEI, and it keeps gameDir and jei for the tests that inspect them. player
 * calls start, then builds a new level with freshly loaded recipes and a player in it. place,
 * open, set, slot and count then act on that player's level, menus and inventory.
 */
package com.callaria.immersiveblacksmithing;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertSame;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Block;
import standin.DataPacks;
import standin.Jei;
import standin.ModLoader;

/**
 * Starts the mod once for all tests, as the example does, and gives each test a world of its own.
 */
final class TestGame {
    static Path gameDir;
    static Jei jei;

    static synchronized void start() throws Exception {
        // Once gameDir is set, later calls return at once, and synchronized keeps two callers from
        // both passing this check.
        if (gameDir != null)
            return;
        gameDir = Files.createTempDirectory("game");
        ModLoader.load(gameDir);
        ServerLevel level = new ServerLevel(DataPacks.load());
        Minecraft.m_91087_().joinWorld(level, new ServerPlayer(level));
        jei = Jei.run();
    }

    /** A player, whom the client plays, in a new world with the mod's recipes, holding stack. */
    static ServerPlayer player(ItemStack stack) throws Exception {
        start();
        ServerPlayer player = new ServerPlayer(new ServerLevel(DataPacks.load()));
        Minecraft.m_91087_().f_91074_ = player;
        player.m_21008_(InteractionHand.MAIN_HAND, stack);
        return player;
    }

    static BlockPos place(ServerPlayer player, Block block) {
        // Every block goes to the same position, so a second place within one test replaces the
        // block there; ForgeTest reads this position directly.
        BlockPos pos = new BlockPos(3, 64, -7);
        player.m_9236_().m_46597_(pos, block.m_49966_());
        return pos;
    }

    /** Right-clicks the block, placed, and checks that its menu opens with its screen, which draws the textures. */
    static AbstractContainerMenu open(ServerPlayer player, Block block, Class<?> screenType, String... textures) {
        // Using the placed block must succeed and leave the client showing a screen of screenType
        // whose menu is the player's open menu.
        assertEquals(InteractionResult.SUCCESS, player.useItemOn(place(player, block)));
        Screen screen = Minecraft.m_91087_().f_91080_;
        assertInstanceOf(screenType, screen);
        assertSame(player.f_36096_, ((AbstractContainerScreen<?>) screen).m_6262_());
        GuiGraphics graphics = new GuiGraphics();
        screen.m_88315_(graphics, 0, 0, 0);
        // Each recorded blit is cut down to the text between its last slash and " at", and the
        // resulting list must equal textures in draw order.
        assertEquals(List.of(textures), graphics.blits.stream().map(blit -> blit.substring(blit.lastIndexOf('/') + 1, blit.indexOf(" at"))).toList());
        return player.f_36096_;
    }

    static void set(AbstractContainerMenu menu, int slot, Item item, int count) {
        // Writes the slot directly, without the menu's click handling; the anvil tests rely on the
        // output slot updating after such a write.
        menu.f_38839_.get(slot).m_5852_(new ItemStack(item, count));
    }

    static String slot(AbstractContainerMenu menu, int slot) {
        return menu.f_38839_.get(slot).m_7993_().toString();
    }

    static int count(ServerPlayer player, Item item) {
        // Adds up the sizes of the stacks of item in the inventory's f_35974_ list only.
        return player.m_150109_().f_35974_.stream().filter(stack -> stack.m_41720_() == item).mapToInt(ItemStack::m_41613_).sum();
    }
}
