/*
 * Produces the crafting recipes for the dyed and glazed pots. The data generator runs the nested
 * Runner, which builds a Recipes instance once the registry lookup is ready and lets buildRecipes
 * emit into the output it was given. Each dyed pot gets two shaped recipes, one that dyes eight
 * vanilla pots and one that crafts from bricks. Each glazed pot gets a single recipe from glazed
 * terracotta. All of these recipes share the flower_pots recipe-book group.
 */
package com.belretra.fpplus.datagen;

import com.belretra.fpplus.NeoForgeBlockRegistry;

import java.util.concurrent.CompletableFuture;
import java.util.function.Supplier;

import net.minecraft.core.HolderLookup;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.data.PackOutput;
import net.minecraft.data.recipes.RecipeCategory;
import net.minecraft.data.recipes.RecipeOutput;
import net.minecraft.data.recipes.RecipeProvider;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Block;

public class Recipes extends RecipeProvider {

    public Recipes(HolderLookup.Provider provider, RecipeOutput recipeOutput) {
        super(provider, recipeOutput);
    }

    /**
     * Connects the data generator to this provider. It waits for the lookup future, then asks
     * createRecipeProvider for the provider that writes the recipes.
     */
    public static class Runner extends RecipeProvider.Runner {

        public Runner(PackOutput packOutput, CompletableFuture<HolderLookup.Provider> provider) {
            super(packOutput, provider);
        }

        @Override
        protected RecipeProvider createRecipeProvider(HolderLookup.Provider provider, RecipeOutput recipeOutput) {
            return new Recipes(provider, recipeOutput);
        }

        @Override
        public String getName() {
            // Gives the label the data generator shows for this provider while it runs.
            return "Flower Pots Plus Recipes";
        }
    }

    @Override
    protected void buildRecipes() {

        // Covers sixteen dyed pots, one per dye colour, each pairing its block with the matching
        // vanilla dye.
        buildPotRecipe(NeoForgeBlockRegistry.BLACK_FLOWER_POT, Items.BLACK_DYE);
        buildPotRecipe(NeoForgeBlockRegistry.RED_FLOWER_POT, Items.RED_DYE);
        buildPotRecipe(NeoForgeBlockRegistry.GREEN_FLOWER_POT, Items.GREEN_DYE);
        buildPotRecipe(NeoForgeBlockRegistry.BROWN_FLOWER_POT, Items.BROWN_DYE);
        buildPotRecipe(NeoForgeBlockRegistry.BLUE_FLOWER_POT, Items.BLUE_DYE);
        buildPotRecipe(NeoForgeBlockRegistry.PURPLE_FLOWER_POT, Items.PURPLE_DYE);
        buildPotRecipe(NeoForgeBlockRegistry.CYAN_FLOWER_POT, Items.CYAN_DYE);
        buildPotRecipe(NeoForgeBlockRegistry.LIGHT_GRAY_FLOWER_POT, Items.LIGHT_GRAY_DYE);
        buildPotRecipe(NeoForgeBlockRegistry.GRAY_FLOWER_POT, Items.GRAY_DYE);
        buildPotRecipe(NeoForgeBlockRegistry.PINK_FLOWER_POT, Items.PINK_DYE);
        buildPotRecipe(NeoForgeBlockRegistry.LIME_FLOWER_POT, Items.LIME_DYE);
        buildPotRecipe(NeoForgeBlockRegistry.YELLOW_FLOWER_POT, Items.YELLOW_DYE);
        buildPotRecipe(NeoForgeBlockRegistry.LIGHT_BLUE_FLOWER_POT, Items.LIGHT_BLUE_DYE);
        buildPotRecipe(NeoForgeBlockRegistry.MAGENTA_FLOWER_POT, Items.MAGENTA_DYE);
        buildPotRecipe(NeoForgeBlockRegistry.ORANGE_FLOWER_POT, Items.ORANGE_DYE);
        buildPotRecipe(NeoForgeBlockRegistry.WHITE_FLOWER_POT, Items.WHITE_DYE);

        // Covers sixteen glazed pots, each made from the glazed terracotta of the same colour.
        buildGlazedPotRecipe(NeoForgeBlockRegistry.BLACK_GLAZED_FLOWER_POT, Items.BLACK_GLAZED_TERRACOTTA);
        buildGlazedPotRecipe(NeoForgeBlockRegistry.RED_GLAZED_FLOWER_POT, Items.RED_GLAZED_TERRACOTTA);
        buildGlazedPotRecipe(NeoForgeBlockRegistry.GREEN_GLAZED_FLOWER_POT, Items.GREEN_GLAZED_TERRACOTTA);
        buildGlazedPotRecipe(NeoForgeBlockRegistry.BROWN_GLAZED_FLOWER_POT, Items.BROWN_GLAZED_TERRACOTTA);
        buildGlazedPotRecipe(NeoForgeBlockRegistry.BLUE_GLAZED_FLOWER_POT, Items.BLUE_GLAZED_TERRACOTTA);
        buildGlazedPotRecipe(NeoForgeBlockRegistry.PURPLE_GLAZED_FLOWER_POT, Items.PURPLE_GLAZED_TERRACOTTA);
        buildGlazedPotRecipe(NeoForgeBlockRegistry.CYAN_GLAZED_FLOWER_POT, Items.CYAN_GLAZED_TERRACOTTA);
        buildGlazedPotRecipe(NeoForgeBlockRegistry.LIGHT_GRAY_GLAZED_FLOWER_POT, Items.LIGHT_GRAY_GLAZED_TERRACOTTA);
        buildGlazedPotRecipe(NeoForgeBlockRegistry.GRAY_GLAZED_FLOWER_POT, Items.GRAY_GLAZED_TERRACOTTA);
        buildGlazedPotRecipe(NeoForgeBlockRegistry.PINK_GLAZED_FLOWER_POT, Items.PINK_GLAZED_TERRACOTTA);
        buildGlazedPotRecipe(NeoForgeBlockRegistry.LIME_GLAZED_FLOWER_POT, Items.LIME_GLAZED_TERRACOTTA);
        buildGlazedPotRecipe(NeoForgeBlockRegistry.YELLOW_GLAZED_FLOWER_POT, Items.YELLOW_GLAZED_TERRACOTTA);
        buildGlazedPotRecipe(NeoForgeBlockRegistry.LIGHT_BLUE_GLAZED_FLOWER_POT, Items.LIGHT_BLUE_GLAZED_TERRACOTTA);
        buildGlazedPotRecipe(NeoForgeBlockRegistry.MAGENTA_GLAZED_FLOWER_POT, Items.MAGENTA_GLAZED_TERRACOTTA);
        buildGlazedPotRecipe(NeoForgeBlockRegistry.ORANGE_GLAZED_FLOWER_POT, Items.ORANGE_GLAZED_TERRACOTTA);
        buildGlazedPotRecipe(NeoForgeBlockRegistry.WHITE_GLAZED_FLOWER_POT, Items.WHITE_GLAZED_TERRACOTTA);
    }

    /**
     * Adds the two recipes for one dyed pot. Each recipe unlocks in the recipe book once the
     * player holds either of its two listed items.
     */
    public void buildPotRecipe(Supplier<Block> result, Item dye) {
        // Eight vanilla flower pots around one dye make eight dyed pots. The explicit id ending in
        // _from_pot is needed because the brick recipe below saves under the result item's default
        // id, and two recipes cannot share an id.
        this.shaped(RecipeCategory.DECORATIONS, result.get(), 8)
                .pattern("XXX")
                .pattern("XZX")
                .pattern("XXX")
                .define('X', Items.FLOWER_POT)
                .define('Z', dye)
                .group("flower_pots")
                .unlockedBy("flower_pot", has(Items.FLOWER_POT))
                .unlockedBy("dye", has(dye))
                .save(output, ResourceKey.create(Registries.RECIPE, Identifier.fromNamespaceAndPath("fpplus", BuiltInRegistries.ITEM.getKey(result.get().asItem()).getPath() + "_from_pot")));

        // Places the dye between two bricks above a third, which is the vanilla pot shape with the
        // dye filling its gap. This recipe yields a single pot and is saved under the item's
        // default id.
        this.shaped(RecipeCategory.DECORATIONS, result.get())
                .pattern("XZX")
                .pattern(" X ")
                .define('X', Items.BRICK)
                .define('Z', dye)
                .group("flower_pots")
                .unlockedBy("has_brick", has(Items.BRICK))
                .unlockedBy("dye", has(dye))
                .save(output);
    }

    /**
     * Three glazed terracotta blocks in a V, the same shape as the brick pot, make three glazed
     * pots. The recipe unlocks once the player has that terracotta and is saved under the result
     * item's id.
     */
    public void buildGlazedPotRecipe(Supplier<Block> result, Item glazedTerracotta) {
        this.shaped(RecipeCategory.DECORATIONS, result.get(), 3)
                .pattern("X X")
                .pattern(" X ")
                .define('X', glazedTerracotta)
                .group("flower_pots")
                .unlockedBy("has_glazed_terracotta", has(glazedTerracotta))
                .save(output);
    }
}
