// Stand-in for the host (Forge event bus): a Class registers its static listeners, an object its instance ones.
package net.minecraftforge.eventbus.api;

import java.util.function.Consumer;

public interface IEventBus {
    void register(Object target);

    <T extends Event> void addListener(Class<T> type, Consumer<T> listener);

    /** The listener is called for the type's events; the priority and canceled flag change nothing here. */
    default <T extends Event> void addListener(EventPriority priority, boolean receiveCanceled, Class<T> type, Consumer<T> listener) {
        addListener(type, listener);
    }

    /** Calls every listener of the event's class or a superclass; true when the event was canceled. */
    boolean post(Event event);
}
