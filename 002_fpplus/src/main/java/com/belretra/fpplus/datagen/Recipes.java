/*
 * Generates shaped crafting recipes for sixteen dyed pots and sixteen glazed pots. Runner is the
 * data provider given to the generator, and it creates a Recipes instance with the lookup provider
 * and recipe output. buildRecipes then calls one helper per colour. Each dyed pot gets two
 * recipes: one dyes eight vanilla pots and one crafts a single pot from bricks and a dye. Each
 * glazed pot gets one recipe from its glazed terracotta.
 */
package com.belretra.fpplus.datagen;

import com.belretra.fpplus.ForgeBlockRegistry;

import java.util.concurrent.CompletableFuture;

import net.minecraft.core.HolderLookup;
import net.minecraft.core.registries.Registries;
import net.minecraft.data.PackOutput;
import net.minecraft.data.recipes.RecipeCategory;
import net.minecraft.data.recipes.RecipeOutput;
import net.minecraft.data.recipes.RecipeProvider;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class Recipes extends RecipeProvider  {

    public Recipes(HolderLookup.Provider provider, RecipeOutput recipeOutput) {
        super(provider, recipeOutput);
    }

    public static class Runner extends RecipeProvider.Runner {
        /**
         * Stores the output and the pending lookup provider. The base runner hands the resolved
         * provider to createRecipeProvider.
         */
        public Runner(PackOutput packOutput, CompletableFuture<HolderLookup.Provider> completableFuture) {
            super(packOutput, completableFuture);
        }

        @Override
        protected RecipeProvider createRecipeProvider(HolderLookup.Provider provider, RecipeOutput recipeOutput) {
            return new Recipes(provider, recipeOutput);
        }

        @Override
        public String getName() {
            // The name the data generator uses to identify this provider.
            return "Flower Pots Plus Recipes";
        }
    }

    /**
     * Each colour appears once in each list. Adding a colour takes a block in ForgeBlockRegistry
     * plus a call here.
     */
    protected void buildRecipes() {
        buildPotRecipe(ForgeBlockRegistry.BLACK_FLOWER_POT, Items.BLACK_DYE);
        buildPotRecipe(ForgeBlockRegistry.RED_FLOWER_POT, Items.RED_DYE);
        buildPotRecipe(ForgeBlockRegistry.GREEN_FLOWER_POT, Items.GREEN_DYE);
        buildPotRecipe(ForgeBlockRegistry.BROWN_FLOWER_POT, Items.BROWN_DYE);
        buildPotRecipe(ForgeBlockRegistry.BLUE_FLOWER_POT, Items.BLUE_DYE);
        buildPotRecipe(ForgeBlockRegistry.PURPLE_FLOWER_POT, Items.PURPLE_DYE);
        buildPotRecipe(ForgeBlockRegistry.CYAN_FLOWER_POT, Items.CYAN_DYE);
        buildPotRecipe(ForgeBlockRegistry.LIGHT_GRAY_FLOWER_POT, Items.LIGHT_GRAY_DYE);
        buildPotRecipe(ForgeBlockRegistry.GRAY_FLOWER_POT, Items.GRAY_DYE);
        buildPotRecipe(ForgeBlockRegistry.PINK_FLOWER_POT, Items.PINK_DYE);
        buildPotRecipe(ForgeBlockRegistry.LIME_FLOWER_POT, Items.LIME_DYE);
        buildPotRecipe(ForgeBlockRegistry.YELLOW_FLOWER_POT, Items.YELLOW_DYE);
        buildPotRecipe(ForgeBlockRegistry.LIGHT_BLUE_FLOWER_POT, Items.LIGHT_BLUE_DYE);
        buildPotRecipe(ForgeBlockRegistry.MAGENTA_FLOWER_POT, Items.MAGENTA_DYE);
        buildPotRecipe(ForgeBlockRegistry.ORANGE_FLOWER_POT, Items.ORANGE_DYE);
        buildPotRecipe(ForgeBlockRegistry.WHITE_FLOWER_POT, Items.WHITE_DYE);

        buildGlazedPotRecipe(ForgeBlockRegistry.BLACK_GLAZED_FLOWER_POT, Items.BLACK_GLAZED_TERRACOTTA);
        buildGlazedPotRecipe(ForgeBlockRegistry.RED_GLAZED_FLOWER_POT, Items.RED_GLAZED_TERRACOTTA);
        buildGlazedPotRecipe(ForgeBlockRegistry.GREEN_GLAZED_FLOWER_POT, Items.GREEN_GLAZED_TERRACOTTA);
        buildGlazedPotRecipe(ForgeBlockRegistry.BROWN_GLAZED_FLOWER_POT, Items.BROWN_GLAZED_TERRACOTTA);
        buildGlazedPotRecipe(ForgeBlockRegistry.BLUE_GLAZED_FLOWER_POT, Items.BLUE_GLAZED_TERRACOTTA);
        buildGlazedPotRecipe(ForgeBlockRegistry.PURPLE_GLAZED_FLOWER_POT, Items.PURPLE_GLAZED_TERRACOTTA);
        buildGlazedPotRecipe(ForgeBlockRegistry.CYAN_GLAZED_FLOWER_POT, Items.CYAN_GLAZED_TERRACOTTA);
        buildGlazedPotRecipe(ForgeBlockRegistry.LIGHT_GRAY_GLAZED_FLOWER_POT, Items.LIGHT_GRAY_GLAZED_TERRACOTTA);
        buildGlazedPotRecipe(ForgeBlockRegistry.GRAY_GLAZED_FLOWER_POT, Items.GRAY_GLAZED_TERRACOTTA);
        buildGlazedPotRecipe(ForgeBlockRegistry.PINK_GLAZED_FLOWER_POT, Items.PINK_GLAZED_TERRACOTTA);
        buildGlazedPotRecipe(ForgeBlockRegistry.LIME_GLAZED_FLOWER_POT, Items.LIME_GLAZED_TERRACOTTA);
        buildGlazedPotRecipe(ForgeBlockRegistry.YELLOW_GLAZED_FLOWER_POT, Items.YELLOW_GLAZED_TERRACOTTA);
        buildGlazedPotRecipe(ForgeBlockRegistry.LIGHT_BLUE_GLAZED_FLOWER_POT, Items.LIGHT_BLUE_GLAZED_TERRACOTTA);
        buildGlazedPotRecipe(ForgeBlockRegistry.MAGENTA_GLAZED_FLOWER_POT, Items.MAGENTA_GLAZED_TERRACOTTA);
        buildGlazedPotRecipe(ForgeBlockRegistry.ORANGE_GLAZED_FLOWER_POT, Items.ORANGE_GLAZED_TERRACOTTA);
        buildGlazedPotRecipe(ForgeBlockRegistry.WHITE_GLAZED_FLOWER_POT, Items.WHITE_GLAZED_TERRACOTTA);
    }

    public void buildPotRecipe(RegistryObject<Block> result, Item dye) {
        // Eight vanilla flower pots around one dye yield eight dyed pots, so one dye colours all
        // eight.
        shaped(RecipeCategory.DECORATIONS,result.get(),8)
                .pattern("XXX")
                .pattern("XZX")
                .pattern("XXX")
                .define('X', Items.FLOWER_POT)
                .define('Z', dye)
                .group("flower_pots")
                .unlockedBy("flower_pot", has(Items.FLOWER_POT))
                .unlockedBy("dye", has(dye))
                .save(output, ResourceKey.create(Registries.RECIPE, ResourceLocation.fromNamespaceAndPath(
                        "fpplus",ForgeRegistries.ITEMS.getKey(result.get().asItem()).getPath() + "_from_pot")));

        // Three bricks in a V with the dye in the top middle yield one dyed pot. This follows the
        // vanilla pot layout, with the dye filling the gap between the top bricks.
        shaped(RecipeCategory.DECORATIONS, result.get())
                .pattern("XZX")
                .pattern(" X ")
                .define('X', Items.BRICK)
                .define('Z', dye)
                .group("flower_pots")
                .unlockedBy("has_brick", has(Items.BRICK))
                .unlockedBy("dye", has(dye))
                .save(output);
    }

    public void buildGlazedPotRecipe(RegistryObject<Block> result, Item glazedTerracotta) {
        // Three glazed terracotta in a V yield three pots, one per block. No dye is needed because
        // the terracotta carries the colour, and the recipe unlocks once the player has that
        // terracotta.
        shaped(RecipeCategory.DECORATIONS, result.get(),3)
                .pattern("X X")
                .pattern(" X ")
                .define('X', glazedTerracotta)
                .group("flower_pots")
                .unlockedBy("has_glazed_terracotta", has(glazedTerracotta))
                .save(output);
    }
}
