/*
 * Generates a flat item model for the item form of each block in POTS. run overrides the vanilla
 * method, so this generator produces no other item models.
 */
package com.belretra.fpplus.datagen.models;

import com.belretra.fpplus.ForgeBlockRegistry;

import java.util.function.BiConsumer;

import net.minecraft.client.data.models.ItemModelGenerators;
import net.minecraft.client.data.models.ItemModelOutput;
import net.minecraft.client.data.models.model.ModelInstance;
import net.minecraft.client.data.models.model.ModelTemplates;
import net.minecraft.resources.Identifier;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.registries.RegistryObject;

public class ItemModels extends ItemModelGenerators {


    public ItemModels(ItemModelOutput output, BiConsumer<Identifier, ModelInstance> modelOutput) {
        super(output, modelOutput);
    }

    @Override
    public void run() {
        ForgeBlockRegistry.POTS.getEntries().forEach(this::genericBlocks);
    }


    private void genericBlocks(RegistryObject<Block> block) {
        // FLAT_ITEM takes its single layer texture from the item's own name.
        generateFlatItem(block.get().asItem(), ModelTemplates.FLAT_ITEM);
    }
}
