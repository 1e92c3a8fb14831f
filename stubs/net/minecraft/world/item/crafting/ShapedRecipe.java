// Stand-in for Minecraft 1.20.1's ShapedRecipe: its readers of an item and of a result stack from JSON.
package net.minecraft.world.item.crafting;

import com.google.gson.*;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.GsonHelper;
import net.minecraft.world.item.*;
import net.minecraftforge.registries.ForgeRegistries;

public class ShapedRecipe {
    public static Item itemFromJson(JsonObject json) {
        String id = GsonHelper.m_13906_(json, "item");
        Item item = ForgeRegistries.ITEMS.getValue(new ResourceLocation(id));
        if (item == null) throw new JsonSyntaxException("Unknown item '" + id + "'");
        if (item == Items.f_41852_) throw new JsonSyntaxException("Invalid item: " + id);
        return item;
    }

    /**
     * Ignores a "data" key, unlike Minecraft, which rejects it with a parse error.
     */
    public static ItemStack m_151274_(JsonObject json) {
        Item item = itemFromJson(json);
        int count = GsonHelper.m_13824_(json, "count", 1);
        if (count < 1) throw new JsonSyntaxException("Invalid output count: " + count);
        return new ItemStack(item, count);
    }
}
