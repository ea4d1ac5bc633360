// Stand-in for Minecraft 1.21.1's SpawnPlacementTypes: where a mob may be placed when it spawns.
package net.minecraft.world.entity;

/**
 * Only ON_GROUND here; the game also has IN_WATER.
 */
public enum SpawnPlacementTypes {
    ON_GROUND
}
