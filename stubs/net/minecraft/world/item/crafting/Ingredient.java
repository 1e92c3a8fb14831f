// Stand-in for Minecraft 1.20.1's Ingredient: the items a recipe slot accepts, read from JSON and carried over the network.
package net.minecraft.world.item.crafting;

import com.google.gson.*;

import java.util.*;
import java.util.function.Predicate;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.ItemTags;
import net.minecraft.util.GsonHelper;
import net.minecraft.world.item.ItemStack;

public class Ingredient implements Predicate<ItemStack> {
    public static final Ingredient f_43901_ = new Ingredient(List.of());
    private final List<ItemStack> items;

    private Ingredient(List<ItemStack> items) { this.items = items; }

    private static Ingredient of(List<ItemStack> items) { return items.isEmpty() ? f_43901_ : new Ingredient(items); }

    public ItemStack[] m_43908_() { return items.toArray(new ItemStack[0]); }

    @Override
    public boolean test(ItemStack stack) {
        if (stack == null) return false;
        return items.isEmpty() ? stack.m_41619_() : items.stream().anyMatch(item -> item.m_41720_() == stack.m_41720_());
    }

    public static Ingredient m_43917_(JsonElement json) {
        if (json == null || json.isJsonNull()) throw new JsonSyntaxException("Item cannot be null");
        List<ItemStack> items = new ArrayList<>();
        // An empty array gives the empty ingredient here, unlike Minecraft's fromJson, which
        // throws unless empty ingredients are allowed.
        for (JsonElement entry : json.isJsonArray() ? json.getAsJsonArray().asList() : List.of(json)) {
            if (!entry.isJsonObject()) throw new JsonSyntaxException("Expected item to be object or array of objects");
            JsonObject value = entry.getAsJsonObject();
            if (value.has("item") && value.has("tag")) throw new JsonParseException("An ingredient entry is either a tag or an item, not both");
            if (value.has("item")) items.add(new ItemStack(ShapedRecipe.itemFromJson(value)));
            else if (value.has("tag")) ItemTags.TAGS.getOrDefault(new ResourceLocation(GsonHelper.m_13906_(value, "tag")), Set.of()).forEach(item -> items.add(new ItemStack(item)));
            else throw new JsonParseException("An ingredient entry needs either a tag or an item");
        }
        return of(items);
    }

    public void m_43923_(FriendlyByteBuf buf) {
        // Writes a fixed four-byte count, unlike Minecraft, which writes it as a VarInt.
        buf.writeInt(items.size());
        items.forEach(item -> buf.writeItemStack(item, false));
    }

    public static Ingredient m_43940_(FriendlyByteBuf buf) {
        List<ItemStack> items = new ArrayList<>();
        for (int i = buf.readInt(); i > 0; i--) items.add(buf.m_130267_());
        return of(items);
    }
}
