// Stand-in for FancyModLoader's FMLCommonSetupEvent: posted on the mod bus once configs are loaded.
package net.neoforged.fml.event.lifecycle;

import net.neoforged.bus.api.Event;

public class FMLCommonSetupEvent extends Event {
    /** The stand-in runs the work at once, on the thread that posts the event. */
    public void enqueueWork(final Runnable work) {
        work.run();
    }
}
