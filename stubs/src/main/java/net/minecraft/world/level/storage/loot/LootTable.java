// Stand-in for Minecraft's LootTable: the pools rolled for one drop, such as a block's drops when broken.
package net.minecraft.world.level.storage.loot;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import net.minecraft.world.level.storage.loot.parameters.LootContextParamSet;

public final class LootTable {
    private final LootContextParamSet paramSet;
    private final List<LootPool> pools;

    private LootTable(LootContextParamSet paramSet, List<LootPool> pools) {
        this.paramSet = paramSet;
        this.pools = List.copyOf(pools);
    }

    public static Builder lootTable() {
        return new Builder();
    }

    public JsonObject toJson() {
        JsonObject json = new JsonObject();
        if (paramSet != null) {
            json.addProperty("type", paramSet.name().toString());
        }
        JsonArray poolArray = new JsonArray();
        pools.forEach(pool -> poolArray.add(pool.toJson()));
        json.add("pools", poolArray);
        return json;
    }

    /**
     * Unlike the game's table builder, this one has no apply for table-wide functions and no
     * setRandomSequence, so toJson writes only type and pools.
     */
    public static final class Builder {
        private final List<LootPool> pools = new ArrayList<>();
        private LootContextParamSet paramSet;

        private Builder() {}

        public Builder withPool(LootPool.Builder pool) {
            pools.add(pool.build());
            return this;
        }

        public Builder setParamSet(LootContextParamSet paramSet) {
            this.paramSet = paramSet;
            return this;
        }

        public LootTable build() {
            return new LootTable(paramSet, pools);
        }
    }
}
