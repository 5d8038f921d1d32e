// Stand-in for Minecraft's RecipeOutput: where recipe builders save each finished recipe, under its id.
package net.minecraft.data.recipes;

import com.google.gson.JsonObject;

import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.crafting.Recipe;

@FunctionalInterface
public interface RecipeOutput {
    void accept(ResourceKey<Recipe<?>> id, JsonObject recipe);
}
