/*
 * Reports whether the block entity at (x, y, z) can smelt. Slot 0's m_41613_() must be above zero,
 * and some ForgeRecTypeRecipe must accept slot 1 as its first ingredient and slot 2 as its second.
 * Every slot is read through the Forge item-handler capability. A missing block entity or handler
 * reads as 0 or as ItemStack.f_41583_. Because && short-circuits, the recipe search runs only when
 * slot 0 passes.
 */
package com.callaria.immersiveblacksmithing.procedures;

import com.callaria.immersiveblacksmithing.jei_recipes.ForgeRecTypeRecipe;

import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

import net.minecraft.core.BlockPos;
import net.minecraft.core.NonNullList;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.item.crafting.RecipeManager;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.items.IItemHandler;

public class FurnaceSmeltingConditionProcedure {
    public static boolean execute(LevelAccessor world, double x, double y, double z) {
        return (new Object() {
            public int getAmount(LevelAccessor world, BlockPos pos, int slotid) {
                // The AtomicInteger lets the lambda given to ifPresent write the result. Without a
                // block entity or handler it stays 0, so the whole condition is false.
                AtomicInteger _retval = new AtomicInteger(0);
                BlockEntity _ent = world.m_7702_(pos);
                if (_ent != null)
                    _ent.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> _retval.set(capability.getStackInSlot(slotid).m_41613_()));
                return _retval.get();
            }
        }.getAmount(world, BlockPos.m_274561_(x, y, z), 0) > 0) && (new Object() {
            public ItemStack getResult() {
                // A LevelAccessor that is not a Level has no recipe manager here, so the search
                // falls through to ItemStack.f_41583_ and the condition is false.
                if (world instanceof Level _level) {
                    RecipeManager recipeManager = _level.m_7465_();
                    List<ForgeRecTypeRecipe> recipes = recipeManager.m_44013_(ForgeRecTypeRecipe.Type.INSTANCE);
                    // Recipes are tried in list order, and the first whose two ingredients both
                    // match supplies the result.
                    for (ForgeRecTypeRecipe recipe : recipes) {
                        // Only indices 0 and 1 are read, so each recipe of this type needs at
                        // least two ingredients. Any beyond the second are ignored by this check.
                        NonNullList<Ingredient> ingredients = recipe.m_7527_();

                        // Slot 1 pairs with ingredient 0 and slot 2 with ingredient 1, so swapping
                        // the two inputs can make a recipe fail.
                        if (!ingredients.get(0).test(new Object() {
                            public ItemStack getItemStack(LevelAccessor world, BlockPos pos, int slotid) {
                                AtomicReference<ItemStack> _retval = new AtomicReference<>(ItemStack.f_41583_);
                                BlockEntity _ent = world.m_7702_(pos);
                                if (_ent != null)
                                    _ent.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> _retval.set(capability.getStackInSlot(slotid).m_41777_()));
                                return _retval.get();
                            }
                        }.getItemStack(world, BlockPos.m_274561_(x, y, z), 1))) continue;
                        if (!ingredients.get(1).test(new Object() {
                            public ItemStack getItemStack(LevelAccessor world, BlockPos pos, int slotid) {
                                AtomicReference<ItemStack> _retval = new AtomicReference<>(ItemStack.f_41583_);
                                BlockEntity _ent = world.m_7702_(pos);
                                if (_ent != null)
                                    _ent.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> _retval.set(capability.getStackInSlot(slotid).m_41777_()));
                                return _retval.get();
                            }
                        }.getItemStack(world, BlockPos.m_274561_(x, y, z), 2))) continue;

                        return recipe.m_8043_(null);
                    }
                }
                return ItemStack.f_41583_;
            }
        }.getResult().m_41720_() != ItemStack.f_41583_.m_41720_());
    }
}
