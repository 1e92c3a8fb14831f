// The stand-in host's datapack loader (Minecraft's part): item tags, then recipes through the serializer their type names.
package standin;

import com.google.gson.*;

import java.io.*;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.ItemTags;
import net.minecraft.util.GsonHelper;
import net.minecraft.world.item.crafting.*;
import net.minecraftforge.registries.ForgeRegistries;

public final class DataPacks {
    private static final Pattern TAG = Pattern.compile("([^/]+)/tags/items/(.+)\\.json");
    private static final Pattern RECIPE = Pattern.compile("([^/]+)/recipes/(.+)\\.json");

    public static RecipeManager load() {
        Map<String, Path> files = Classpath.files("data");
        ItemTags.TAGS.clear();
        files.forEach((path, file) -> {
            Matcher tag = TAG.matcher(path);
            // Reads each value only as an item id and ignores Minecraft's #tag references and the
            // replace field.
            if (tag.matches()) for (JsonElement value : GsonHelper.m_13933_(read(file), "values"))
                ItemTags.TAGS.computeIfAbsent(new ResourceLocation(tag.group(1), tag.group(2)), k -> new LinkedHashSet<>()).add(ForgeRegistries.ITEMS.getValue(new ResourceLocation(value.getAsString())));
        });
        RecipeManager recipes = new RecipeManager();
        files.forEach((path, file) -> {
            Matcher recipe = RECIPE.matcher(path);
            if (!recipe.matches()) return;
            ResourceLocation id = new ResourceLocation(recipe.group(1), recipe.group(2));
            try {
                JsonObject json = read(file);
                String type = GsonHelper.m_13906_(json, "type");
                RecipeSerializer<?> serializer = ForgeRegistries.RECIPE_SERIALIZERS.getValue(new ResourceLocation(type));
                if (serializer == null) throw new JsonSyntaxException("Invalid or unsupported recipe type '" + type + "'");
                recipes.add(serializer.m_6729_(id, json));
            } catch (RuntimeException e) {
                System.err.println("Parsing error loading recipe " + id + ": " + e);
            }
        });
        return recipes;
    }

    private static JsonObject read(Path file) {
        try {
            return JsonParser.parseString(Files.readString(file)).getAsJsonObject();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
