// Stand-in for Minecraft 1.21.1's BlockTags: the block tag this mod reads.
package net.minecraft.tags;

public final class BlockTags {
    public static final TagKey ANIMALS_SPAWNABLE_ON = new TagKey("minecraft:animals_spawnable_on");

    private BlockTags() {}
}
