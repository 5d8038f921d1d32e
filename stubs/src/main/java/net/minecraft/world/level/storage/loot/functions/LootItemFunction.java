// Stand-in for Minecraft's LootItemFunction: a change made to a dropped item.
package net.minecraft.world.level.storage.loot.functions;

import com.google.gson.JsonObject;

public interface LootItemFunction {
    JsonObject toJson();

    @FunctionalInterface
    interface Builder {
        LootItemFunction build();
    }
}
