/*
 * Fills output slot 9 of the player's open menu from the first GraniteAnvillingRecipe whose
 * ingredients 0 to 8 accept slots 0 to 8 in the same order. The menu must be a Supplier whose
 * get() returns a Map from slot index to Slot. If the entity is not a Player or the menu lacks
 * that shape, nothing changes. Slot 9 is emptied and m_38946_ called. The search then runs, and
 * slot 9 is set from its result with m_38946_ called again. On no match, slot 9 ends holding the
 * m_41777_ of ItemStack.f_41583_.
 */
package com.callaria.immersiveblacksmithing.procedures;

import com.callaria.immersiveblacksmithing.jei_recipes.GraniteAnvillingRecipe;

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

public class GraniteAnvilGUIOnOpenProcedure {
    public static void execute(LevelAccessor world, Entity entity) {
        // A null entity returns before either menu block runs.
        if (entity == null)
            return;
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
                        // Without a Level there is no recipe manager, so the search yields
                        // ItemStack.f_41583_.
                        if (world instanceof Level _level) {
                            RecipeManager recipeManager = _level.m_7465_();
                            List<GraniteAnvillingRecipe> recipes = recipeManager.m_44013_(GraniteAnvillingRecipe.Type.INSTANCE);
                            // Recipes are scanned in list order. A mismatch at any of the nine
                            // indices skips to the next recipe, and the first full match wins.
                            for (GraniteAnvillingRecipe recipe : recipes) {
                                // Indices 0 to 8 are read directly, so every recipe of this type
                                // must carry at least nine ingredients.
                                NonNullList<Ingredient> ingredients = recipe.m_7527_();

                                // Each slot read repeats the Player and Supplier checks and falls
                                // back to ItemStack.f_41583_. Slot i is tested only against
                                // ingredient i, so the layout matters. An item needed in slot 4 is
                                // rejected when placed in slot 3.
                                if (!ingredients.get(0).test((entity instanceof Player _plr ? ((_plr.f_36096_ instanceof Supplier _s
                                        && (_s.get() instanceof Map _m)) ? ((Slot) _m.get(0)).m_7993_()
                                        : ItemStack.f_41583_) : ItemStack.f_41583_)))
                                    continue;
                                if (!ingredients.get(1).test((entity instanceof Player _plr ? ((_plr.f_36096_ instanceof Supplier _s
                                        && (_s.get() instanceof Map _m)) ? ((Slot) _m.get(1)).m_7993_()
                                        : ItemStack.f_41583_) : ItemStack.f_41583_)))
                                    continue;
                                if (!ingredients.get(2).test((entity instanceof Player _plr ? ((_plr.f_36096_ instanceof Supplier _s
                                        && (_s.get() instanceof Map _m)) ? ((Slot) _m.get(2)).m_7993_()
                                        : ItemStack.f_41583_) : ItemStack.f_41583_)))
                                    continue;
                                if (!ingredients.get(3).test((entity instanceof Player _plr ? ((_plr.f_36096_ instanceof Supplier _s
                                        && (_s.get() instanceof Map _m)) ? ((Slot) _m.get(3)).m_7993_()
                                        : ItemStack.f_41583_) : ItemStack.f_41583_)))
                                    continue;
                                if (!ingredients.get(4).test((entity instanceof Player _plr ? ((_plr.f_36096_ instanceof Supplier _s
                                        && (_s.get() instanceof Map _m)) ? ((Slot) _m.get(4)).m_7993_()
                                        : ItemStack.f_41583_) : ItemStack.f_41583_)))
                                    continue;
                                if (!ingredients.get(5).test((entity instanceof Player _plr ? ((_plr.f_36096_ instanceof Supplier _s
                                        && (_s.get() instanceof Map _m)) ? ((Slot) _m.get(5)).m_7993_()
                                        : ItemStack.f_41583_) : ItemStack.f_41583_)))
                                    continue;
                                if (!ingredients.get(6).test((entity instanceof Player _plr ? ((_plr.f_36096_ instanceof Supplier _s
                                        && (_s.get() instanceof Map _m)) ? ((Slot) _m.get(6)).m_7993_()
                                        : ItemStack.f_41583_) : ItemStack.f_41583_)))
                                    continue;
                                if (!ingredients.get(7).test((entity instanceof Player _plr ? ((_plr.f_36096_ instanceof Supplier _s
                                        && (_s.get() instanceof Map _m)) ? ((Slot) _m.get(7)).m_7993_()
                                        : ItemStack.f_41583_) : ItemStack.f_41583_)))
                                    continue;

                                if (!ingredients.get(8).test((entity instanceof Player _plr ? ((_plr.f_36096_ instanceof Supplier _s
                                                && (_s.get() instanceof Map _m)) ? ((Slot) _m.get(8)).m_7993_()
                                                : ItemStack.f_41583_) : ItemStack.f_41583_)))
                                    continue;

                                // The first matching recipe's m_8043_(null) is the result. Later
                                // recipes are never tested, even if they would also match.
                                return recipe.m_8043_(null);
                            }
                        }
                        return ItemStack.f_41583_;
                    }
                }.getResult()).m_41777_();
                _setstack.m_41764_(1);
                ((Slot) _slots.get(9)).m_5852_(_setstack);
                _player.f_36096_.m_38946_();
            }
        }
    }
}
