/*
 * Checks loaded tongs: a tongs_with_item stack whose tag holds a copper ingot id and a count of 3.
 * Its tooltip shows the held id. Using it on block f_152476_ drops three single ingots above that
 * block and leaves untagged blacksmith tongs in hand. On graphite ore, nothing changes. The last
 * test shows that tongs in the off hand are not used while the main hand holds another item.
 */
package com.callaria.immersiveblacksmithing;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.callaria.immersiveblacksmithing.init.ImmersiveBlacksmithingModBlocks;
import com.callaria.immersiveblacksmithing.init.ImmersiveBlacksmithingModItems;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;

class TongsTest {
    private static ItemStack tongs() {
        ItemStack tongs = new ItemStack(ImmersiveBlacksmithingModItems.TONGS_WITH_ITEM.get());
        tongs.m_41784_().m_128359_("holding", "minecraft:copper_ingot");
        // The count is stored as the double 3.0 and ends up as three item entities of one ingot
        // each.
        tongs.m_41784_().m_128347_("holdingItemCount", 3.0);
        return tongs;
    }

    private static ServerPlayer useTongsOn(Block block) throws Exception {
        ItemStack tongs = tongs();
        ServerPlayer player = TestGame.player(tongs);
        List<Component> tooltip = new ArrayList<>();
        // The tooltip is built with null as its last argument and must contain exactly the held
        // id.
        tongs.m_41720_().m_7373_(tongs, player.m_9236_(), tooltip, null);
        assertEquals("[minecraft:copper_ingot]", tooltip.toString());
        player.useItemOn(TestGame.place(player, block));
        return player;
    }

    @Test
    void quenchingInAWaterCauldronDropsTheHeldItemsAndEmptiesTheTongs() throws Exception {
        ServerPlayer player = useTongsOn(Blocks.f_152476_);
        assertEquals(3, player.m_9236_().entities.size());
        for (Object dropped : player.m_9236_().entities) {
            ItemEntity item = (ItemEntity) dropped;
            // Every drop sits at x 3 + 0.5, y 64 + 1 and z -7 + 0.5, the centre of the top of the
            // block at TestGame's fixed position, with pickup delay 5 and the age shown.
            assertEquals("1 minecraft:copper_ingot at 3.5,65.0,-6.5 delay 5 age -32768",
                    item.m_32055_() + " at " + item.m_20185_() + "," + item.m_20186_() + "," + item.m_20189_() + " delay " + item.pickupDelay + " age " + item.age);
        }
        assertEquals("1 immersive_blacksmithing:blacksmith_tongs", player.m_21205_().toString());
        // The held item must not only change to plain tongs but also lose its tag, so no stale
        // holding data remains.
        assertEquals(null, player.m_21205_().m_41783_());
    }

    @Test
    void onAnyOtherBlockNothingHappens() throws Exception {
        ServerPlayer player = useTongsOn(ImmersiveBlacksmithingModBlocks.GRAPHITE_ORE.get());
        assertEquals(0, player.m_9236_().entities.size());
        assertEquals("1 immersive_blacksmithing:tongs_with_item", player.m_21205_().toString());
    }

    @Test
    void tongsInTheOffHandLeaveTheMainHandAlone() throws Exception {
        ServerPlayer player = TestGame.player(new ItemStack(Items.f_151052_, 5));
        player.m_21008_(InteractionHand.OFF_HAND, tongs());
        player.useItemOn(TestGame.place(player, Blocks.f_152476_));
        // The main-hand stack of 5 is unchanged after the use.
        assertEquals("5 minecraft:copper_ingot", player.m_21205_().toString());
    }
}
