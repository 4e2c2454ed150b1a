// Stand-in for the host (Minecraft 1.20.1 client): the baked model manager (unused by the stand-in).
package net.minecraft.client.resources.model;

public class ModelManager {
}
