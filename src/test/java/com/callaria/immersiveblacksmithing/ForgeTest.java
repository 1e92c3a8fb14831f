/*
 * Drives the forge block entity through its item-handler capability and level ticks. Slot 0 holds
 * copper scrap, used as fuel, slot 1 iron, slot 2 graphite, and slot 3 the output. One tick with
 * every input present takes one of each and adds a glowing steel ingot. Missing fuel, swapped
 * inputs or a full output leave every slot as it was. The last test checks that the four stacks
 * survive a level reload and drop as item entities when the block is replaced.
 */
package com.callaria.immersiveblacksmithing;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import com.callaria.immersiveblacksmithing.client.gui.ForgeGuiScreen;
import com.callaria.immersiveblacksmithing.init.ImmersiveBlacksmithingModBlocks;
import com.callaria.immersiveblacksmithing.init.ImmersiveBlacksmithingModItems;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.items.IItemHandler;
import net.minecraftforge.items.IItemHandlerModifiable;

class ForgeTest {
    private static final Item IRON = Items.f_42416_;

    /**
     * Turns the forge's four slots into strings so that whole contents can be compared before and
     * after a tick.
     */
    private static List<String> slots(IItemHandler handler) {
        List<String> slots = new ArrayList<>();
        for (int slot = 0; slot < 4; slot++)
            slots.add(handler.getStackInSlot(slot).toString());
        return slots;
    }

    private static IItemHandler handler(ServerPlayer player, BlockPos pos) {
        // The one-element array lets the ifPresent lambda pass out the handler, and if the
        // capability is absent the method returns null. The capability is asked for with a null
        // side.
        IItemHandler[] handler = new IItemHandler[1];
        player.m_9236_().m_7702_(pos).getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(found -> handler[0] = found);
        return handler[0];
    }

    @Test
    void eachTickTurnsFuelIronAndGraphiteIntoGlowingSteel() throws Exception {
        ServerPlayer player = TestGame.player(ItemStack.f_41583_);
        // Opening through the menu also checks that the screen draws these five textures in this
        // order.
        AbstractContainerMenu menu = TestGame.open(player, ImmersiveBlacksmithingModBlocks.FORGE.get(), ForgeGuiScreen.class, "forge_gui.png", "arrow.png", "fuel.png", "graphite.png", "iron_ingot.png");
        TestGame.set(menu, 0, ImmersiveBlacksmithingModItems.COPPER_SCRAP.get(), 2);
        TestGame.set(menu, 1, IRON, 2);
        TestGame.set(menu, 2, ImmersiveBlacksmithingModItems.GRAPHITE.get(), 2);
        ((ServerLevel) player.m_9236_()).tick();
        assertEquals(List.of("1 immersive_blacksmithing:copper_scrap", "1 minecraft:iron_ingot", "1 immersive_blacksmithing:graphite", "1 immersive_blacksmithing:glowing_steel_ingot"),
                slots(handler(player, new BlockPos(3, 64, -7))));
        Minecraft.m_91087_().f_91080_.m_7933_(256, 0, 0);
        assertNull(Minecraft.m_91087_().f_91080_);
    }

    @Test
    void noFuelSwappedInputsOrAFullOutputChangeNothing() throws Exception {
        ServerPlayer player = TestGame.player(ItemStack.f_41583_);
        IItemHandlerModifiable forge = (IItemHandlerModifiable) handler(player, TestGame.place(player, ImmersiveBlacksmithingModBlocks.FORGE.get()));
        Item graphite = ImmersiveBlacksmithingModItems.GRAPHITE.get(), fuel = ImmersiveBlacksmithingModItems.COPPER_SCRAP.get(), steel = ImmersiveBlacksmithingModItems.GLOWING_STEEL_INGOT.get();
        // Three cases, in this order: slot 0 empty; iron and graphite swapped between slots 1 and
        // 2; the output already holding 64 steel.
        for (Item[] contents : new Item[][] {{Items.f_41852_, IRON, graphite, Items.f_41852_}, {fuel, graphite, IRON, Items.f_41852_}, {fuel, IRON, graphite, steel}}) {
            for (int slot = 0; slot < 4; slot++)
                forge.setStackInSlot(slot, new ItemStack(contents[slot], slot == 3 ? 64 : 1));
            List<String> before = slots(forge);
            ((ServerLevel) player.m_9236_()).tick();
            assertEquals(before, slots(forge));
        }
    }

    @Test
    void theForgeKeepsItsItemsWhenTheWorldReloadsAndDropsThemWhenBroken() throws Exception {
        ServerPlayer player = TestGame.player(ItemStack.f_41583_);
        ServerLevel level = (ServerLevel) player.m_9236_();
        BlockPos pos = TestGame.place(player, ImmersiveBlacksmithingModBlocks.FORGE.get());
        IItemHandlerModifiable forge = (IItemHandlerModifiable) handler(player, pos);
        Item[] contents = {ImmersiveBlacksmithingModItems.COPPER_SCRAP.get(), IRON, IRON, ImmersiveBlacksmithingModItems.GLOWING_STEEL_INGOT.get()};
        for (int slot = 0; slot < 4; slot++)
            forge.setStackInSlot(slot, new ItemStack(contents[slot], slot + 1));
        List<String> before = slots(forge);
        // After reload, the handler fetched again at pos must report the same four stacks.
        level.reload();
        assertEquals(before, slots(handler(player, pos)));
        // Setting a different block state at pos removes the forge, and its stacks must appear as
        // item entities in slot order.
        level.m_46597_(pos, Blocks.f_50016_.m_49966_());
        assertEquals(before, level.entities.stream().map(dropped -> ((ItemEntity) dropped).m_32055_().toString()).toList());
    }
}
