// Stand-in for FancyModLoader's @Mod: marks the class the loader constructs for a mod id.
package net.neoforged.fml.common;

/**
 * With no retention given, this is invisible at run time, unlike FML's annotation.
 */
public @interface Mod {
    String value();
}
