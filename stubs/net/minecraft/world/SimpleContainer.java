// Stand-in for Minecraft 1.20.1's SimpleContainer: the mod names it only as its recipes' container type.
package net.minecraft.world;

public class SimpleContainer {
}
