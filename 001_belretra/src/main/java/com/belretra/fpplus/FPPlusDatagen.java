/*
 * Registers the mod's generated assets with the data generator when the client data event fires:
 * block and item models, shaped recipes, block loot tables and US English names, each written to
 * the generator's pack output. Recipes and loot tables also receive the registry lookup future,
 * because they have to resolve registered items and blocks.
 */
package com.belretra.fpplus;

import com.belretra.fpplus.datagen.FPPlusBlockLootProvider;
import com.belretra.fpplus.datagen.FPPlusModelProvider;
import com.belretra.fpplus.datagen.LangUS;
import com.belretra.fpplus.datagen.Recipes;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.CompletableFuture;

import net.minecraft.core.HolderLookup;
import net.minecraft.data.DataGenerator;
import net.minecraft.data.PackOutput;
import net.minecraft.data.loot.LootTableProvider;
import net.minecraft.world.level.storage.loot.parameters.LootContextParamSets;
import net.neoforged.neoforge.data.event.GatherDataEvent;

public final class FPPlusDatagen {
    private FPPlusDatagen() {}

    public static void onGatherClientData(final GatherDataEvent.Client event) {
        final DataGenerator generator = event.getGenerator();
        final PackOutput output = event.getGenerator().getPackOutput();
        final CompletableFuture<HolderLookup.Provider> provider = event.getLookupProvider();

        generator.addProvider(true, new FPPlusModelProvider(output));
        generator.addProvider(true, new Recipes.Runner(output, provider));
        // Uses one block sub-provider under the block loot parameter set. The empty set means no
        // table is demanded beyond what that sub-provider adds itself.
        generator.addProvider(true, new LootTableProvider(output, Collections.emptySet(),
                List.of(new LootTableProvider.SubProviderEntry(FPPlusBlockLootProvider::new, LootContextParamSets.BLOCK)), provider));
        generator.addProvider(true, new LangUS(output));
    }

    public static void onGatherServerData(final GatherDataEvent.Server event) {

    }
}
