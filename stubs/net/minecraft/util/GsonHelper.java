// Stand-in for Minecraft 1.20.1's GsonHelper: typed JSON members, a JsonSyntaxException when one is missing or of another type.
package net.minecraft.util;

import com.google.gson.*;

import java.util.function.Predicate;

public class GsonHelper {
    public static JsonObject m_13930_(JsonObject json, String name) { return member(json, name, "a JsonObject", JsonElement::isJsonObject).getAsJsonObject(); }
    public static JsonArray m_13933_(JsonObject json, String name) { return member(json, name, "a JsonArray", JsonElement::isJsonArray).getAsJsonArray(); }
    public static String m_13906_(JsonObject json, String name) { return member(json, name, "a string", JsonElement::isJsonPrimitive).getAsString(); }

    public static int m_13824_(JsonObject json, String name, int fallback) {
        return json.has(name) ? member(json, name, "an int", e -> e.isJsonPrimitive() && e.getAsJsonPrimitive().isNumber()).getAsInt() : fallback;
    }

    private static JsonElement member(JsonObject json, String name, String type, Predicate<JsonElement> fits) {
        if (!json.has(name)) throw new JsonSyntaxException("Missing " + name + ", expected to find " + type);
        if (!fits.test(json.get(name))) throw new JsonSyntaxException("Expected " + name + " to be " + type + ", was " + json.get(name));
        return json.get(name);
    }
}
