// Stand-in for Minecraft 1.21.1's FluidTags: the fluid tag this mod reads.
package net.minecraft.tags;

public final class FluidTags {
    public static final TagKey WATER = new TagKey("minecraft:water");

    private FluidTags() {}
}
