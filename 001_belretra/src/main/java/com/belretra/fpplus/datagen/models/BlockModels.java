/*
 * Generates block models for every pot and potted plant the registers hold. run walks each
 * register. Plain pots and block-entity pots go straight to a helper. Potted blocks first have
 * their empty pot and plant read from the block, then potModels picks a helper by matching
 * substrings of registry paths. The pathTexture helpers build texture identifiers under block/
 * from a block's registry key. Every choice therefore rests on names, and the order of the
 * substring checks decides which helper a name reaches.
 */
package com.belretra.fpplus.datagen.models;

import com.belretra.fpplus.ForgeBlockRegistry;
import com.belretra.fpplus.block.FlowerPotEntityBlock;
import com.belretra.fpplus.blocks.CustomFlowerPotBlock;
import com.belretra.fpplus.blocks.DyedFlowerPotBlock;

import java.util.function.BiConsumer;
import java.util.function.Consumer;

import net.minecraft.client.data.models.BlockModelGenerators;
import net.minecraft.client.data.models.ItemModelOutput;
import net.minecraft.client.data.models.blockstates.BlockModelDefinitionGenerator;
import net.minecraft.client.data.models.model.ModelInstance;
import net.minecraft.resources.Identifier;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.FlowerPotBlock;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/**
 * run overrides the vanilla method without calling super, so only the mod's blocks are processed
 * by this generator.
 */
public class BlockModels extends BlockModelGenerators {
    private static final Identifier CUTOUT = Identifier.fromNamespaceAndPath("fpplus", "cutout");
    private static final String MINECRAFT = "minecraft";
    private static final Identifier ITEM_GENERATED = Identifier.withDefaultNamespace("item/generated");

    public BlockModels(Consumer<BlockModelDefinitionGenerator> blockModelDefinitionGeneratorConsumer, ItemModelOutput itemModel, BiConsumer<Identifier, ModelInstance> modelOutput) {
        super(blockModelDefinitionGeneratorConsumer, itemModel, modelOutput);
    }

    @Override
    public void run() {
        ForgeBlockRegistry.POTS.getEntries().forEach(this::genericBlocks);
        // Each entity pot is paired with the plain pot block that POT_MAP gives for it, passed on
        // as potModel.
        ForgeBlockRegistry.POT_ENTITIES.getEntries().forEach(this::genericEntityBlocks);

        for (RegistryObject<Block> pottedPlant : ForgeBlockRegistry.POTTED_FLOWERS.getEntries()) {
            // pot and plant stay null for any block that is neither a DyedFlowerPotBlock nor a
            // CustomFlowerPotBlock, and potModels then skips it.
            Block pot = null;
            Block plant = null;

            if (pottedPlant.get() instanceof DyedFlowerPotBlock flowerPot) {
                pot = flowerPot.getEmptyPot();
                plant = flowerPot.getFlower();
            } else if (pottedPlant.get() instanceof CustomFlowerPotBlock customFlowerPot) {
                pot = customFlowerPot.getEmptyPot();
                plant = customFlowerPot.getFlower();
            }

            potModels(pottedPlant, pot, plant);
        }

        for (RegistryObject<Block> pottedPlant : ForgeBlockRegistry.VANILLA_POTTED_FLOWERS.getEntries()) {
            Block pot = null;
            Block plant = null;

            // Vanilla-plant potted blocks are FlowerPotBlock instances, read through getEmptyPot
            // and getPotted.
            if (pottedPlant.get() instanceof FlowerPotBlock flowerPot) {
                pot = flowerPot.getEmptyPot();
                plant = flowerPot.getPotted();
            }

            potModels(pottedPlant, pot, plant);
        }
    }

    private void potModels(RegistryObject<Block> pottedPlant, Block pot, Block plant) {
        // A null pot or a null plant produces no model at all.
        if (pot != null && plant != null) {
            // The tall test looks at the potted block's own name; every later test looks at the
            // plant's name. Checks run top to bottom and the first substring hit wins, so a plant
            // named open_eyeblossom never reaches the generic branch.
            if (containsPlant(pottedPlant.get(), "tall_potted")) {
                pottedTallPlantBlocks(pottedPlant, pot, plant);
            } else if (containsPlant(plant, "open_eyeblossom")) {
                pottedEyeblossomBlock(pottedPlant.get(), pathTexture(pot));
            } else if (containsPlant(plant, "firefly")) {
                pottedEmissiveBlock(pottedPlant.get(), pathTexture(pot), pathTexture(plant));
            } else if (containsPlant(plant, "short_grass", "nether_wart", "sugar_cane", "tall_dry_grass")) {
                pottedPlantModBlocks(pottedPlant, pot, plant);
            } else {
                pottedPlantBlocks(pottedPlant, pot, plant);
            }
        }
    }

    /**
     * Empty pots use their own block texture, built by pathTexture.
     */
    private void genericBlocks(RegistryObject<Block> block) {
        emptyFlowerPotBlock(block.get(), pathTexture(block.get()));
    }

    private void genericEntityBlocks(RegistryObject<Block> block) {
        entityFlowerPotBlock(block.get(), FlowerPotEntityBlock.POT_MAP.get(block.get()));
    }

    private void pottedPlantBlocks(RegistryObject<Block> pottedPlant, Block pot, Block plant) {
        // Matches are substrings, so order matters: bamboo comes first, then cactus, with
        // cactus_flower excluded because that name also contains cactus.
        if (containsPlant(plant, "bamboo")) {
            pottedBambooBlock(pottedPlant.get(), pathTexture(pot));
        } else if (containsPlant(plant, "cactus") && !containsPlant(plant, "cactus_flower")) {
            pottedCactusBlock(pottedPlant.get(), pathTexture(pot));
        } else if (containsPlant(plant, "fern") || containsPlant(pottedPlant.get(), "potted_bush")) {
            pottedTintedPlantBlock(pottedPlant.get(), pathTexture(pot), pathTexture(plant));
        } else if (containsPlant(plant, "azalea")) {
            // flowering_azalea also contains azalea, so this inner test tells the two apart before
            // passing a fixed type string.
            if (containsPlant(plant, "flowering_azalea")) {
                pottedAzaleaBlock(pottedPlant.get(), pathTexture(pot), "flowering_azalea");
            } else {
                pottedAzaleaBlock(pottedPlant.get(), pathTexture(pot), "azalea");
            }
        } else {
            pottedPlantBlock(pottedPlant.get(), pathTexture(pot), pathTexture(plant));
        }
    }

    private void pottedPlantModBlocks(RegistryObject<Block> pottedPlant, Block pot, Block plant) {
        // Short grass keeps its tint; the other mod-textured plants use the plain model.
        if (containsPlant(plant, "short_grass")) {
            pottedTintedPlantBlock(pottedPlant.get(), pathTexture(pot), pathModTexture(plant));
        } else {
            pottedPlantBlock(pottedPlant.get(), pathTexture(pot), pathModTexture(plant));
        }
    }

    private void pottedTallPlantBlocks(RegistryObject<Block> pottedPlant, Block pot, Block plant) {
        if (containsPlant(plant, "sunflower")) {
            // Sunflower needs four textures; minecraft:sunflower gives block/sunflower_bottom,
            // block/sunflower_top, block/sunflower_front and block/sunflower_back.
            pottedTallSunflowerPlantBlock(pottedPlant.get(), pathTexture(pot), pathTexture(plant, "_bottom"), pathTexture(plant, "_top"), pathTexture(plant, "_front"), pathTexture(plant, "_back"));
        } else if (containsPlant(plant, "pitcher")) {
            // Pitcher ignores the plant's name and uses the vanilla stage-4 pitcher crop textures.
            pottedPitcherPlantBlock(pottedPlant.get(), pathTexture(pot), pathMCTexture("pitcher_crop_bottom_stage_4"), pathMCTexture("pitcher_crop_top_stage_4"));
        } else {
            // Other tall plants expect textures named after the plant with _bottom and _top
            // appended.
            pottedTallPlantBlock(pottedPlant.get(), pathTexture(pot), pathTexture(plant, "_bottom"), pathTexture(plant, "_top"));
        }
    }

    public void emptyFlowerPotBlock(Block block, Identifier texture) {
    }

    public void entityFlowerPotBlock(Block entityPot, Block potModel) {
    }

    public void pottedPlantBlock(Block block, Identifier pot, Identifier plant) {
    }

    public void pottedTintedPlantBlock(Block block, Identifier pot, Identifier plant) {
    }

    public void pottedCactusBlock(Block block, Identifier pot) {
    }

    public void pottedEmissiveBlock(Block block, Identifier pot, Identifier plant) {
    }

    public void pottedEyeblossomBlock(Block block, Identifier pot) {
    }

    public void pottedBambooBlock(Block block, Identifier pot) {
    }

    public void pottedAzaleaBlock(Block block, Identifier pot, String type) {
    }

    public void pottedTallPlantBlock(Block block, Identifier pot, Identifier plant_bottom, Identifier plant_top) {
    }

    public void pottedTallSunflowerPlantBlock(Block block, Identifier pot, Identifier plant_bottom, Identifier plant_top, Identifier front, Identifier back) {
    }

    public void pottedPitcherPlantBlock(Block block, Identifier pot, Identifier plant_bottom, Identifier plant_top) {
    }


    /**
     * Returns true if any of the given strings appears anywhere in the block's registry path.
     * Called with no names, it returns false.
     */
    private static boolean containsPlant(Block potted, String... plantNames) {
        for (String plantName : plantNames) {
            if (name(potted).contains(plantName)) {
                return true;
            }
        }
        return false;
    }

    private static String name(Block block) {
        // Only the path of the registry key is used; the namespace is dropped.
        return ForgeRegistries.BLOCKS.getKey(block).getPath();
    }

    public static String trimString(String str) {
        // Keeps the text after the last slash, trimmed. With no slash, lastIndexOf gives -1, so
        // the start index is 0 and the whole string is kept: a/b gives b, and short_grass stays
        // short_grass.
        return str.substring(str.lastIndexOf("/") + 1).trim();
    }

    private Identifier pathTexture(Block textureBlock) {
        Identifier texture;
        // Only the minecraft namespace keeps its own; any other namespace is mapped to fpplus. For
        // example, minecraft:poppy gives minecraft:block/poppy, and a block keyed foo:bar gives
        // fpplus:block/bar.
        if (ForgeRegistries.BLOCKS.getKey(textureBlock).getNamespace().equals(MINECRAFT)) {
            texture = Identifier.withDefaultNamespace("block/" + name(textureBlock));
        } else {
            texture = Identifier.fromNamespaceAndPath("fpplus", "block/" + name(textureBlock));
        }

        return texture;
    }

    private Identifier pathEntityTexture(Block textureBlock) {
        Identifier texture;
        if (ForgeRegistries.BLOCKS.getKey(textureBlock).getNamespace().equals(MINECRAFT)) {
            texture = Identifier.withDefaultNamespace("block/" + name(textureBlock).substring(0, name(textureBlock).lastIndexOf('_')));
        } else {
            texture = Identifier.fromNamespaceAndPath("fpplus", "block/" + name(textureBlock).substring(0, name(textureBlock).lastIndexOf('_')));
        }

        return texture;
    }

    private Identifier pathTexture(Block textureBlock, String extra) {
        Identifier texture;
        // Same namespace rule as the one-argument pathTexture, with the suffix appended to the
        // path.
        if (ForgeRegistries.BLOCKS.getKey(textureBlock).getNamespace().equals(MINECRAFT)) {
            texture = Identifier.withDefaultNamespace("block/" + name(textureBlock) + extra);
        } else {
            texture = Identifier.fromNamespaceAndPath("fpplus", "block/" + name(textureBlock) + extra);
        }
        return texture;
    }

    private Identifier pathModTexture(Block textureBlock) {
        return Identifier.fromNamespaceAndPath("fpplus", "block/" + "planted_" + trimString(name(textureBlock)));
    }

    private Identifier pathMCTexture(String texture) {
        return Identifier.withDefaultNamespace("block/" + texture);
    }

    private Identifier pathModel(Block textureBlock) {
        return Identifier.fromNamespaceAndPath(ForgeRegistries.BLOCKS.getKey(textureBlock).getNamespace(), "block/" + name(textureBlock));
    }
}
