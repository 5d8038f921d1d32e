/*
 * Launches the NeoForge start once, runs its datagen command into a temporary folder, and checks
 * the written files by reading them back as JSON. Two further tests make their own runs: one
 * builds the same recipe id twice and expects the generator to throw, the other registers an
 * fpplus block with no loot table and expects one error line in place of counts.
 */
package com.belretra.fpplus;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.belretra.fpplus.datagen.Recipes;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.concurrent.CompletableFuture;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import net.minecraft.client.main.Console;
import net.minecraft.core.HolderLookup;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.data.DataGenerator;
import net.minecraft.data.recipes.RecipeOutput;
import net.minecraft.data.recipes.RecipeProvider;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.neoforged.fml.Launcher;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** Data generation from the NeoForge start: one run of `datagen` into a folder, read back. */
class NeoForgeDatagenTest {
    /**
     * Static, so JUnit makes one folder for the whole class, shared by generate and every test
     * that reads from it.
     */
    @TempDir
    static Path folder;
    static Console console;
    static List<String> counts;

    @BeforeAll
    static void generate() {
        console = Launcher.launch();
        // Each returned line names an output folder and the number of files written into it, as
        // the first test's assertion spells out.
        counts = console.execute("datagen " + folder.resolve("out"));
    }

    /**
     * Paths are relative to the out folder; a file that was never written makes Files.readString
     * throw, which fails the test.
     */
    static JsonObject read(String file) throws IOException {
        return JsonParser.parseString(Files.readString(folder.resolve("out").resolve(file))).getAsJsonObject();
    }

    /**
     * Compared as compact JSON text, so the exact checks depend on key order as well as on values.
     */
    static String model(String block) throws IOException {
        return read("assets/fpplus/models/block/" + block + ".json").toString();
    }

    @Test
    void writesStatesModelsRecipesLootTablesAndNames() throws IOException {
        assertEquals(List.of("blockstates 1842", "items 32", "lang 1", "loot_table/blocks 1842", "models/block 1810", "models/item 32", "recipe 48"), counts);
        assertEquals("{\"parent\":\"minecraft:block/flower_pot_cross\",\"textures\":{\"flowerpot\":\"fpplus:block/red_flower_pot\",\"plant\":\"minecraft:block/poppy\",\"particle\":\"fpplus:block/red_flower_pot\"}}", model("red_potted_poppy"));
        // The entity pot's single variant points at the empty pot's model; the plant it holds is
        // drawn by the renderer, as StartTest's render checks show.
        assertEquals("fpplus:block/red_flower_pot", read("assets/fpplus/blockstates/red_flower_pot_entity.json").getAsJsonObject("variants").getAsJsonObject("").get("model").getAsString());
        assertEquals("Red Flower Pot", read("assets/fpplus/lang/en_us.json").get("block.fpplus.red_flower_pot").getAsString());
        assertEquals(8, read("data/fpplus/recipe/red_flower_pot_from_pot.json").getAsJsonObject("result").get("count").getAsInt());
        assertTrue(read("data/fpplus/recipe/red_flower_pot.json").toString().contains("minecraft:brick"));
        assertTrue(read("data/fpplus/recipe/red_glazed_flower_pot.json").toString().contains("minecraft:red_glazed_terracotta"));

        // A filled glazed pot's table names both the empty glazed pot and its plant.
        String filled = read("data/fpplus/loot_table/blocks/red_glazed_potted_poppy.json").toString();
        assertTrue(filled.contains("fpplus:red_glazed_flower_pot") && filled.contains("minecraft:poppy"));
        assertTrue(read("data/fpplus/loot_table/blocks/red_flower_pot_entity.json").toString().contains("\"name\":\"fpplus:red_flower_pot\""));
        assertTrue(read("data/fpplus/loot_table/blocks/red_flower_pot.json").toString().contains("\"name\":\"fpplus:red_flower_pot\""));
    }

    @Test
    void picksEachPlantsModelByItsName() throws IOException {
        // The sunflower gets its own tall parent and its front texture, while lilac takes the
        // plain tall cross parent.
        assertTrue(model("red_tall_potted_sunflower").contains("fpplus:block/tall_sun_flower_pot_cross") && model("red_tall_potted_sunflower").contains("minecraft:block/sunflower_front"));
        assertTrue(model("red_tall_potted_pitcher_plant").contains("minecraft:block/pitcher_crop_top_stage_4"));
        assertTrue(model("red_tall_potted_lilac").contains("fpplus:block/tall_flower_pot_cross"));
        assertTrue(model("red_potted_flowering_azalea").contains("minecraft:block/potted_flowering_azalea_bush_side"));
        assertTrue(model("red_potted_azalea").contains("minecraft:block/potted_azalea_bush_top"));
        assertTrue(model("red_potted_bamboo").contains("minecraft:block/potted_bamboo"));
        assertTrue(model("red_potted_cactus").contains("minecraft:block/potted_cactus"));
        // Fern and short grass come out tinted and nether wart does not, in line with
        // Constants.isTinted, which looks for fern, grass or potted_bush in the name.
        assertTrue(model("red_potted_fern").contains("minecraft:block/tinted_flower_pot_cross"));
        assertTrue(model("red_potted_short_grass").contains("fpplus:block/planted_short_grass") && model("red_potted_short_grass").contains("tinted"));
        assertTrue(model("red_potted_nether_wart").contains("fpplus:block/planted_nether_wart") && !model("red_potted_nether_wart").contains("tinted"));
        assertTrue(model("red_potted_open_eyeblossom").contains("minecraft:block/potted_open_eyeblossom"));
        // A block named without a colour still takes the game's plain cross parent.
        assertTrue(model("potted_tube_coral").contains("minecraft:block/flower_pot_cross"));
    }

    /**
     * Builds the same glazed pot recipe twice through a one-off Recipes subclass; the run must
     * throw IllegalStateException naming the repeated id.
     */
    @Test
    void aSecondRecipeUnderTheSameIdIsAnError() {
        DataGenerator generator = new DataGenerator(folder.resolve("recipes"));
        CompletableFuture<HolderLookup.Provider> lookup = CompletableFuture.completedFuture(new HolderLookup.Provider() {});
        generator.addProvider(true, new Recipes.Runner(generator.getPackOutput(), lookup) {
            @Override
            protected RecipeProvider createRecipeProvider(HolderLookup.Provider provider, RecipeOutput output) {
                return new Recipes(provider, output) {
                    @Override
                    protected void buildRecipes() {
                        buildGlazedPotRecipe(NeoForgeBlockRegistry.RED_GLAZED_FLOWER_POT, Items.RED_GLAZED_TERRACOTTA);
                        buildGlazedPotRecipe(NeoForgeBlockRegistry.RED_GLAZED_FLOWER_POT, Items.RED_GLAZED_TERRACOTTA);
                    }
                };
            }
        });
        assertTrue(assertThrows(IllegalStateException.class, generator::run).getMessage().contains("fpplus:red_glazed_flower_pot"));
    }

    @Test
    void anFpplusBlockWithoutALootTableStopsGeneration() {
        // This block stays registered for the rest of the class; counts were already gathered in
        // generate, before any test, so the first test's totals are unaffected.
        Registry.register(BuiltInRegistries.BLOCK, ResourceLocation.fromNamespaceAndPath("fpplus", "unlisted"), new Block(BlockBehaviour.Properties.of()));
        // A separate folder, so the files that the other tests read under out are left alone.
        List<String> answer = console.execute("datagen " + folder.resolve("again"));
        assertEquals(1, answer.size());
        // The console reports the failure as a single error line naming the loot table id it could
        // not find.
        assertTrue(answer.get(0).startsWith("error: data generation failed: Missing loot table fpplus:blocks/unlisted"));
    }
}
