// Stand-in for Minecraft 1.20.1's TooltipFlag: passed to tooltips, unread by the mod.
package net.minecraft.world.item;

public interface TooltipFlag {
}
