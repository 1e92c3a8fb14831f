// Stand-in for Minecraft 1.20.1's Component: a literal text, or a key translated through the en_us.json lang files on the classpath.
package net.minecraft.network.chat;

import com.google.gson.JsonParser;

import java.io.*;
import java.nio.file.Files;
import java.util.*;

import standin.Classpath;

public class Component {
    private static Map<String, String> language;
    private final String text;
    private final boolean translatable;

    private Component(String text, boolean translatable) { this.text = text; this.translatable = translatable; }

    public static Component m_237113_(String text) { return new Component(text, false); }
    public static Component m_237115_(String key) { return new Component(key, true); }

    public String getString() { return translatable ? language().getOrDefault(text, text) : text; }

    /**
     * Gives the plain text here, while the real toString describes the component's structure.
     */
    @Override public String toString() { return getString(); }

    private static synchronized Map<String, String> language() {
        if (language == null) {
            language = new HashMap<>();
            Classpath.files("assets").forEach((path, file) -> {
                if (path.matches("[^/]+/lang/en_us\\.json")) {
                    try {
                        JsonParser.parseString(Files.readString(file)).getAsJsonObject().entrySet().forEach(e -> language.put(e.getKey(), e.getValue().getAsString()));
                    } catch (IOException e) {
                        throw new UncheckedIOException(e);
                    }
                }
            });
        }
        return language;
    }
}
