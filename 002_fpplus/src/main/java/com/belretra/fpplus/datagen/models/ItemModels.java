/*
 * Generates item models with the vanilla ItemModelGenerators machinery; run gives each block
 * registered in POTS a flat, single-layer item model built from the FLAT_ITEM template.
 */
package com.belretra.fpplus.datagen.models;

import com.belretra.fpplus.ForgeBlockRegistry;

import java.util.function.BiConsumer;

import net.minecraft.client.data.models.ItemModelGenerators;
import net.minecraft.client.data.models.ItemModelOutput;
import net.minecraft.client.data.models.model.ModelInstance;
import net.minecraft.client.data.models.model.ModelTemplates;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.registries.RegistryObject;

public class ItemModels extends ItemModelGenerators {
    public ItemModels(ItemModelOutput itemModelOutput, BiConsumer<ResourceLocation, ModelInstance> modelOutput) {
        super(itemModelOutput, modelOutput);
    }

    @Override
    public void run() {
        ForgeBlockRegistry.POTS.getEntries().forEach(this::genericBlocks);
    }

    private void genericBlocks(RegistryObject<Block> block){
        // Works on the block's item form; FLAT_ITEM gives a flat model with a single texture
        // layer.
        generateFlatItem(block.get().asItem(), ModelTemplates.FLAT_ITEM);
    }
}
