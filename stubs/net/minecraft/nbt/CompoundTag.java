// Stand-in for Minecraft 1.20.1's CompoundTag: named string, double and compound values.
package net.minecraft.nbt;

import java.util.*;

public class CompoundTag {
    private final Map<String, Object> tags = new HashMap<>();

    public void m_128359_(String key, String value) { tags.put(key, value); }
    public void m_128347_(String key, double value) { tags.put(key, value); }
    public String m_128461_(String key) { return tags.get(key) instanceof String value ? value : ""; }
    public double m_128459_(String key) { return tags.get(key) instanceof Double value ? value : 0; }
    public void m_128365_(String key, CompoundTag value) { tags.put(key, value); }
    public CompoundTag m_128469_(String key) { return tags.get(key) instanceof CompoundTag value ? value : new CompoundTag(); }

    public CompoundTag m_6426_() {
        CompoundTag copy = new CompoundTag();
        // Nested compounds stay shared with the original here, while the real copy copies each
        // nested tag too.
        copy.tags.putAll(tags);
        return copy;
    }

    @Override public boolean equals(Object o) { return o instanceof CompoundTag other && other.tags.equals(tags); }
    @Override public int hashCode() { return tags.hashCode(); }
}
