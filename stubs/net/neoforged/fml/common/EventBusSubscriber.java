// Stand-in for FancyModLoader's @EventBusSubscriber: marks a class whose static listeners go on the game bus.
package net.neoforged.fml.common;

/**
 * With no retention given, this is invisible at run time, unlike FML's annotation.
 */
public @interface EventBusSubscriber {
    String modid();
}
