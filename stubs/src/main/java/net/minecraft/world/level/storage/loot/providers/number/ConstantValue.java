// Stand-in for Minecraft's ConstantValue: a fixed number in a loot table, such as a pool's rolls.
package net.minecraft.world.level.storage.loot.providers.number;

import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;

public record ConstantValue(float value) {
    public static ConstantValue exactly(float value) {
        return new ConstantValue(value);
    }

    /** A constant is written as the bare number. */
    public JsonElement toJson() {
        return new JsonPrimitive(value);
    }
}
