/*
 * Generates block tag data under the fpplus namespace, putting every block listed in
 * FPPBlocks.PLANTS into the FPPTags.PLANTS tag.
 */
package com.belretra.flowerpotsplus.datagen;

import com.belretra.flowerpotsplus.FPPBlocks;
import com.belretra.flowerpotsplus.FPPTags;

import java.util.concurrent.CompletableFuture;

import net.minecraft.core.HolderLookup;
import net.minecraft.core.registries.Registries;
import net.minecraft.data.PackOutput;
import net.minecraft.data.tags.IntrinsicHolderTagsProvider;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.common.data.ExistingFileHelper;

public class FPPBlockTags extends IntrinsicHolderTagsProvider<Block> {
    public FPPBlockTags(PackOutput pOutput, CompletableFuture<HolderLookup.Provider> pLookupProvider, ExistingFileHelper existingFileHelper) {
        // Blocks are identified by the key of their built-in registry holder, and the tag files
        // are written for the "fpplus" namespace.
        super(pOutput, Registries.BLOCK, pLookupProvider, block -> block.builtInRegistryHolder().key(), "fpplus", existingFileHelper);
    }

    @Override
    protected void addTags(HolderLookup.Provider pProvider) {
        // tag() hands back the same builder for a given tag on each call, so each pass of the loop
        // appends one more plant to that single tag.
        for (Block plant : FPPBlocks.PLANTS) {
            tag(FPPTags.PLANTS).add(plant);
        }
    }
}
