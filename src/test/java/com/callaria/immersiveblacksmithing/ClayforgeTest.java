/*
 * Checks the clay forge's conversion by placing it at TestGame's fixed position and using it with
 * a held stack. A stack of 64 is used up completely for 8 copper ingots, and a stack of 10 changes
 * nothing.
 */
package com.callaria.immersiveblacksmithing;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.callaria.immersiveblacksmithing.init.ImmersiveBlacksmithingModBlocks;

import org.junit.jupiter.api.Test;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;

class ClayforgeTest {
    /**
     * The held amounts of 64 and 10 sit at and below the default raw_copper_stack of 64 that
     * ConfigTest reads, and 8 matches the default copper_count.
     */
    private static ServerPlayer useClayforgeHolding(int rawCopper) throws Exception {
        ServerPlayer player = TestGame.player(new ItemStack(Items.f_151051_, rawCopper));
        player.useItemOn(TestGame.place(player, ImmersiveBlacksmithingModBlocks.CLAYFORGE.get()));
        return player;
    }

    @Test
    void aStackOfRawCopperBecomesCopperIngots() throws Exception {
        ServerPlayer player = useClayforgeHolding(64);
        assertEquals(0, TestGame.count(player, Items.f_151051_));
        assertEquals(8, TestGame.count(player, Items.f_151052_));
    }

    @Test
    void lessThanAStackDoesNothing() throws Exception {
        ServerPlayer player = useClayforgeHolding(10);
        assertEquals(10, TestGame.count(player, Items.f_151051_));
        assertEquals(0, TestGame.count(player, Items.f_151052_));
    }
}
