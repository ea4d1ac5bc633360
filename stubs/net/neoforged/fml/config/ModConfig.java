// Stand-in for FancyModLoader's ModConfig: a registered config spec and the file it is read from.
package net.neoforged.fml.config;

import net.neoforged.neoforge.common.ModConfigSpec;

public record ModConfig(ModConfigSpec spec, String fileName) {
    public ModConfigSpec getSpec() {
        return spec;
    }

    public enum Type {
        COMMON
    }
}
