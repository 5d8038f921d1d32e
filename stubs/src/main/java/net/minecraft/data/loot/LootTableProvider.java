// Stand-in for Minecraft's LootTableProvider: runs its sub providers and writes each table to data/<ns>/loot_table/<path>.json.
package net.minecraft.data.loot;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CompletableFuture;
import java.util.function.Function;

import net.minecraft.core.HolderLookup;
import net.minecraft.data.CachedOutput;
import net.minecraft.data.DataProvider;
import net.minecraft.data.PackOutput;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.storage.loot.LootTable;
import net.minecraft.world.level.storage.loot.parameters.LootContextParamSet;

public class LootTableProvider implements DataProvider {
    private final PackOutput packOutput;
    private final List<SubProviderEntry> subProviders;
    private final CompletableFuture<HolderLookup.Provider> lookupProvider;

    public LootTableProvider(PackOutput packOutput, Set<ResourceKey<LootTable>> requiredTables, List<SubProviderEntry> subProviders,
            CompletableFuture<HolderLookup.Provider> lookupProvider) {
        // requiredTables is ignored; Minecraft's provider fails the run when a required table was
        // not made.
        this.packOutput = packOutput;
        this.subProviders = List.copyOf(subProviders);
        this.lookupProvider = lookupProvider;
    }

    @Override
    public void run(CachedOutput cache) throws IOException {
        HolderLookup.Provider registries = lookupProvider.join();
        Map<ResourceLocation, LootTable> tables = new LinkedHashMap<>();
        for (SubProviderEntry entry : subProviders) {
            // A repeated id silently replaces the earlier table; Minecraft's provider throws on
            // it.
            entry.provider().apply(registries).generate((id, table) -> tables.put(id.location(), table.setParamSet(entry.paramSet()).build()));
        }
        for (Map.Entry<ResourceLocation, LootTable> table : tables.entrySet()) {
            cache.writeJson(packOutput.json(PackOutput.Target.DATA_PACK, "loot_table", table.getKey()), table.getValue().toJson());
        }
    }

    @Override
    public String getName() {
        return "Loot Tables";
    }

    /** A sub provider, made with the registries, and the kind of table it makes. */
    public record SubProviderEntry(Function<HolderLookup.Provider, LootTableSubProvider> provider, LootContextParamSet paramSet) {
    }
}
