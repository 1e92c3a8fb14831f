// Stand-in for Minecraft 1.20.1's ItemTags: item tag keys, and the tags' items as the datapack loader read them.
package net.minecraft.tags;

import java.util.*;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;

public final class ItemTags {
    public static final Map<ResourceLocation, Set<Item>> TAGS = new HashMap<>();

    public static TagKey<Item> create(ResourceLocation name) { return new TagKey<>(name); }
}
