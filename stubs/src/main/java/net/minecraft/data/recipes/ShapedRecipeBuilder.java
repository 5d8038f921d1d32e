// Stand-in for Minecraft's ShapedRecipeBuilder: builds a shaped crafting recipe and saves it as its JSON.
package net.minecraft.data.recipes;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.crafting.Recipe;
import net.minecraft.world.level.ItemLike;

/**
 * Unlike Minecraft's builder, this stub writes no unlock advancement and checks less.
 */
public class ShapedRecipeBuilder {
    private final RecipeCategory category;
    private final Item result;
    private final int count;
    private final List<String> rows = new ArrayList<>();
    private final Map<Character, Item> key = new LinkedHashMap<>();
    private final Map<String, RecipeProvider.Criterion> criteria = new LinkedHashMap<>();
    private String group;

    ShapedRecipeBuilder(RecipeCategory category, ItemLike result, int count) {
        this.category = category;
        this.result = result.asItem();
        this.count = count;
    }

    public static ShapedRecipeBuilder shaped(RecipeCategory category, ItemLike result) {
        return shaped(category, result, 1);
    }

    public static ShapedRecipeBuilder shaped(RecipeCategory category, ItemLike result, int count) {
        return new ShapedRecipeBuilder(category, result, count);
    }

    /** Adds a row of the crafting grid; a space is an empty slot, any other character a symbol given to define. */
    public ShapedRecipeBuilder pattern(String row) {
        // Rows of unequal width are kept here, while Minecraft's pattern throws when a row's width
        // differs from the first row's.
        rows.add(row);
        return this;
    }

    public ShapedRecipeBuilder define(Character symbol, ItemLike item) {
        // A repeated symbol replaces the earlier item, and a space may be defined; Minecraft's
        // define throws in both cases.
        key.put(symbol, item.asItem());
        return this;
    }

    public ShapedRecipeBuilder group(String group) {
        this.group = group;
        return this;
    }

    public ShapedRecipeBuilder unlockedBy(String name, RecipeProvider.Criterion criterion) {
        criteria.put(name, criterion);
        return this;
    }

    /** Saves the recipe under the result item's id. */
    public void save(RecipeOutput output) {
        save(output, id(result));
    }

    public void save(RecipeOutput output, ResourceLocation id) {
        save(output, ResourceKey.create(Registries.RECIPE, id));
    }

    public void save(RecipeOutput output, ResourceKey<Recipe<?>> id) {
        output.accept(id, toJson(id.location()));
    }

    private JsonObject toJson(ResourceLocation id) {
        if (criteria.isEmpty()) {
            throw new IllegalStateException("Recipe " + id + " has no unlockedBy criterion, so no player could unlock it");
        }
        JsonArray pattern = new JsonArray();
        StringBuilder symbols = new StringBuilder();
        for (String row : rows) {
            pattern.add(row);
            symbols.append(row);
        }
        for (char symbol : symbols.toString().toCharArray()) {
            // A defined symbol that the pattern never uses passes here, though Minecraft rejects
            // it.
            if (symbol != ' ' && !key.containsKey(symbol)) {
                throw new IllegalStateException("Pattern of recipe " + id + " uses symbol '" + symbol + "', which is not defined");
            }
        }
        JsonObject keyJson = new JsonObject();
        key.forEach((symbol, item) -> keyJson.addProperty(String.valueOf(symbol), id(item).toString()));
        JsonObject resultJson = new JsonObject();
        resultJson.addProperty("id", id(result).toString());
        resultJson.addProperty("count", count);

        JsonObject json = new JsonObject();
        json.addProperty("type", "minecraft:crafting_shaped");
        json.addProperty("category", category.craftingBookCategory());
        if (group != null && !group.isEmpty()) {
            json.addProperty("group", group);
        }
        json.add("pattern", pattern);
        json.add("key", keyJson);
        json.add("result", resultJson);
        return json;
    }

    private static ResourceLocation id(Item item) {
        return BuiltInRegistries.ITEM.getKey(item);
    }
}
