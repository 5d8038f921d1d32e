/*
 * Generates the crafting recipes for the mod's coloured flower pots. buildRecipes pairs each of
 * the sixteen dyed pot blocks with its matching dye and each of the sixteen glazed pot blocks with
 * its matching glazed terracotta. It hands each pair to buildPotRecipe or buildGlazedPotRecipe,
 * which write shaped recipes to the output it was given. Every recipe here uses the decorations
 * category and the shared "flower_pots" recipe-book group.
 */
package com.belretra.flowerpotsplus.datagen;

import com.belretra.flowerpotsplus.FPPBlocks;

import java.util.concurrent.CompletableFuture;

import net.minecraft.core.HolderLookup;
import net.minecraft.data.PackOutput;
import net.minecraft.data.recipes.RecipeCategory;
import net.minecraft.data.recipes.RecipeOutput;
import net.minecraft.data.recipes.RecipeProvider;
import net.minecraft.data.recipes.ShapedRecipeBuilder;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class Recipes extends RecipeProvider {
    public Recipes(PackOutput output, CompletableFuture<HolderLookup.Provider> provider) {
        super(output, provider);
    }

    /**
     * The block and the ingredient in each call are paired only by position in the argument list,
     * so an adding or changing line must keep the colours matched by hand; nothing checks them.
     */
    @Override
    protected void buildRecipes(RecipeOutput consumer) {
        // Custom flower pots
        buildPotRecipe(FPPBlocks.BLACK_FLOWER_POT, Items.BLACK_DYE, consumer);
        buildPotRecipe(FPPBlocks.RED_FLOWER_POT, Items.RED_DYE, consumer);
        buildPotRecipe(FPPBlocks.GREEN_FLOWER_POT, Items.GREEN_DYE, consumer);
        buildPotRecipe(FPPBlocks.BROWN_FLOWER_POT, Items.BROWN_DYE, consumer);
        buildPotRecipe(FPPBlocks.BLUE_FLOWER_POT, Items.BLUE_DYE, consumer);
        buildPotRecipe(FPPBlocks.PURPLE_FLOWER_POT, Items.PURPLE_DYE, consumer);
        buildPotRecipe(FPPBlocks.CYAN_FLOWER_POT, Items.CYAN_DYE, consumer);
        buildPotRecipe(FPPBlocks.LIGHT_GRAY_FLOWER_POT, Items.LIGHT_GRAY_DYE, consumer);
        buildPotRecipe(FPPBlocks.GRAY_FLOWER_POT, Items.GRAY_DYE, consumer);
        buildPotRecipe(FPPBlocks.PINK_FLOWER_POT, Items.PINK_DYE, consumer);
        buildPotRecipe(FPPBlocks.LIME_FLOWER_POT, Items.LIME_DYE, consumer);
        buildPotRecipe(FPPBlocks.YELLOW_FLOWER_POT, Items.YELLOW_DYE, consumer);
        buildPotRecipe(FPPBlocks.LIGHT_BLUE_FLOWER_POT, Items.LIGHT_BLUE_DYE, consumer);
        buildPotRecipe(FPPBlocks.MAGENTA_FLOWER_POT, Items.MAGENTA_DYE, consumer);
        buildPotRecipe(FPPBlocks.ORANGE_FLOWER_POT, Items.ORANGE_DYE, consumer);
        buildPotRecipe(FPPBlocks.WHITE_FLOWER_POT, Items.WHITE_DYE, consumer);

        // Glazed flower pots
        buildGlazedPotRecipe(FPPBlocks.BLACK_GLAZED_FLOWER_POT, Items.BLACK_GLAZED_TERRACOTTA, consumer);
        buildGlazedPotRecipe(FPPBlocks.RED_GLAZED_FLOWER_POT, Items.RED_GLAZED_TERRACOTTA, consumer);
        buildGlazedPotRecipe(FPPBlocks.GREEN_GLAZED_FLOWER_POT, Items.GREEN_GLAZED_TERRACOTTA, consumer);
        buildGlazedPotRecipe(FPPBlocks.BROWN_GLAZED_FLOWER_POT, Items.BROWN_GLAZED_TERRACOTTA, consumer);
        buildGlazedPotRecipe(FPPBlocks.BLUE_GLAZED_FLOWER_POT, Items.BLUE_GLAZED_TERRACOTTA, consumer);
        buildGlazedPotRecipe(FPPBlocks.PURPLE_GLAZED_FLOWER_POT, Items.PURPLE_GLAZED_TERRACOTTA, consumer);
        buildGlazedPotRecipe(FPPBlocks.CYAN_GLAZED_FLOWER_POT, Items.CYAN_GLAZED_TERRACOTTA, consumer);
        buildGlazedPotRecipe(FPPBlocks.LIGHT_GRAY_GLAZED_FLOWER_POT, Items.LIGHT_GRAY_GLAZED_TERRACOTTA, consumer);
        buildGlazedPotRecipe(FPPBlocks.GRAY_GLAZED_FLOWER_POT, Items.GRAY_GLAZED_TERRACOTTA, consumer);
        buildGlazedPotRecipe(FPPBlocks.PINK_GLAZED_FLOWER_POT, Items.PINK_GLAZED_TERRACOTTA, consumer);
        buildGlazedPotRecipe(FPPBlocks.LIME_GLAZED_FLOWER_POT, Items.LIME_GLAZED_TERRACOTTA, consumer);
        buildGlazedPotRecipe(FPPBlocks.YELLOW_GLAZED_FLOWER_POT, Items.YELLOW_GLAZED_TERRACOTTA, consumer);
        buildGlazedPotRecipe(FPPBlocks.LIGHT_BLUE_GLAZED_FLOWER_POT, Items.LIGHT_BLUE_GLAZED_TERRACOTTA, consumer);
        buildGlazedPotRecipe(FPPBlocks.MAGENTA_GLAZED_FLOWER_POT, Items.MAGENTA_GLAZED_TERRACOTTA, consumer);
        buildGlazedPotRecipe(FPPBlocks.ORANGE_GLAZED_FLOWER_POT, Items.ORANGE_GLAZED_TERRACOTTA, consumer);
        buildGlazedPotRecipe(FPPBlocks.WHITE_GLAZED_FLOWER_POT, Items.WHITE_GLAZED_TERRACOTTA, consumer);
    }

    /**
     * Writes two recipes for one dyed pot. The first rings a single dye with eight vanilla flower
     * pots and yields eight dyed pots. The second uses three bricks in the vanilla pot's V shape
     * with the dye in the top middle and yields one. The first gets an explicit id, the item path
     * plus "_from_pot" in the fpplus namespace, because the second's plain save takes its id from
     * the result item and two recipes with one id would clash. Each recipe unlocks when the player
     * holds either of its listed ingredients.
     */
    public void buildPotRecipe(RegistryObject<Block> result, Item dye, RecipeOutput consumer) {
        // Dye eight existing flower pots
        ShapedRecipeBuilder.shaped(RecipeCategory.DECORATIONS, result.get(), 8)
                .pattern("XXX")
                .pattern("XZX")
                .pattern("XXX")
                .define('X', Items.FLOWER_POT)
                .define('Z', dye)
                .group("flower_pots")
                .unlockedBy("flower_pot", has(Items.FLOWER_POT))
                .unlockedBy("dye", has(dye))
                .save(consumer, ResourceLocation.fromNamespaceAndPath("fpplus", ForgeRegistries.ITEMS.getKey(result.get().asItem()).getPath() + "_from_pot"));

        // Construct/dye
        ShapedRecipeBuilder.shaped(RecipeCategory.DECORATIONS, result.get())
                .pattern("XZX")
                .pattern(" X ")
                .define('X', Items.BRICK)
                .define('Z', dye)
                .group("flower_pots")
                .unlockedBy("has_brick", has(Items.BRICK))
                .unlockedBy("dye", has(dye))
                .save(consumer);
    }

    /**
     * Three glazed terracotta in a V yield three glazed pots, one pot per block used. There is no
     * dye step, so the terracotta alone sets the colour. The recipe is saved under the id derived
     * from the result item.
     */
    public void buildGlazedPotRecipe(RegistryObject<Block> result, Item glazedTerracotta, RecipeOutput consumer) {
        ShapedRecipeBuilder.shaped(RecipeCategory.DECORATIONS, result.get(), 3)
                .pattern("X X")
                .pattern(" X ")
                .define('X', glazedTerracotta)
                .group("flower_pots")
                .unlockedBy("has_glazed_terracotta", has(glazedTerracotta))
                .save(consumer);
    }
}
