// Stand-in for the host (Forge): one capability type; registering it only marks it.
package net.minecraftforge.common.capabilities;

public class Capability<T> {
    boolean registered;

    Capability(String name) {
    }

    public boolean isRegistered() {
        return registered;
    }
}
