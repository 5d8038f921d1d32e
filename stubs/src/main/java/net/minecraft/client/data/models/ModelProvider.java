// Stand-in for Minecraft's ModelProvider (NeoForge's one-mod constructor): writes the models registerModels makes for the mod.
package net.minecraft.client.data.models;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.BiConsumer;
import java.util.function.Consumer;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import net.minecraft.client.data.models.blockstates.BlockModelDefinitionGenerator;
import net.minecraft.client.data.models.model.ModelInstance;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.data.CachedOutput;
import net.minecraft.data.DataProvider;
import net.minecraft.data.PackOutput;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;

/**
 * Unlike Minecraft's ModelProvider, this stub does not check that each of the mod's blocks and
 * items got a definition, and it does not give a block item without one a default model of its
 * block.
 */
public class ModelProvider implements DataProvider {
    private final PackOutput packOutput;
    private final String modId;

    public ModelProvider(PackOutput packOutput, String modId) {
        this.packOutput = packOutput;
        this.modId = modId;
    }

    /** Makes the models; by default what the generators make of their own. */
    protected void registerModels(BlockModelGenerators blockModels, ItemModelGenerators itemModels) {
        blockModels.run();
        itemModels.run();
    }

    /**
     * Minecraft's DataProvider.run returns a CompletableFuture; here every file is written before
     * run returns.
     */
    @Override
    public void run(CachedOutput cache) throws IOException {
        Map<ResourceLocation, JsonObject> blockStates = new LinkedHashMap<>();
        Map<Identifier, JsonElement> models = new LinkedHashMap<>();
        Map<ResourceLocation, Identifier> items = new LinkedHashMap<>();
        Consumer<BlockModelDefinitionGenerator> blockStateOutput = definition -> {
            ResourceLocation block = id(BuiltInRegistries.BLOCK.getKey(definition.block()), definition.block());
            if (blockStates.putIfAbsent(block, definition.create()) != null) {
                throw new IllegalStateException("Duplicate block state definition for " + block);
            }
        };
        BiConsumer<Identifier, ModelInstance> modelOutput = (model, instance) -> {
            JsonElement json = instance.get();
            JsonElement earlier = models.putIfAbsent(model, json);
            if (earlier != null && !earlier.equals(json)) {
                throw new IllegalStateException("Duplicate model definition for " + model + ", with different content");
            }
        };
        ItemModelOutput itemModelOutput = (item, model) -> {
            ResourceLocation id = id(BuiltInRegistries.ITEM.getKey(item), item);
            if (items.putIfAbsent(id, model) != null) {
                throw new IllegalStateException("Duplicate item model definition for " + id);
            }
        };
        registerModels(new BlockModelGenerators(blockStateOutput, itemModelOutput, modelOutput), new ItemModelGenerators(itemModelOutput, modelOutput));

        for (Map.Entry<ResourceLocation, JsonObject> blockState : blockStates.entrySet()) {
            write(cache, "blockstates", blockState.getKey(), blockState.getValue());
        }
        for (Map.Entry<Identifier, JsonElement> model : models.entrySet()) {
            write(cache, "models", model.getKey(), model.getValue());
        }
        for (Map.Entry<ResourceLocation, Identifier> item : items.entrySet()) {
            JsonObject model = new JsonObject();
            model.addProperty("type", "minecraft:model");
            model.addProperty("model", item.getValue().toString());
            JsonObject json = new JsonObject();
            json.add("model", model);
            write(cache, "items", item.getKey(), json);
        }
    }

    @Override
    public String getName() {
        return "Model Definitions: " + modId;
    }

    /** Writes the file if the id is in this mod's namespace. */
    private void write(CachedOutput cache, String kind, ResourceLocation id, JsonElement json) throws IOException {
        if (id.getNamespace().equals(modId)) {
            cache.writeJson(packOutput.json(PackOutput.Target.RESOURCE_PACK, kind, id), json);
        }
    }

    private static ResourceLocation id(ResourceLocation id, Object value) {
        if (id == null) {
            throw new IllegalStateException(value + " is not registered");
        }
        return id;
    }
}
