// Stand-in for Minecraft 1.20.1's GuiGraphics: records each blit, and fails on a texture that is not on the classpath.
package net.minecraft.client.gui;

import java.util.*;

import net.minecraft.resources.ResourceLocation;
import standin.Classpath;

public class GuiGraphics {
    public final List<String> blits = new ArrayList<>();

    public void m_280163_(ResourceLocation texture, int x, int y, float u, float v, int width, int height, int textureWidth, int textureHeight) {
        Classpath.requireAsset(texture);
        blits.add(texture + " at " + x + "," + y + " " + width + "x" + height);
    }
}
