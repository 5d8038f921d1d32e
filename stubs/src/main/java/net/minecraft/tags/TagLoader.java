// Stand-in for the game's tag loading: reads data/<namespace>/tags/<registry>/<path>.json from every
// class path entry (mods and the game alike) and joins their values; "#id" entries include another tag.
package net.minecraft.tags;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import net.minecraft.resources.ResourceLocation;

/**
 * Only plain string entries are read: the game also takes {"id", "required"} objects and a
 * "replace" flag, which this stub ignores, and an object entry throws at getAsString.
 */
public final class TagLoader {
    private static final Map<TagKey<?>, Set<ResourceLocation>> LOADED = new ConcurrentHashMap<>();

    private TagLoader() {}

    public static boolean contains(TagKey<?> tag, ResourceLocation id) {
        return id != null && LOADED.computeIfAbsent(tag, t -> load(t, new HashSet<>())).contains(id);
    }

    private static Set<ResourceLocation> load(TagKey<?> tag, Set<TagKey<?>> seen) {
        if (!seen.add(tag)) {
            throw new IllegalStateException("Tag " + tag + " includes itself");
        }
        String file = "data/" + tag.location().getNamespace() + "/tags/" + tag.registry().location().getPath() + "/" + tag.location().getPath() + ".json";
        Set<ResourceLocation> ids = new HashSet<>();
        try {
            for (URL url : Collections.list(TagLoader.class.getClassLoader().getResources(file))) {
                try (Reader reader = new InputStreamReader(url.openStream(), StandardCharsets.UTF_8)) {
                    for (JsonElement value : JsonParser.parseReader(reader).getAsJsonObject().getAsJsonArray("values")) {
                        String entry = value.getAsString();
                        if (entry.startsWith("#")) {
                            ids.addAll(load(new TagKey<>(tag.registry(), ResourceLocation.parse(entry.substring(1))), seen));
                        } else {
                            ids.add(ResourceLocation.parse(entry));
                        }
                    }
                }
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return ids;
    }
}
