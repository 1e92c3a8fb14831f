/*
 * Recomputes output slot 9 of the player's open menu from IronAnvillingRecipe entries. Slots 0 to
 * 8 are tested against ingredients 0 to 8 of each recipe, and the first recipe matching all nine
 * supplies the result. The menu is reached as a Supplier whose get() yields a Map from slot index
 * to Slot. Any entity that is not a Player, or a menu of another shape, leaves everything
 * untouched. The first block empties slot 9. The second overwrites it with the m_41777_ of either
 * the match or ItemStack.f_41583_. m_38946_ follows each write.
 */
package com.callaria.immersiveblacksmithing.procedures;

import com.callaria.immersiveblacksmithing.jei_recipes.IronAnvillingRecipe;

import java.util.List;
import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.core.NonNullList;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.item.crafting.RecipeManager;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;

public class IronAnvilGuiUpdateProcedure {
    public static void execute(LevelAccessor world, Entity entity) {
        // A null entity returns before the menu is touched.
        if (entity == null) return;
        if (entity instanceof Player _player && _player.f_36096_ instanceof Supplier _containerThat) {
            if (_containerThat.get() instanceof Map _slots) {
                ((Slot) _slots.get(9)).m_5852_(ItemStack.f_41583_);
                _player.f_36096_.m_38946_();
            }
        }

        if (entity instanceof Player _player && _player.f_36096_ instanceof Supplier _containerThat) {
            if (_containerThat.get() instanceof Map _slots) {
                ItemStack _setstack = (new Object() {
                    public ItemStack getResult() {
                        // On a LevelAccessor that is not a Level there is no recipe manager, so
                        // the result is ItemStack.f_41583_.
                        if (world instanceof Level _level) {
                            RecipeManager recipeManager = _level.m_7465_();
                            List<IronAnvillingRecipe> recipes = recipeManager.m_44013_(IronAnvillingRecipe.Type.INSTANCE);
                            // Recipes are tried in list order, and a failed index continues to the
                            // next recipe. If two recipes both match, the earlier one wins.
                            for (IronAnvillingRecipe recipe : recipes) {
                                // Ingredients 0 to 8 are indexed directly, so each recipe of this
                                // type must carry at least nine.
                                NonNullList<Ingredient> ingredients = recipe.m_7527_();

                                // Slot i is compared only with ingredient i, so the grid is
                                // position-sensitive. A recipe needing an item in slot 4 rejects
                                // the same item in slot 3.
                                if (!ingredients.get(0).test((entity instanceof Player _plr ? ((_plr.f_36096_ instanceof Supplier _s
                                        && (_s.get() instanceof Map _m)) ? ((Slot) _m.get(0)).m_7993_() : ItemStack.f_41583_) : ItemStack.f_41583_)))
                                    continue;

                                if (!ingredients.get(1).test((entity instanceof Player _plr ? ((_plr.f_36096_ instanceof Supplier _s
                                        && (_s.get() instanceof Map _m)) ? ((Slot) _m.get(1)).m_7993_() : ItemStack.f_41583_) : ItemStack.f_41583_)))
                                    continue;

                                if (!ingredients.get(2).test((entity instanceof Player _plr ? ((_plr.f_36096_ instanceof Supplier _s
                                        && (_s.get() instanceof Map _m)) ? ((Slot) _m.get(2)).m_7993_() : ItemStack.f_41583_) : ItemStack.f_41583_)))
                                    continue;

                                if (!ingredients.get(3).test((entity instanceof Player _plr ? ((_plr.f_36096_ instanceof Supplier _s
                                        && (_s.get() instanceof Map _m)) ? ((Slot) _m.get(3)).m_7993_() : ItemStack.f_41583_) : ItemStack.f_41583_)))
                                    continue;

                                if (!ingredients.get(4).test((entity instanceof Player _plr ? ((_plr.f_36096_ instanceof Supplier _s
                                        && (_s.get() instanceof Map _m)) ? ((Slot) _m.get(4)).m_7993_() : ItemStack.f_41583_) : ItemStack.f_41583_)))
                                    continue;

                                if (!ingredients.get(5).test((entity instanceof Player _plr ? ((_plr.f_36096_ instanceof Supplier _s
                                        && (_s.get() instanceof Map _m)) ? ((Slot) _m.get(5)).m_7993_() : ItemStack.f_41583_) : ItemStack.f_41583_)))
                                    continue;

                                if (!ingredients.get(6).test((entity instanceof Player _plr ? ((_plr.f_36096_ instanceof Supplier _s
                                        && (_s.get() instanceof Map _m)) ? ((Slot) _m.get(6)).m_7993_() : ItemStack.f_41583_) : ItemStack.f_41583_)))
                                    continue;

                                if (!ingredients.get(7).test((entity instanceof Player _plr ? ((_plr.f_36096_ instanceof Supplier _s
                                        && (_s.get() instanceof Map _m)) ? ((Slot) _m.get(7)).m_7993_() : ItemStack.f_41583_) : ItemStack.f_41583_)))
                                    continue;

                                if (!ingredients.get(8).test((entity instanceof Player _plr ? ((_plr.f_36096_ instanceof Supplier _s
                                        && (_s.get() instanceof Map _m)) ? ((Slot) _m.get(8)).m_7993_() : ItemStack.f_41583_) : ItemStack.f_41583_)))
                                    continue;

                                // m_8043_ gets null, and the returned stack goes through m_41777_
                                // at the call site before reaching slot 9.
                                return recipe.m_8043_(null);
                            }
                        }
                        return ItemStack.f_41583_;
                    }
                }.getResult()).m_41777_();
                // Unlike the granite anvil, the output keeps the recipe's full count.
                ((Slot) _slots.get(9)).m_5852_(_setstack);
                _player.f_36096_.m_38946_();
            }
        }
    }
}
