// Stand-in for Minecraft's CompoundTag: named tags, the form block entities are saved in.
package net.minecraft.nbt;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

/**
 * Typed puts and reads cover only strings, bytes, ints and lists, and toString leaves every key
 * unquoted, where Minecraft's SNBT quotes keys holding other characters.
 */
public class CompoundTag implements Tag {
    private final Map<String, Tag> tags = new LinkedHashMap<>();

    @Override
    public byte getId() {
        return 10;
    }

    public void put(String key, Tag tag) {
        tags.put(key, tag);
    }

    public Tag get(String key) {
        return tags.get(key);
    }

    public void putString(String key, String value) {
        put(key, new StringTag(value));
    }

    public void putByte(String key, byte value) {
        put(key, new ByteTag(value));
    }

    public void putInt(String key, int value) {
        put(key, new IntTag(value));
    }

    public Set<String> getAllKeys() {
        return tags.keySet();
    }

    public String getStringOr(String key, String fallback) {
        return tags.get(key) instanceof StringTag tag ? tag.value() : fallback;
    }

    public byte getByteOr(String key, byte fallback) {
        return tags.get(key) instanceof ByteTag tag ? tag.value() : fallback;
    }

    public int getIntOr(String key, int fallback) {
        return tags.get(key) instanceof IntTag tag ? tag.value() : fallback;
    }

    public ListTag getListOrEmpty(String key) {
        return tags.get(key) instanceof ListTag list ? list : new ListTag();
    }

    @Override
    public String toString() {
        return tags.entrySet().stream().map(e -> e.getKey() + ":" + e.getValue()).collect(Collectors.joining(",", "{", "}"));
    }
}
