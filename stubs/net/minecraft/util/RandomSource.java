// Stand-in for Minecraft 1.21.1's RandomSource: handed to spawn predicates, which never read it.
package net.minecraft.util;

public interface RandomSource {}
