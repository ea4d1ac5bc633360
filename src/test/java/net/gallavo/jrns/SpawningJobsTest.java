/*
 * Builds the addon on a fresh mod bus and container, then checks its config syncing,
 * spawn-placement registration, placement rules and natural-spawn veto. constructMod resets the
 * static JRNSConfig fields before each test, since tests change them and events copy config values
 * into them. Config tests write TOML to a temporary file and post load events. Rule tests call
 * MobCheckSpawnRules or the registered predicates against Column, a one-column world. The veto
 * test posts PositionCheck events to JRNSHybridSpawnControlHandler on a separate game bus.
 */
package net.gallavo.jrns;

import static net.minecraft.world.entity.MobSpawnType.NATURAL;
import static net.minecraft.world.entity.MobSpawnType.SPAWNER;
import static net.neoforged.neoforge.event.entity.living.MobSpawnEvent.PositionCheck.Result.DEFAULT;
import static net.neoforged.neoforge.event.entity.living.MobSpawnEvent.PositionCheck.Result.FAIL;
import static org.junit.jupiter.api.Assertions.*;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Set;
import java.util.stream.Collectors;
import net.gallavo.jrns.entities.JRNSHybridSpawnControlHandler;
import net.gallavo.jrns.entities.MobCheckSpawnRules;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.BlockTags;
import net.minecraft.tags.FluidTags;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.SpawnPlacements;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.FluidState;
import net.neoforged.bus.api.BusBuilder;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.config.ModConfig;
import net.neoforged.fml.event.config.ModConfigEvent;
import net.neoforged.neoforge.common.ModConfigSpec;
import net.neoforged.neoforge.event.entity.RegisterSpawnPlacementsEvent;
import net.neoforged.neoforge.event.entity.living.MobSpawnEvent.PositionCheck;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class SpawningJobsTest {
    /**
     * This is also the sea level that Column reports, so y 64 counts as at sea level.
     */
    private static final BlockPos POS = new BlockPos(0, 64, 0);
    private static final Set<TagKey> GRASS = Set.of(BlockTags.ANIMALS_SPAWNABLE_ON);

    /**
     * JUnit makes a new instance per test, so each test gets a bus and container that hold only
     * one addon's registrations.
     */
    private final IEventBus modBus = BusBuilder.builder().build();
    private final ModContainer container = new ModContainer(JurassicRebornNaturalSpawningAddon.MODID);

    @TempDir
    Path dir;

    @BeforeEach
    void constructMod() {
        JRNSConfig.spawnHybrids = true;
        JRNSConfig.hybridMinBrightness = 1;
        new JurassicRebornNaturalSpawningAddon(modBus, container);
    }

    @Test
    void configFileIsSyncedOnLoadAndReloadOfItsOwnSpec() throws IOException {
        final ModConfig config = container.getConfigs().get(0);
        load(config, "[hybrids]\nspawnHybrids = false\nhybridMinBrightness = 7\n");
        modBus.post(new ModConfigEvent.Loading(config));
        assertFalse(JRNSConfig.spawnHybrids);
        assertEquals(7, JRNSConfig.hybridMinBrightness);

        // This file leaves out spawnHybrids, so the expected true is the spec default, not the
        // earlier false carried over.
        load(config, "[hybrids]\nhybridMinBrightness = 3\n");
        modBus.post(new ModConfigEvent.Reloading(config));
        assertTrue(JRNSConfig.spawnHybrids);
        assertEquals(3, JRNSConfig.hybridMinBrightness);

        // The spec now holds false, but the event names an unrelated spec, so no sync may happen
        // and spawnHybrids stays true.
        load(config, "[hybrids]\nspawnHybrids = false\n");
        modBus.post(new ModConfigEvent.Loading(new ModConfig(new ModConfigSpec.Builder().configure(builder -> builder).getRight(), "other.toml")));
        assertTrue(JRNSConfig.spawnHybrids);
    }

    @Test
    @SuppressWarnings({"unchecked", "rawtypes"})
    void theNineHybridsGetARuleRefusingSpawnersOnlyWhenSwitchedOn() {
        final var placements = modBus.post(new RegisterSpawnPlacementsEvent()).getPlacements();
        // Any type outside jurassicreborn maps to an empty path, which would break the equality,
        // so exactly these nine ids must be registered.
        assertEquals(Set.of("spinoraptor", "indominus", "indoraptor", "ankylodocus", "raphusrex", "velociraptorblue", "velociraptorcharlie", "velociraptorecho", "velociraptordelta"),
                placements.keySet().stream().map(type -> "jurassicreborn".equals(type.id().getNamespace()) ? type.id().getPath() : "").collect(Collectors.toSet()));
        // Every predicate must refuse a SPAWNER spawn, even over grass at light 15; random is
        // passed as null.
        placements.forEach((type, predicate) -> assertFalse(((SpawnPlacements.SpawnPredicate) predicate).test(type, new Column(GRASS, 0, 15), SPAWNER, POS, null)));

        JRNSConfig.spawnHybrids = false;
        // A fresh event after switching off must register nothing, so the flag is read when the
        // event is handled.
        assertTrue(modBus.post(new RegisterSpawnPlacementsEvent()).getPlacements().isEmpty());
    }

    @Test
    void groundRuleNeedsAnAnimalBlockBelowAndEnoughLight() {
        JRNSConfig.hybridMinBrightness = 7;
        // Light equal to the minimum of 7 passes and 6 fails, so the bound is inclusive.
        assertTrue(ground(GRASS, 7, NATURAL));
        assertFalse(ground(Set.of(), 15, NATURAL));
        assertFalse(ground(GRASS, 6, NATURAL));
        assertFalse(ground(GRASS, 15, SPAWNER));
        // Light -1 makes Column throw on the brightness read; the rule is expected to answer false
        // instead of passing the exception on.
        assertFalse(ground(GRASS, -1, NATURAL));
    }

    @Test
    void aquaticRuleNeedsTwoBlocksOfWaterAtOrBelowSeaLevel() {
        // Sea level is 64 and water reaches 65, so POS (y 64) and the block above it (y 65) are
        // both water.
        assertTrue(water(65, POS, NATURAL));
        assertFalse(water(64, POS, NATURAL));
        // Water fills 65 and 66, but the position y 65 is above sea level 64.
        assertFalse(water(66, POS.above(), NATURAL));
        assertFalse(water(65, POS, SPAWNER));
    }

    @Test
    void switchedOffVetoFailsOnlyNaturalJurassicRebornHybrids() {
        final IEventBus gameBus = BusBuilder.builder().build();
        gameBus.register(JRNSHybridSpawnControlHandler.class);
        JRNSConfig.spawnHybrids = false;
        assertEquals(FAIL, check(gameBus, "jurassicreborn:indominus", NATURAL));
        assertEquals(DEFAULT, check(gameBus, "jurassicreborn:indominus", SPAWNER));
        // velociraptor is not a hybrid, and othermod:indominus has the right path in the wrong
        // namespace, so neither is vetoed.
        assertEquals(DEFAULT, check(gameBus, "jurassicreborn:velociraptor", NATURAL));
        assertEquals(DEFAULT, check(gameBus, "othermod:indominus", NATURAL));

        JRNSConfig.spawnHybrids = true;
        assertEquals(DEFAULT, check(gameBus, "jurassicreborn:indominus", NATURAL));
    }

    private void load(final ModConfig config, final String toml) throws IOException {
        // writeString returns the written path, so the TOML goes to the per-test temp dir under
        // the config's own file name before it is parsed.
        config.getSpec().load(Files.writeString(dir.resolve(config.fileName()), toml));
    }

    private static boolean ground(final Set<TagKey> below, final int light, final MobSpawnType spawnType) {
        return MobCheckSpawnRules.checkOnGroundSpawnRules(new Column(below, 0, light), spawnType, POS);
    }

    private static boolean water(final int waterTop, final BlockPos pos, final MobSpawnType spawnType) {
        return MobCheckSpawnRules.checkAquaticSpawnRules(new Column(Set.of(), waterTop, 0), spawnType, pos);
    }

    private static PositionCheck.Result check(final IEventBus gameBus, final String id, final MobSpawnType spawnType) {
        return gameBus.post(new PositionCheck(new Mob(new EntityType<>(ResourceLocation.parse(id))), spawnType)).getResult();
    }

    /** Blocks below POS carry {@code below}, water reaches {@code waterTop}, a negative light throws. */
    private record Column(Set<TagKey> below, int waterTop, int light) implements LevelAccessor {
        public BlockState getBlockState(final BlockPos pos) {
            return new BlockState(pos.getY() < POS.getY() ? below : Set.of());
        }

        public FluidState getFluidState(final BlockPos pos) {
            // The bound is inclusive, so waterTop 65 floods y 64 and 65; the ground tests pass 0,
            // which leaves POS dry.
            return new FluidState(pos.getY() <= waterTop ? Set.of(FluidTags.WATER) : Set.of());
        }

        public int getSeaLevel() {
            return POS.getY();
        }

        public int getRawBrightness(final BlockPos pos, final int amount) {
            if (light < 0) throw new IllegalStateException("chunk not loaded");
            return light;
        }
    }
}
