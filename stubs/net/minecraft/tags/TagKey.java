// Stand-in for the host (Minecraft 1.20.1): a tag id; its members come from the data files on the classpath.
package net.minecraft.tags;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public record TagKey<T>(ResourceKey<? extends Registry<T>> registry, ResourceLocation location) {
    public static <T> TagKey<T> m_203882_(ResourceKey<? extends Registry<T>> registry, ResourceLocation location) {
        return new TagKey<>(registry, location);
    }

    private static final Map<TagKey<?>, Set<ResourceLocation>> MEMBERS = new ConcurrentHashMap<>();

    /** The ids in data/<namespace>/tags/<registry>s/<path>.json, read once; a missing file is an empty tag. */
    public Set<ResourceLocation> members() {
        return MEMBERS.computeIfAbsent(this, TagKey::read);
    }

    /**
     * The game fills tags from every data pack and resolves #-prefixed references to other tags
     * and optional entries; this stub reads one classpath file and takes each value as a plain id
     * string.
     */
    private Set<ResourceLocation> read() {
        String file = "data/" + location.getNamespace() + "/tags/" + registry.location().getPath() + "s/"
                + location.getPath() + ".json";
        Set<ResourceLocation> ids = new HashSet<>();
        try (InputStream in = TagKey.class.getClassLoader().getResourceAsStream(file)) {
            if (in != null) {
                for (JsonElement value : JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8))
                        .getAsJsonObject().getAsJsonArray("values")) {
                    ids.add(new ResourceLocation(value.getAsString()));
                }
            }
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
        return ids;
    }
}
