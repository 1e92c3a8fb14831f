// Stand-in for Forge 47's Capability: a key, compared by identity.
package net.minecraftforge.common.capabilities;

public class Capability<T> {
}
