// Stand-in for Minecraft 1.21.1's MobSpawnType: why a mob is being spawned.
package net.minecraft.world.entity;

/**
 * Only two of the game's spawn types; it has more, such as SPAWN_EGG.
 */
public enum MobSpawnType {
    NATURAL,
    SPAWNER
}
