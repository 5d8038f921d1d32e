// Stand-in for Minecraft's RecipeProvider, both the newer form (run by its Runner) and the older one (a provider itself).
package net.minecraft.data.recipes;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.CompletableFuture;
import java.util.function.Consumer;

import com.google.gson.JsonObject;

import net.minecraft.core.HolderLookup;
import net.minecraft.data.CachedOutput;
import net.minecraft.data.DataProvider;
import net.minecraft.data.PackOutput;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.ItemLike;

public abstract class RecipeProvider implements DataProvider {
    /** Newer form: the registries and where the recipes are saved. */
    protected final HolderLookup.Provider registries;
    protected final RecipeOutput output;
    /** Older form: where this provider writes, and the registries it was given. */
    private final PackOutput packOutput;
    private final CompletableFuture<HolderLookup.Provider> lookupProvider;

    protected RecipeProvider(HolderLookup.Provider registries, RecipeOutput output) {
        this.registries = registries;
        this.output = output;
        this.packOutput = null;
        this.lookupProvider = null;
    }

    public RecipeProvider(PackOutput packOutput, CompletableFuture<HolderLookup.Provider> lookupProvider) {
        this.registries = null;
        this.output = null;
        this.packOutput = packOutput;
        this.lookupProvider = lookupProvider;
    }

    /** Newer form: saves every recipe to output. */
    protected void buildRecipes() {
        throw new IllegalStateException(getClass().getName() + " does not override buildRecipes()");
    }

    /** Older form: saves every recipe to the given output. */
    protected void buildRecipes(RecipeOutput output) {
        throw new IllegalStateException(getClass().getName() + " does not override buildRecipes(RecipeOutput)");
    }

    protected ShapedRecipeBuilder shaped(RecipeCategory category, ItemLike result) {
        return ShapedRecipeBuilder.shaped(category, result);
    }

    protected ShapedRecipeBuilder shaped(RecipeCategory category, ItemLike result, int count) {
        return ShapedRecipeBuilder.shaped(category, result, count);
    }

    /** Unlocks a recipe once the player has had the item. */
    protected Criterion has(ItemLike item) {
        return new Criterion(item.asItem());
    }

    /** Older form: runs as a provider of its own. A provider of the newer form is run by its Runner. */
    @Override
    public void run(CachedOutput cache) throws IOException {
        if (packOutput == null) {
            throw new IllegalStateException(getClass().getName() + " was made with a recipe output: its Runner runs it");
        }
        writeRecipes(packOutput, cache, this::buildRecipes);
    }

    @Override
    public String getName() {
        return "Recipes";
    }

    /** Collects the recipes that build saves, one per id, and writes each to data/<namespace>/recipe/<path>.json. */
    private static void writeRecipes(PackOutput packOutput, CachedOutput cache, Consumer<RecipeOutput> build) throws IOException {
        Map<ResourceLocation, JsonObject> recipes = new LinkedHashMap<>();
        build.accept((id, recipe) -> {
            if (recipes.putIfAbsent(id.location(), recipe) != null) {
                throw new IllegalStateException("Duplicate recipe " + id.location());
            }
        });
        for (Map.Entry<ResourceLocation, JsonObject> recipe : recipes.entrySet()) {
            cache.writeJson(packOutput.json(PackOutput.Target.DATA_PACK, "recipe", recipe.getKey()), recipe.getValue());
        }
    }

    /**
     * An unlock condition of a recipe: the player has had the item. (Stands in for the game's advancement
     * criterion; this stand-in writes no recipe advancements.)
     */
    public record Criterion(Item item) {
    }

    /** Newer form: the provider that makes a recipe provider with the registries and writes what it saves. */
    public abstract static class Runner implements DataProvider {
        private final PackOutput packOutput;
        private final CompletableFuture<HolderLookup.Provider> lookupProvider;

        protected Runner(PackOutput packOutput, CompletableFuture<HolderLookup.Provider> lookupProvider) {
            this.packOutput = packOutput;
            this.lookupProvider = lookupProvider;
        }

        protected abstract RecipeProvider createRecipeProvider(HolderLookup.Provider registries, RecipeOutput output);

        @Override
        public void run(CachedOutput cache) throws IOException {
            HolderLookup.Provider registries = lookupProvider.join();
            writeRecipes(packOutput, cache, output -> createRecipeProvider(registries, output).buildRecipes());
        }
    }
}
