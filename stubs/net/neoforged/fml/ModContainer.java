// Stand-in for FancyModLoader's ModContainer: one loaded mod, holding the configs it registers.
package net.neoforged.fml;

import java.util.ArrayList;
import java.util.List;
import net.neoforged.fml.config.ModConfig;
import net.neoforged.neoforge.common.ModConfigSpec;

public class ModContainer {
    private final String modId;
    private final List<ModConfig> configs = new ArrayList<>();

    /**
     * Takes a bare mod id; FancyModLoader's ModContainer is built from mod metadata.
     */
    public ModContainer(final String modId) {
        this.modId = modId;
    }

    public void registerConfig(final ModConfig.Type type, final ModConfigSpec spec) {
        configs.add(new ModConfig(spec, modId + "-" + type.name().toLowerCase() + ".toml"));
    }

    public List<ModConfig> getConfigs() {
        return configs;
    }
}
