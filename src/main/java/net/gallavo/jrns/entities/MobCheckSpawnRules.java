/*
 * Spawn-placement predicates for hybrid creatures: nine per-type wrappers have the signature the
 * placement registry expects, and each ignores the entity type and random source and delegates to
 * one shared on-ground check. That check refuses spawner spawns, requires the block beneath to
 * carry the animals-spawnable-on tag, and requires raw light at the spawn position to reach the
 * configured minimum. A separate aquatic check tests for water at and above the position, at or
 * below sea level.
 */
package net.gallavo.jrns.entities;

import net.minecraft.core.BlockPos;
import net.minecraft.tags.BlockTags;
import net.minecraft.tags.FluidTags;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.level.LevelAccessor;
import net.gallavo.jrns.JRNSConfig;
import net.gallavo.jurassicreborn.common.entities.DinosaurEntities.AnkylodocusEntity;
import net.gallavo.jurassicreborn.common.entities.DinosaurEntities.IndominusEntity;
import net.gallavo.jurassicreborn.common.entities.DinosaurEntities.IndoraptorEntity;
import net.gallavo.jurassicreborn.common.entities.DinosaurEntities.RaphusrexEntity;
import net.gallavo.jurassicreborn.common.entities.DinosaurEntities.SpinoraptorEntity;
import net.gallavo.jurassicreborn.common.entities.DinosaurEntities.VelociraptorBlueEntity;
import net.gallavo.jurassicreborn.common.entities.DinosaurEntities.VelociraptorCharlieEntity;
import net.gallavo.jurassicreborn.common.entities.DinosaurEntities.VelociraptorDeltaEntity;
import net.gallavo.jurassicreborn.common.entities.DinosaurEntities.VelociraptorEchoEntity;

/**
 * A stateless holder of static predicates. The type parameter on each wrapper binds it to one
 * entity class, so it fits that type's placement registration.
 */
public class MobCheckSpawnRules {
    public static boolean checkHybridSpawnRulesSpinoraptor(final EntityType<? extends SpinoraptorEntity> type, final LevelAccessor level, final MobSpawnType reason, final BlockPos pos, final RandomSource random) {
        return checkOnGroundSpawnRules(level, reason, pos);
    }

    public static boolean checkHybridSpawnRulesIndominus(final EntityType<? extends IndominusEntity> type, final LevelAccessor level, final MobSpawnType reason, final BlockPos pos, final RandomSource random) {
        return checkOnGroundSpawnRules(level, reason, pos);
    }

    public static boolean checkHybridSpawnRulesIndoraptor(final EntityType<? extends IndoraptorEntity> type, final LevelAccessor level, final MobSpawnType reason, final BlockPos pos, final RandomSource random) {
        return checkOnGroundSpawnRules(level, reason, pos);
    }

    public static boolean checkHybridSpawnRulesAnkylodocus(final EntityType<? extends AnkylodocusEntity> type, final LevelAccessor level, final MobSpawnType reason, final BlockPos pos, final RandomSource random) {
        return checkOnGroundSpawnRules(level, reason, pos);
    }

    public static boolean checkHybridSpawnRulesRaphusRex(final EntityType<? extends RaphusrexEntity> type, final LevelAccessor level, final MobSpawnType reason, final BlockPos pos, final RandomSource random) {
        return checkOnGroundSpawnRules(level, reason, pos);
    }

    public static boolean checkHybridSpawnRulesBlue(final EntityType<? extends VelociraptorBlueEntity> type, final LevelAccessor level, final MobSpawnType reason, final BlockPos pos, final RandomSource random) {
        return checkOnGroundSpawnRules(level, reason, pos);
    }

    public static boolean checkHybridSpawnRulesDelta(final EntityType<? extends VelociraptorDeltaEntity> type, final LevelAccessor level, final MobSpawnType reason, final BlockPos pos, final RandomSource random) {
        return checkOnGroundSpawnRules(level, reason, pos);
    }

    public static boolean checkHybridSpawnRulesEcho(final EntityType<? extends VelociraptorEchoEntity> type, final LevelAccessor level, final MobSpawnType reason, final BlockPos pos, final RandomSource random) {
        return checkOnGroundSpawnRules(level, reason, pos);
    }

    public static boolean checkHybridSpawnRulesCharlie(final EntityType<? extends VelociraptorCharlieEntity> type, final LevelAccessor level, final MobSpawnType reason, final BlockPos pos, final RandomSource random) {
        return checkOnGroundSpawnRules(level, reason, pos);
    }

    /**
     * Here pos is the cell the mob would stand in, so pos.below() is the supporting block. With
     * the default tag contents, a grass block passes and plain stone does not.
     */
    public static boolean checkOnGroundSpawnRules(final LevelAccessor level, final MobSpawnType reason, final BlockPos pos) {
        // Returning false for a spawner reason rejects that spawn whenever this predicate is
        // consulted.
        if (reason == MobSpawnType.SPAWNER) return false;
        // Because of short-circuit evaluation, the light lookup is skipped when the ground block
        // fails the tag test.
        return level.getBlockState(pos.below()).is(BlockTags.ANIMALS_SPAWNABLE_ON) && isBrightEnough(level, pos);
    }

    public static boolean checkAquaticSpawnRules(final LevelAccessor level, final MobSpawnType reason, final BlockPos pos) {
        if (reason == MobSpawnType.SPAWNER) return false;
        pos.below();
        // Y must be at or below sea level, and both pos and the block above must hold water. A
        // water column two blocks deep is therefore needed, and a one-block puddle fails.
        return pos.getY() <= level.getSeaLevel() && level.getFluidState(pos).is(FluidTags.WATER) && level.getFluidState(pos.above()).is(FluidTags.WATER);
    }

    private static boolean isBrightEnough(final LevelAccessor level, final BlockPos pos) {
        try {
            // getRawBrightness with a sky-darkening of 0 returns the higher of sky light and block
            // light, from 0 to 15. With the default minimum of 1, a fully dark cave cell (0) fails
            // and a torch-lit or sky-lit cell passes. A minimum of 0 passes every position.
            return level.getRawBrightness(pos, 0) >= JRNSConfig.hybridMinBrightness;
        } catch (final Exception exception) {
            return false;
        }
    }
}
