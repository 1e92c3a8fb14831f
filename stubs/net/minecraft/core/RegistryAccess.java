// Stand-in for Minecraft 1.20.1's RegistryAccess: only passed around (as null) by the mod.
package net.minecraft.core;

public interface RegistryAccess {
}
