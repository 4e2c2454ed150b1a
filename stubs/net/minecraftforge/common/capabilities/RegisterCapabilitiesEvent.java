// Stand-in for the host (Forge): capability types are registered (mod bus).
package net.minecraftforge.common.capabilities;

import net.minecraftforge.eventbus.api.Event;

public class RegisterCapabilitiesEvent extends Event {
    public void register(Class<?> type) {
        CapabilityManager.register(type);
    }
}
