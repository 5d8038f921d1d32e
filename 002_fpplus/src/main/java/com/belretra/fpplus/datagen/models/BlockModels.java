/*
 * Generates blockstate and block model files for the mod's flower pots during data generation.
 * registerStatesAndModels walks four registry lists. Plain pots get an empty-pot model and a flat
 * item model. Entity pots point at the model of the block that POT_MAP returns for them. Potted
 * plants, both mod and vanilla-style, are reduced to their empty pot and plant, then potModels
 * routes them through a chain of registry-path substring tests to one builder per parent model.
 * The path helpers at the end derive texture and model locations from registry keys.
 */
package com.belretra.fpplus.datagen.models;

import com.belretra.fpplus.ForgeBlockRegistry;
import com.belretra.fpplus.block.FlowerPotEntityBlock;
import com.belretra.fpplus.blocks.CustomFlowerPotBlock;
import com.belretra.fpplus.blocks.DyedFlowerPotBlock;

import net.minecraft.data.PackOutput;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.FlowerPotBlock;
import net.minecraftforge.client.model.generators.BlockModelBuilder;
import net.minecraftforge.client.model.generators.BlockStateProvider;
import net.minecraftforge.common.data.ExistingFileHelper;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class BlockModels extends BlockStateProvider {

    /**
     * Render type set on plant models so the see-through parts of plant textures are cut out
     * rather than blended.
     */
    private static final String CUTOUT = "cutout";
    /**
     * Parent for the generated pot item models; their single texture goes in its layer0 slot.
     */
    private static final ResourceLocation ITEM_GENERATED = ResourceLocation.withDefaultNamespace("item/generated");
    /**
     * Namespace compared against registry keys to choose between vanilla and fpplus texture
     * locations.
     */
    public static final String MINECRAFT = "minecraft";


    public BlockModels(PackOutput output, ExistingFileHelper exFileHelper) {
        // Every modLoc, and every generated model path, resolves in the fpplus namespace given
        // here.
        super(output, "fpplus", exFileHelper);
    }

    @Override
    protected void registerStatesAndModels(){

        // Pot models are built before the entity pots that refer to pot models by path.
        ForgeBlockRegistry.POTS.getEntries().forEach(this::genericBlocks);
        ForgeBlockRegistry.POT_ENTITIES.getEntries().forEach(this::genericEntityBlocks);


        // Mod potted entries of either class yield their empty pot and plant; any other block type
        // leaves both null, and potModels then writes nothing for it.
        for (RegistryObject<Block> pottedPlant : ForgeBlockRegistry.POTTED_FLOWERS.getEntries()) {
            Block pot = null;
            Block plant = null;
            if(pottedPlant.get() instanceof DyedFlowerPotBlock flowerPot){
                pot = flowerPot.getEmptyPot();
                plant = flowerPot.getFlower();
            } else if(pottedPlant.get() instanceof CustomFlowerPotBlock customFlowerPot){
                pot = customFlowerPot.getEmptyPot();
                plant = customFlowerPot.getFlower();
            }

            potModels(pottedPlant, pot, plant);

        }

        // Vanilla-style entries take the plant from FlowerPotBlock.getPotted; an entry that is not
        // a FlowerPotBlock leaves both null and is skipped.
        for (RegistryObject<Block> pottedPlant : ForgeBlockRegistry.VANILLA_POTTED_FLOWERS.getEntries()) {
            Block pot = null;
            Block plant = null;
            if(pottedPlant.get() instanceof FlowerPotBlock flowerPot){
                pot = flowerPot.getEmptyPot();
                plant = flowerPot.getPotted();
            }
            potModels(pottedPlant, pot, plant);
        }
    }

    /**
     * Dispatches one potted block to a builder, and does nothing when pot or plant is null. Tests
     * run in order: a potted-block path containing "tall_potted" goes to the tall builders;
     * otherwise a plant path containing grass, nether_wart or sugar_cane uses the mod's planted_
     * textures; open_eyeblossom reuses the vanilla potted model; everything else goes to
     * pottedPlantBlocks.
     */
    private void potModels(RegistryObject<Block> pottedPlant, Block pot, Block plant) {
        if(pot != null && plant != null) {
            // This test reads the potted block's own path, while every later test reads the
            // plant's path.
            if (name(pottedPlant.get()).contains("tall_potted")) {
                pottedTallPlantBlocks(pottedPlant, pot, plant);
            } else {

                // Example: a plant path of sugar_cane matches here and never reaches
                // pottedPlantBlocks, so it gets fpplus:block/planted_sugar_cane instead of the
                // plant's own texture.
                if(name(plant).contains("grass") || name(plant).contains("nether_wart") || name(plant).contains("sugar_cane")) {
                    pottedPlantModBlocks(pottedPlant, pot, plant);
                } else if(name(plant).contains("open_eyeblossom")) {
                    pottedEyeblossomBlock(pottedPlant.get(), pathTexture(pot));
                } else {
                    pottedPlantBlocks(pottedPlant, pot, plant);
                }



            }
        }
    }

    /**
     * The item texture is always looked up as fpplus:item/<path>, whatever the pot's own
     * namespace.
     */
    private void genericBlocks(RegistryObject<Block> block){
        emptyFlowerPotBlock(block.get(), pathTexture(block.get()));

        itemModels().singleTexture("item/"+name(block.get()), ITEM_GENERATED, "layer0", ResourceLocation.fromNamespaceAndPath("fpplus", "item/" + name(block.get())));

    }

    private void genericEntityBlocks(RegistryObject<Block> block){
        // No new model is written for an entity pot; its blockstate points at the existing model
        // of the mapped block, found through pathModel.
        entityFlowerPotBlock(block.get(), FlowerPotEntityBlock.POT_MAP.get(block.get()));
    }
    /**
     * Branch order matters because the tests are substring matches: a plant path matching an
     * earlier test never reaches a later one. Bamboo and cactus keep their vanilla parent models
     * and only swap the pot texture, so the plant's own texture is never passed in.
     */
    private void pottedPlantBlocks(RegistryObject<Block> pottedPlant, Block pot, Block plant) {

        if(name(plant).contains("bamboo")) {
            pottedBambooBlock(pottedPlant.get(), pathTexture(pot));
        } else if(name(plant).contains("cactus")) {
            pottedCactusBlock(pottedPlant.get(), pathTexture(pot));
        } else if(name(plant).contains("fern")) {
            pottedTintedPlantBlock(pottedPlant.get(), pathTexture(pot), pathTexture(plant));
        } else if(name(plant).contains("azalea")) {
            // flowering_azalea also contains azalea, so it has to be tested first. The type string
            // then becomes minecraft:block/potted_<type>_bush_side and _top.
            if(name(plant).contains("flowering_azalea")) {
                pottedAzaleaBlock(pottedPlant.get(), pathTexture(pot), "flowering_azalea");
            } else {
                pottedAzaleaBlock(pottedPlant.get(), pathTexture(pot), "azalea");
            }
        } else {
            pottedPlantBlock(pottedPlant.get(), pathTexture(pot), pathTexture(plant));

        }


    }

    /**
     * Only plants from the grass, nether_wart and sugar_cane branch reach here. Grass takes the
     * tinted parent and the others the plain cross. Either way, the plant texture comes from
     * pathModTexture rather than from the plant's own block texture.
     */
    private void pottedPlantModBlocks(RegistryObject<Block> pottedPlant, Block pot, Block plant) {

        if(name(plant).contains("grass")) {
            pottedTintedPlantBlock(pottedPlant.get(), pathTexture(pot), pathModTexture(plant));
        } else {
            pottedPlantBlock(pottedPlant.get(), pathTexture(pot), pathModTexture(plant));

        }


    }

    /**
     * Sunflower takes four suffixed textures. Pitcher always uses the fixed vanilla pitcher_crop
     * stage_4 textures. Any other tall plant gets <path>_bottom and <path>_top: a vanilla plant
     * path lilac gives minecraft:block/lilac_bottom and minecraft:block/lilac_top.
     */
    private void pottedTallPlantBlocks(RegistryObject<Block> pottedPlant, Block pot, Block plant) {

        if(name(plant).contains("sunflower")) {
            pottedTallSunflowerPlantBlock(pottedPlant.get(), pathTexture(pot), pathTexture(plant,"_bottom"), pathTexture(plant,"_top"), pathTexture(plant,"_front"), pathTexture(plant,"_back"));
        } else if(name(plant).contains("pitcher")) {
            pottedPitcherPlantBlock(pottedPlant.get(), pathTexture(pot), pathMCTexture("pitcher_crop_bottom_stage_4"), pathMCTexture("pitcher_crop_top_stage_4"));
        } else {
            pottedTallPlantBlock(pottedPlant.get(), pathTexture(pot), pathTexture(plant,"_bottom"), pathTexture(plant,"_top"));
        }
    }


    /**
     * The model is named after the pot's path and inherits minecraft:block/flower_pot. The one pot
     * texture fills both the flowerpot and particle slots, as it does in every builder below.
     */
    public void emptyFlowerPotBlock(Block block, ResourceLocation potTexture) {
        simpleBlock(block,
                models().withExistingParent("block/" + name(block), mcLoc("block/flower_pot"))
                        .texture("flowerpot", potTexture)
                        .texture("particle", potTexture)
        );
    }


    /**
     * Looks up a model that already exists instead of building one, so the target model file must
     * already be generated or available.
     */
    public void entityFlowerPotBlock(Block entityPot, Block potModel) {
        simpleBlock(entityPot, models().getExistingFile(pathModel(potModel)));
    }

    /**
     * Binds the plant texture to the plant slot of vanilla flower_pot_cross.
     */
    public void pottedPlantBlock(Block block, ResourceLocation potTexture, ResourceLocation potPlant) {
        simpleBlock(block,
                models().withExistingParent("block/" + name(block), mcLoc("block/flower_pot_cross"))
                        .texture("flowerpot", potTexture)
                        .texture("particle", potTexture)
                        .texture("plant", potPlant)
                        .renderType(CUTOUT)
        );
    }
    /**
     * Same slots as pottedPlantBlock, but the parent is tinted_flower_pot_cross; the fern and
     * grass branches send their plants here.
     */
    public void pottedTintedPlantBlock(Block block, ResourceLocation potTexture, ResourceLocation potPlant) {
        simpleBlock(block,
                models().withExistingParent("block/" + name(block), mcLoc("block/tinted_flower_pot_cross"))
                        .texture("flowerpot", potTexture)
                        .texture("particle", potTexture)
                        .texture("plant", potPlant)
                        .renderType(CUTOUT)
        );
    }

    /**
     * Unlike the other potted-plant builders, this sets no render type and so keeps whatever the
     * parent defines.
     */
    public void pottedCactusBlock(Block block, ResourceLocation potTexture) {
        simpleBlock(block,
                models().withExistingParent("block/" + name(block), mcLoc("block/potted_cactus"))
                        .texture("flowerpot", potTexture)
                        .texture("particle", potTexture)
        );
    }

    /**
     * Swaps only the pot texture on the vanilla potted_open_eyeblossom model.
     */
    public void pottedEyeblossomBlock(Block block, ResourceLocation potTexture) {
        simpleBlock(block,
                models().withExistingParent("block/" + name(block), mcLoc("block/potted_open_eyeblossom"))
                        .texture("flowerpot", potTexture)
                        .texture("particle", potTexture)
                        .renderType(CUTOUT)
        );
    }

    public void pottedBambooBlock(Block block, ResourceLocation potTexture) {
        simpleBlock(block,
                models().withExistingParent("block/" + name(block), mcLoc("block/potted_bamboo"))
                        .texture("flowerpot", potTexture)
                        .texture("particle", potTexture)
                        .renderType(CUTOUT)
        );
    }

    /**
     * The parent template comes from the fpplus namespace; the bush side and top textures come
     * from the vanilla namespace, chosen by type.
     */
    public void pottedAzaleaBlock(Block block, ResourceLocation potTexture, String type ) {
        simpleBlock(block,
                models().withExistingParent("block/" + name(block), modLoc("block/template_potted_azalea_bush"))
                        .texture("flowerpot", potTexture)
                        .texture("particle", potTexture)
                        .texture("side", ResourceLocation.withDefaultNamespace("block/potted_" + type + "_bush_side"))
                        .texture("top", ResourceLocation.withDefaultNamespace("block/potted_" + type + "_bush_top"))
                        .renderType(CUTOUT)
        );
    }

    /**
     * The parent tall_flower_pot_cross is a fpplus model with separate plant_bottom and plant_top
     * slots.
     */
    public void pottedTallPlantBlock(Block block, ResourceLocation potTexture, ResourceLocation potPlantBottom, ResourceLocation potPlantTop ) {
        simpleBlock(block,
                models().withExistingParent("block/" + name(block), modLoc("block/tall_flower_pot_cross"))
                        .texture("flowerpot", potTexture)
                        .texture("particle", potTexture)
                        .texture("plant_bottom", potPlantBottom)
                        .texture("plant_top", potPlantTop)
                        .renderType(CUTOUT)
        );
    }

    /**
     * Adds front and back slots to the tall layout, filled with the sunflower's _front and _back
     * textures.
     */
    public void pottedTallSunflowerPlantBlock(Block block, ResourceLocation potTexture, ResourceLocation potPlantBottom, ResourceLocation potPlantTop, ResourceLocation potPlantFront, ResourceLocation potPlantBack ) {
        simpleBlock(block,
                models().withExistingParent("block/" + name(block), modLoc("block/tall_sun_flower_pot_cross"))
                        .texture("flowerpot", potTexture)
                        .texture("particle", potTexture)
                        .texture("plant_bottom", potPlantBottom)
                        .texture("plant_top", potPlantTop)
                        .texture("front", potPlantFront)
                        .texture("back", potPlantBack)
                        .renderType(CUTOUT)
        );
    }

    /**
     * Same two plant slots as the tall builder, but on the fpplus pitcher_plant_pot_cross parent.
     */
    public void pottedPitcherPlantBlock(Block block, ResourceLocation potTexture, ResourceLocation potPlantBottom, ResourceLocation potPlantTop ) {
        simpleBlock(block,
                models().withExistingParent("block/" + name(block), modLoc("block/pitcher_plant_pot_cross"))
                        .texture("flowerpot", potTexture)
                        .texture("particle", potTexture)
                        .texture("plant_bottom", potPlantBottom)
                        .texture("plant_top", potPlantTop)
                        .renderType(CUTOUT)
        );
    }

    /**
     * Registry path without its namespace; every model name and substring test in this class uses
     * it.
     */
    private String name(Block block) {
            return ForgeRegistries.BLOCKS.getKey(block).getPath();
    }
    /**
     * Keeps the text after the last '/' and trims it, so "a/b" gives "b"; with no slash,
     * lastIndexOf returns -1, so the whole string is kept.
     */
    public static String trimString(String value) {
        return value.substring(value.lastIndexOf("/") + 1).trim();
    }

    /**
     * A block in the minecraft namespace maps to minecraft:block/<path>; a block in any other
     * namespace maps to fpplus:block/<path>.
     */
    private ResourceLocation pathTexture(Block b) {
        ResourceLocation texture;
        if(ForgeRegistries.BLOCKS.getKey(b).getNamespace().equals(MINECRAFT)){
            texture = ResourceLocation.withDefaultNamespace("block/" + name(b));
        } else {
            texture = ResourceLocation.fromNamespaceAndPath("fpplus", "block/" + name(b));
        }

        return texture;
    }

    /**
     * Same namespace rule as pathTexture, but drops the final underscore segment of the path, so
     * x_y_z gives block/x_y.
     */
    private ResourceLocation pathEntityTexture(Block b) {
        ResourceLocation texture;
        if(ForgeRegistries.BLOCKS.getKey(b).getNamespace().equals(MINECRAFT)){
            texture = ResourceLocation.withDefaultNamespace("block/" + name(b).substring(0, name(b).lastIndexOf('_')));
        } else {
            texture = ResourceLocation.fromNamespaceAndPath("fpplus", "block/" + name(b).substring(0, name(b).lastIndexOf('_')));
        }

        return texture;
    }

    /**
     * Appends the suffix to the path before choosing the namespace; lilac with "_top" gives
     * minecraft:block/lilac_top.
     */
    private ResourceLocation pathTexture(Block b, String s) {
        ResourceLocation texture;
        if(ForgeRegistries.BLOCKS.getKey(b).getNamespace().equals(MINECRAFT)) {
            texture = ResourceLocation.withDefaultNamespace("block/" + name(b) + s);
        } else {
            texture = ResourceLocation.fromNamespaceAndPath("fpplus", "block/" + name(b) + s);
        }

        return texture;
    }
    private ResourceLocation pathModTexture(Block b) {
        // Example: a plant path of sugar_cane gives fpplus:block/planted_sugar_cane.
        return ResourceLocation.fromNamespaceAndPath("fpplus", "block/planted_" + trimString(name(b)));
    }

    private ResourceLocation pathMCTexture(String s) {
        return ResourceLocation.withDefaultNamespace("block/" + s);
    }

    /**
     * Unlike the texture helpers, this keeps the block's own namespace and points at its block
     * model.
     */
    private ResourceLocation pathModel(Block b) {
        return ResourceLocation.fromNamespaceAndPath(ForgeRegistries.BLOCKS.getKey(b).getNamespace(), "block/" + name(b));
    }

}
