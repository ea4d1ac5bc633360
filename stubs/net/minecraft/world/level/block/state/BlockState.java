// Stand-in for Minecraft 1.21.1's BlockState: a block, known by the tags it carries.
package net.minecraft.world.level.block.state;

import java.util.Set;
import net.minecraft.tags.TagKey;

public record BlockState(Set<TagKey> tags) {
    public boolean is(final TagKey tag) {
        return tags.contains(tag);
    }
}
