/*
 * Runs the three counting procedures over one mixed list of item stacks, an empty stack and a
 * string. Data packs are loaded first so that the tag given by name resolves.
 */
package com.callaria.immersiveblacksmithing;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.callaria.immersiveblacksmithing.procedures.CountAllItemsInRecProcedure;
import com.callaria.immersiveblacksmithing.procedures.CountItemsInRecipeProcedure;
import com.callaria.immersiveblacksmithing.procedures.CountTagsInRecipeProcedure;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import standin.DataPacks;

class CountProceduresTest {
    @Test
    void countStacksItemsAndTaggedItemsOfAList() throws Exception {
        TestGame.start();
        DataPacks.load();
        // Of the six entries, four are non-empty stacks, and the stack of 5 still counts once,
        // hence 4. Two entries are the same iron item, hence 2. Three entries are items in the
        // named tag.
        ArrayList<Object> list = new ArrayList<>(List.of(new ItemStack(Items.f_42416_), new ItemStack(Items.f_151051_, 5), ItemStack.f_41583_, "iron", new ItemStack(Items.f_42416_), new ItemStack(Items.f_151052_)));
        assertEquals(4, CountAllItemsInRecProcedure.execute(list));
        assertEquals(2, CountItemsInRecipeProcedure.execute(list, new ItemStack(Items.f_42416_)));
        assertEquals(3, CountTagsInRecipeProcedure.execute(list, "Immersive_Blacksmithing:Test_Metals"));
    }
}
