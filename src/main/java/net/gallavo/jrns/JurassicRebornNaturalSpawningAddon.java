/*
 * Entry point of the addon: it registers the common config, wires the config's load and reload
 * listeners, and on the spawn-placement event replaces the placement rules of nine hybrid creature
 * types from the base mod. Each placement uses on-ground placement, the motion-blocking heightmap
 * that ignores leaves, and a predicate from MobCheckSpawnRules that checks the ground block and
 * the light level. The replacement happens only when the spawn switch is on as the event fires.
 * With the switch off nothing is registered here, and the position-check handler refuses hybrid
 * spawns instead.
 */
package net.gallavo.jrns;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.SpawnPlacementTypes;
import net.minecraft.world.level.levelgen.Heightmap;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.config.ModConfig;
import net.neoforged.fml.event.lifecycle.FMLCommonSetupEvent;
import net.neoforged.neoforge.event.entity.RegisterSpawnPlacementsEvent;
import net.gallavo.jrns.entities.MobCheckSpawnRules;
import net.gallavo.jurassicreborn.common.entities.ModEntities;

@Mod(JurassicRebornNaturalSpawningAddon.MODID)
public class JurassicRebornNaturalSpawningAddon {
    public static final String MODID = "jurassicrebornnaturalspawningaddon";

    public JurassicRebornNaturalSpawningAddon(final IEventBus modEventBus, final ModContainer modContainer) {
        // Registering the spec with the container makes the loading framework read the file and
        // fire the Loading and Reloading events that the next two listeners handle.
        modContainer.registerConfig(ModConfig.Type.COMMON, JRNSConfig.COMMON_SPEC);
        modEventBus.addListener(JRNSConfig::onLoad);
        modEventBus.addListener(JRNSConfig::onReload);
        modEventBus.addListener(this::setup);
        modEventBus.addListener(this::registerSpawnPlacements);
    }

    private void setup(final FMLCommonSetupEvent event) {
        event.enqueueWork(() -> {});
    }

    /**
     * Each registration ties one hybrid entity type to its placement rule; these are read by the
     * spawning code before a natural spawn is attempted.
     */
    private void registerSpawnPlacements(final RegisterSpawnPlacementsEvent event) {
        // The switch is read only when this event fires, and a later config reload does not re-run
        // this method, so changing the switch mid-game relies on the position-check handler.
        if (JRNSConfig.spawnHybrids) {
            // REPLACE overrides any placement already registered for the type rather than
            // combining with it. The raw EntityType cast lets the base mod's holder value fit the
            // generic signature of register.
            event.register(
                    (EntityType) ModEntities.SPINORAPTOR_ENTITY_TYPE.get(),
                    SpawnPlacementTypes.ON_GROUND,
                    Heightmap.Types.MOTION_BLOCKING_NO_LEAVES,
                    MobCheckSpawnRules::checkHybridSpawnRulesSpinoraptor,
                    RegisterSpawnPlacementsEvent.Operation.REPLACE
            );

            event.register(
                    (EntityType) ModEntities.INDOMINUS.get(),
                    SpawnPlacementTypes.ON_GROUND,
                    Heightmap.Types.MOTION_BLOCKING_NO_LEAVES,
                    MobCheckSpawnRules::checkHybridSpawnRulesIndominus,
                    RegisterSpawnPlacementsEvent.Operation.REPLACE
            );

            event.register(
                    (EntityType) ModEntities.INDORAPTOR.get(),
                    SpawnPlacementTypes.ON_GROUND,
                    Heightmap.Types.MOTION_BLOCKING_NO_LEAVES,
                    MobCheckSpawnRules::checkHybridSpawnRulesIndoraptor,
                    RegisterSpawnPlacementsEvent.Operation.REPLACE
            );

            event.register(
                    (EntityType) ModEntities.ANKYLODOCUS_ENTITY_TYPE.get(),
                    SpawnPlacementTypes.ON_GROUND,
                    Heightmap.Types.MOTION_BLOCKING_NO_LEAVES,
                    MobCheckSpawnRules::checkHybridSpawnRulesAnkylodocus,
                    RegisterSpawnPlacementsEvent.Operation.REPLACE
            );

            event.register(
                    (EntityType) ModEntities.RAPHUSREX.get(),
                    SpawnPlacementTypes.ON_GROUND,
                    Heightmap.Types.MOTION_BLOCKING_NO_LEAVES,
                    MobCheckSpawnRules::checkHybridSpawnRulesRaphusRex,
                    RegisterSpawnPlacementsEvent.Operation.REPLACE
            );

            event.register(
                    (EntityType) ModEntities.VELOCIRAPTORBLUE_ENTITY_TYPE.get(),
                    SpawnPlacementTypes.ON_GROUND,
                    Heightmap.Types.MOTION_BLOCKING_NO_LEAVES,
                    MobCheckSpawnRules::checkHybridSpawnRulesBlue,
                    RegisterSpawnPlacementsEvent.Operation.REPLACE
            );

            event.register(
                    (EntityType) ModEntities.VELOCIRAPTORCHARLIE_ENTITY_TYPE.get(),
                    SpawnPlacementTypes.ON_GROUND,
                    Heightmap.Types.MOTION_BLOCKING_NO_LEAVES,
                    MobCheckSpawnRules::checkHybridSpawnRulesCharlie,
                    RegisterSpawnPlacementsEvent.Operation.REPLACE
            );

            event.register(
                    (EntityType) ModEntities.VELOCIRAPTORECHO_ENTITY_TYPE.get(),
                    SpawnPlacementTypes.ON_GROUND,
                    Heightmap.Types.MOTION_BLOCKING_NO_LEAVES,
                    MobCheckSpawnRules::checkHybridSpawnRulesEcho,
                    RegisterSpawnPlacementsEvent.Operation.REPLACE
            );

            // The nine registrations differ only in entity type and predicate. Adding a hybrid
            // here also needs its registry path in the handler's isHybrid list, so that the off
            // switch covers it.
            event.register(
                    (EntityType) ModEntities.VELOCIRAPTORDELTA.get(),
                    SpawnPlacementTypes.ON_GROUND,
                    Heightmap.Types.MOTION_BLOCKING_NO_LEAVES,
                    MobCheckSpawnRules::checkHybridSpawnRulesDelta,
                    RegisterSpawnPlacementsEvent.Operation.REPLACE
            );
        }
    }
}
