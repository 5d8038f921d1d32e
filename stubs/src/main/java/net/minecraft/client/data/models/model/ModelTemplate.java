// Stand-in for Minecraft's ModelTemplate: a parent model and the texture slots it needs; create writes a model from it.
package net.minecraft.client.data.models.model;

import java.util.List;
import java.util.Optional;
import java.util.function.BiConsumer;

import com.google.gson.JsonObject;

import net.minecraft.client.resources.model.sprite.Material;
import net.minecraft.resources.Identifier;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;

public class ModelTemplate {
    private final Optional<Identifier> parent;
    private final Optional<String> suffix;
    private final List<TextureSlot> requiredSlots;

    /** The suffix, if any, goes after the path of each model made. */
    public ModelTemplate(Optional<Identifier> parent, Optional<String> suffix, TextureSlot... requiredSlots) {
        this.parent = parent;
        this.suffix = suffix;
        this.requiredSlots = List.of(requiredSlots);
    }

    /** Writes the block's model, at <ns>:block/<path><suffix>, and returns its id. */
    public Identifier create(Block block, TextureMapping textures, BiConsumer<? super Identifier, ModelInstance> output) {
        return create(ModelLocationUtils.getModelLocation(block, suffix.orElse("")), textures, output);
    }

    /** Writes the item's model, at <ns>:item/<path><suffix>, and returns its id. */
    public Identifier create(Item item, TextureMapping textures, BiConsumer<? super Identifier, ModelInstance> output) {
        return create(ModelLocationUtils.getModelLocation(item, suffix.orElse("")), textures, output);
    }

    private Identifier create(Identifier model, TextureMapping textures, BiConsumer<? super Identifier, ModelInstance> output) {
        JsonObject json = new JsonObject();
        parent.ifPresent(id -> json.addProperty("parent", id.toString()));
        if (!requiredSlots.isEmpty()) {
            JsonObject texturesJson = new JsonObject();
            for (TextureSlot slot : requiredSlots) {
                Material texture = textures.get(slot);
                if (texture == null) {
                    throw new IllegalStateException("Model " + model + " needs a texture in slot " + slot.getId() + ", which its texture mapping lacks");
                }
                texturesJson.addProperty(slot.getId(), texture.sprite().toString());
            }
            json.add("textures", texturesJson);
        }
        output.accept(model, json::deepCopy);
        return model;
    }
}
