// Stand-in for Minecraft 1.21.1's EntityType: a type of entity known by its id; two types with one id are one type.
package net.minecraft.world.entity;

import net.minecraft.resources.ResourceLocation;

/**
 * Equal by id here; in the game each type is one registered object.
 */
public record EntityType<T>(ResourceLocation id) {
    public Holder builtInRegistryHolder() {
        return new Holder(new Key(id));
    }

    public record Holder(Key key) {}

    public record Key(ResourceLocation location) {}
}
