// Stand-in for Minecraft's Registry: values by id, in registration order, each id and value once.
package net.minecraft.core;

import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Stream;

import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public class Registry<T> implements Iterable<T> {
    private final ResourceKey<? extends Registry<T>> key;
    private final Map<ResourceLocation, T> byId = new LinkedHashMap<>();
    private final Map<T, ResourceLocation> idOf = new IdentityHashMap<>();
    private final List<T> values = new ArrayList<>();

    public Registry(ResourceKey<? extends Registry<T>> key) {
        this.key = key;
    }

    /**
     * Works at any time; Minecraft's built-in registries freeze after bootstrap, then registering
     * throws.
     */
    public static <V, T extends V> T register(Registry<V> registry, ResourceLocation id, T value) {
        if (registry.byId.containsKey(id)) {
            throw new IllegalStateException("Duplicate id " + id + " in registry " + registry.key.location());
        }
        if (registry.idOf.containsKey(value)) {
            throw new IllegalStateException("Value registered twice in " + registry.key.location() + ": " + id + " and " + registry.idOf.get(value));
        }
        registry.byId.put(id, value);
        registry.idOf.put(value, id);
        registry.values.add(value);
        return value;
    }

    public ResourceKey<? extends Registry<T>> key() {
        return key;
    }

    /** The id of a registered value, or null when it was never registered. */
    public ResourceLocation getKey(T value) {
        return idOf.get(value);
    }

    /**
     * Null for an unknown id; Minecraft's defaulted registries, blocks and items, give their
     * default value.
     */
    public T getValue(ResourceLocation id) {
        return byId.get(id);
    }

    public boolean containsKey(ResourceLocation id) {
        return byId.containsKey(id);
    }

    public Set<ResourceLocation> keySet() {
        return byId.keySet();
    }

    public Stream<T> stream() {
        return values.stream();
    }

    @Override
    public Iterator<T> iterator() {
        return values.iterator();
    }
}
