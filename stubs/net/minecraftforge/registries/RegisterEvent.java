// Stand-in for the host (Forge): registries are open for the mod's entries (mod bus).
package net.minecraftforge.registries;

import net.minecraftforge.eventbus.api.Event;

/**
 * Carries nothing here, while Forge's event names the registry being filled.
 */
public class RegisterEvent extends Event {
}
