/*
 * Generates block models for every pot the mod registers. Empty pots and block-entity pots get
 * generic pot models. Each filled pot is routed by potModels to a BlockModelHelper method chosen
 * by substrings of registry names, so a name decides whether the pot is drawn as tall, emissive,
 * tinted, bamboo, cactus, azalea or a plain flower. Filled pots of the mod's own types and
 * vanilla-style filled pots take the same route once their empty pot and plant are extracted.
 */
package com.belretra.fpplus.datagen;

import com.belretra.fpplus.NeoForgeBlockRegistry;
import com.belretra.fpplus.block.FlowerPotEntityBlock;
import com.belretra.fpplus.blocks.CustomFlowerPotBlock;
import com.belretra.fpplus.blocks.DyedFlowerPotBlock;
import com.belretra.fpplus.datagen.helper.BlockModelHelper;

import net.minecraft.client.data.models.BlockModelGenerators;
import net.minecraft.client.data.models.ItemModelGenerators;
import net.minecraft.client.data.models.ModelProvider;
import net.minecraft.data.PackOutput;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.FlowerPotBlock;
import net.neoforged.neoforge.registries.DeferredHolder;

public class FPPlusModelProvider extends ModelProvider {

    public FPPlusModelProvider(PackOutput packOutput) {
        super(packOutput, "fpplus");
    }

    @Override
    protected void registerModels(BlockModelGenerators blockModels, ItemModelGenerators itemModels) {

        NeoForgeBlockRegistry.POTS.getEntries().forEach(pot -> genericBlocks(pot, blockModels));
        // Entity pots are modelled from the pot block they map to in FlowerPotEntityBlock.POT_MAP.
        NeoForgeBlockRegistry.POT_ENTITIES.getEntries().forEach(pot -> genericEntityBlocks(pot, blockModels));

        for (DeferredHolder<Block, ? extends Block> pottedPlant : NeoForgeBlockRegistry.POTTED_FLOWERS.getEntries()) {

            Block pot = null;
            Block plant = null;

            // A block of neither type leaves pot and plant null, and potModels then writes no
            // model for it.
            if (pottedPlant.get() instanceof DyedFlowerPotBlock flowerPot) {
                pot = flowerPot.getEmptyPot();
                plant = flowerPot.getFlower();
            } else if (pottedPlant.get() instanceof CustomFlowerPotBlock customFlowerPot) {
                pot = customFlowerPot.getEmptyPot();
                plant = customFlowerPot.getFlower();
            }

            potModels(pottedPlant, pot, plant, blockModels);
        }

        for (DeferredHolder<Block, ? extends Block> pottedPlant : NeoForgeBlockRegistry.VANILLA_POTTED_FLOWERS.getEntries()) {

            Block pot = null;
            Block plant = null;

            if (pottedPlant.get() instanceof FlowerPotBlock flowerPot) {
                pot = flowerPot.getEmptyPot();
                plant = flowerPot.getPotted();
            }

            potModels(pottedPlant, pot, plant, blockModels);
        }
    }

    /**
     * Tries the branches in order, and the first substring match wins. The tall test reads the
     * potted block's own name, while the other tests read the plant's name.
     */
    private void potModels(DeferredHolder<Block, ? extends Block> pottedPlant, Block pot, Block plant, BlockModelGenerators blockModels) {
        if (pot != null && plant != null) {
            if (containsPlant(pottedPlant.get(), "tall_potted")) {

                pottedTallPlantBlocks(pottedPlant, pot, plant, blockModels);

            } else if (containsPlant(plant, "open_eyeblossom")) {

                BlockModelHelper.pottedOpenEyeBlossomPot(pottedPlant.get(), pot, blockModels);

            } else if (containsPlant(plant, "firefly")) {

                BlockModelHelper.pottedEmissiveFlowerPot(pottedPlant.get(), pot, plant, blockModels);

            } else if (containsPlant(plant, "short_grass", "nether_wart", "sugar_cane", "tall_dry_grass")) {

                // These four plants use the custom-texture helper variants.
                pottedPlantModBlocks(pottedPlant, pot, plant, blockModels);

            } else {

                pottedPlantBlocks(pottedPlant, pot, plant, blockModels);

            }
        }
    }

    private void genericBlocks(DeferredHolder<Block, ? extends Block> block, BlockModelGenerators blockModels) {
        BlockModelHelper.flowerPot(block.get(), blockModels);
    }

    private void genericEntityBlocks(DeferredHolder<Block, ? extends Block> block, BlockModelGenerators blockModels) {
        BlockModelHelper.flowerPotEntity(block.get(), FlowerPotEntityBlock.POT_MAP.get(block.get()), blockModels);
    }

    private void pottedTallPlantBlocks(DeferredHolder<Block, ? extends Block> pottedPlant, Block pot, Block plant, BlockModelGenerators blockModels) {
        if (containsPlant(plant, "sunflower")) {

            BlockModelHelper.pottedSunflower(pottedPlant.get(), pot, plant, blockModels);

        } else if (containsPlant(plant, "pitcher")) {

            BlockModelHelper.pottedPitcherPlant(pottedPlant.get(), pot, blockModels);

        } else {

            BlockModelHelper.pottedTallPlant(pottedPlant.get(), pot, plant, blockModels);

        }
    }

    private void pottedPlantBlocks(DeferredHolder<Block, ? extends Block> pottedPlant, Block pot, Block plant, BlockModelGenerators blockModels) {
        if (containsPlant(plant, "bamboo")) {

            BlockModelHelper.pottedBambooPot(pottedPlant.get(), pot, blockModels);

        } else if (containsPlant(plant, "cactus") && !containsPlant(plant, "cactus_flower")) {

            // The extra test is needed because a name containing cactus_flower also contains
            // cactus. Without it, such a plant would get the cactus model.
            BlockModelHelper.pottedCactusPot(pottedPlant.get(), pot, blockModels);

        } else if (containsPlant(plant, "fern") || containsPlant(pottedPlant.get(), "potted_bush")) {

            // The second test reads the potted block's name rather than the plant's, so a pot
            // matched by potted_bush is tinted whatever its plant is called.
            BlockModelHelper.pottedTintedFlowerPot(pottedPlant.get(), pot, plant, blockModels);

        } else if (containsPlant(plant, "azalea")) {

            BlockModelHelper.pottedAzaleaPot(pottedPlant.get(), pot, plant, blockModels);

        } else {

            BlockModelHelper.pottedFlowerPot(pottedPlant.get(), pot, plant, blockModels);

        }
    }

    private void pottedPlantModBlocks(DeferredHolder<Block, ? extends Block> pottedPlant, Block pot, Block plant, BlockModelGenerators blockModels) {
        // Short grass takes the tinted custom-texture helper. Nether wart, sugar cane and tall dry
        // grass take the untinted one.
        if (containsPlant(plant, "short_grass")) {

            BlockModelHelper.pottedCustomTextureTintedFlowerPot(pottedPlant.get(), pot, plant, blockModels);

        } else {

            BlockModelHelper.pottedCustomTextureFlowerPot(pottedPlant.get(), pot, plant, blockModels);

        }
    }

    /**
     * Returns true if the name BlockModelHelper.name gives the block contains any of the given
     * substrings, checked left to right. With no substrings it returns false. Matching is by
     * substring, so short_grass or fern also matches any longer name that contains it.
     */
    public static boolean containsPlant(final Block potted, final String... plantNames) {
        for (final String plantName : plantNames) {
            if (BlockModelHelper.name(potted).contains(plantName)) {
                return true;
            }
        }

        return false;
    }
}
