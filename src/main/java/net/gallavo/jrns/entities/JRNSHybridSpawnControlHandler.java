/*
 * Vetoes natural spawns of base-mod hybrids when the config switch is off, by failing the position
 * check for any entity whose registry namespace is jurassicreborn and whose path is one of nine
 * hybrid names. Spawner spawns pass untouched. Leaving the result unset defers to the normal
 * placement rules.
 */
package net.gallavo.jrns.entities;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.MobSpawnType;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.living.MobSpawnEvent;
import net.gallavo.jrns.JRNSConfig;
import net.gallavo.jrns.JurassicRebornNaturalSpawningAddon;

@EventBusSubscriber(modid = JurassicRebornNaturalSpawningAddon.MODID)
public final class JRNSHybridSpawnControlHandler {
    private JRNSHybridSpawnControlHandler() {}

    @SubscribeEvent
    public static void onPositionCheck(final MobSpawnEvent.PositionCheck event) {
        if (event.getSpawnType() == MobSpawnType.SPAWNER) return;

        final ResourceLocation key = event.getEntity().getType().builtInRegistryHolder().key().location();

        // The cheap namespace filter runs first, so entities from other mods never reach the
        // string comparisons.
        if (!"jurassicreborn".equals(key.getNamespace())) return;

        if (!JRNSConfig.spawnHybrids && isHybrid(key.getPath())) {
            event.setResult(MobSpawnEvent.PositionCheck.Result.FAIL);
        }
    }

    /**
     * The match against registry paths is exact and case-sensitive, so a path must be spelled
     * exactly as the entity type is registered.
     */
    private static boolean isHybrid(final String entityPath) {
        return "spinoraptor".equals(entityPath)
                || "indominus".equals(entityPath)
                || "indoraptor".equals(entityPath)
                || "raphusrex".equals(entityPath)
                || "velociraptorblue".equals(entityPath)
                || "velociraptordelta".equals(entityPath)
                || "velociraptorecho".equals(entityPath)
                || "velociraptorcharlie".equals(entityPath)
                || "ankylodocus".equals(entityPath);
    }
}
