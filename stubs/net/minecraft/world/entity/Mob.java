// Stand-in for Minecraft 1.21.1's Mob: the creature a spawn event is about.
package net.minecraft.world.entity;

public record Mob(EntityType<?> type) {
    public EntityType<?> getType() {
        return type;
    }
}
