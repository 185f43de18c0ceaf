// Stand-in for Forge (not the real game): an event bus.
package net.minecraftforge.eventbus.api;

import java.util.function.Consumer;

public interface IEventBus {
    /** A Class registers its static @SubscribeEvent methods, an object its instance ones. */
    void register(Object target);
    <T extends Event> void addListener(Class<T> type, Consumer<T> listener);
    /** Calls every listener whose parameter type accepts the event; true if the event ended up canceled. */
    boolean post(Event event);
}
