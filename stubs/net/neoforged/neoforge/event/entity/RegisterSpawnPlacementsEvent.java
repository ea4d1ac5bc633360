// Stand-in for NeoForge 21.1's RegisterSpawnPlacementsEvent: collects the spawn rule of each entity type.
package net.neoforged.neoforge.event.entity;

import java.util.LinkedHashMap;
import java.util.Map;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.SpawnPlacementTypes;
import net.minecraft.world.entity.SpawnPlacements;
import net.minecraft.world.level.levelgen.Heightmap;
import net.neoforged.bus.api.Event;

public class RegisterSpawnPlacementsEvent extends Event {
    private final Map<EntityType<?>, SpawnPlacements.SpawnPredicate<?>> placements = new LinkedHashMap<>();

    /** REPLACE puts the predicate in place of any earlier one for the type. */
    public <T> void register(final EntityType<T> type, final SpawnPlacementTypes placementType, final Heightmap.Types heightmap, final SpawnPlacements.SpawnPredicate<T> predicate, final Operation operation) {
        // Placement type, heightmap and operation are ignored here, unlike NeoForge, which keeps
        // them.
        placements.put(type, predicate);
    }

    public Map<EntityType<?>, SpawnPlacements.SpawnPredicate<?>> getPlacements() {
        return placements;
    }

    public enum Operation {
        REPLACE
    }
}
