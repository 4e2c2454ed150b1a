// Stand-in for the host (Minecraft 1.20.1 client): how much a cube is inflated.
package net.minecraft.client.model.geom.builders;

/**
 * One inflation for all axes; Minecraft's keeps x, y and z apart.
 */
public record CubeDeformation(float grow) {}
