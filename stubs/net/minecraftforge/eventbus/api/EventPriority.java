// Stand-in for the host (Forge event bus): a listener's priority; the stand-in calls listeners in registration order.
package net.minecraftforge.eventbus.api;

public enum EventPriority {
    NORMAL
}
