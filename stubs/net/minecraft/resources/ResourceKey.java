// Stand-in for the host (Minecraft 1.20.1): a typed key, used for registries and creative tabs.
package net.minecraft.resources;

public record ResourceKey<T>(ResourceLocation location) {
    public static <T> ResourceKey<T> create(String id) {
        return new ResourceKey<>(new ResourceLocation(id));
    }
}
