// Stand-in for Minecraft's CopyNameFunction: the dropped item takes the custom name of the broken block's entity.
package net.minecraft.world.level.storage.loot.functions;

import com.google.gson.JsonObject;

public final class CopyNameFunction implements LootItemFunction {
    private static final CopyNameFunction FROM_BLOCK_ENTITY = new CopyNameFunction();

    private CopyNameFunction() {}

    /** Copies the name of the block entity. */
    public static LootItemFunction.Builder copyName() {
        return () -> FROM_BLOCK_ENTITY;
    }

    @Override
    public JsonObject toJson() {
        JsonObject json = new JsonObject();
        json.addProperty("function", "minecraft:copy_name");
        json.addProperty("source", "block_entity");
        return json;
    }
}
