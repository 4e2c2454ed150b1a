// Stand-in for the host (Forge): one capability type, the same object for every lookup of that type.
package net.minecraftforge.common.capabilities;

public class Capability<T> {
}
