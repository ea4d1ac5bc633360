// Stand-in for Minecraft 1.21.1's SpawnPlacements: the shape of a spawn rule.
package net.minecraft.world.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.LevelAccessor;

public final class SpawnPlacements {
    private SpawnPlacements() {}

    @FunctionalInterface
    public interface SpawnPredicate<T> {
        /**
         * The game passes a ServerLevelAccessor here.
         */
        boolean test(EntityType<T> type, LevelAccessor level, MobSpawnType reason, BlockPos pos, RandomSource random);
    }
}
