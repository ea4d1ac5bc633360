// Stand-in for Minecraft 1.21.1's FluidState: a fluid, known by the tags it carries.
package net.minecraft.world.level.material;

import java.util.Set;
import net.minecraft.tags.TagKey;

public record FluidState(Set<TagKey> tags) {
    public boolean is(final TagKey tag) {
        return tags.contains(tag);
    }
}
