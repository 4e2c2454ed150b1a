// Stand-in for the host (Minecraft 1.20.1 client): a vertex sink; nothing is drawn.
package com.mojang.blaze3d.vertex;

/**
 * Empty here; the game's interface has the vertex methods.
 */
public interface VertexConsumer {
}
