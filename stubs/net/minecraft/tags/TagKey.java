// Stand-in for Minecraft 1.21.1's TagKey: names a tag that block and fluid states can carry.
package net.minecraft.tags;

/**
 * A key here is only a name; the game's also names its registry.
 */
public record TagKey(String location) {}
