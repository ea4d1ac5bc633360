/*
 * Declares a common config with a hybrids section that holds a spawn switch and a brightness
 * floor, and copies their values into plain static fields for other code to read. The static block
 * builds the spec once. The load and reload listeners call sync only for this spec, so until the
 * first load the fields keep their initial values of true and 1.
 */
package net.gallavo.jrns;

import net.neoforged.fml.event.config.ModConfigEvent;
import net.neoforged.neoforge.common.ModConfigSpec;

import org.apache.commons.lang3.tuple.Pair;

public final class JRNSConfig {
    public static final ModConfigSpec COMMON_SPEC;

    private static final Common COMMON;

    static {
        final Pair<Common, ModConfigSpec> pair = new ModConfigSpec.Builder().configure(Common::new);
        COMMON = pair.getLeft();
        COMMON_SPEC = pair.getRight();
    }

    public static boolean spawnHybrids = true;

    public static int hybridMinBrightness = 1;

    private JRNSConfig() {}

    public static void onLoad(final ModConfigEvent.Loading event) {
        // The identity check ignores load events for any other config.
        if (event.getConfig().getSpec() == COMMON_SPEC) sync();
    }

    public static void onReload(final ModConfigEvent.Reloading event) {
        if (event.getConfig().getSpec() == COMMON_SPEC) sync();
    }

    private static void sync() {
        spawnHybrids = COMMON.spawnHybrids.get();
        hybridMinBrightness = COMMON.hybridMinBrightness.get();
    }

    private static final class Common {
        final ModConfigSpec.BooleanValue spawnHybrids;
        final ModConfigSpec.IntValue hybridMinBrightness;

        Common(final ModConfigSpec.Builder builder) {
            builder.push("hybrids");

            spawnHybrids = builder
                    .comment("Master switch for hybrid natural spawning.")
                    .define("spawnHybrids", true);

            // The range 0 to 15 matches raw light levels, and 0 lets every light level pass.
            hybridMinBrightness = builder
                    .comment("Minimum raw brightness for on-ground hybrid spawns.")
                    .defineInRange("hybridMinBrightness", 1, 0, 15);

            builder.pop();
        }
    }
}
