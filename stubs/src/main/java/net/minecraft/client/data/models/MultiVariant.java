// Stand-in for Minecraft's MultiVariant: the models one block state is drawn with (one of them, picked at random).
package net.minecraft.client.data.models;

import java.util.List;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import net.minecraft.resources.Identifier;

public final class MultiVariant {
    private final List<Identifier> models;

    MultiVariant(List<Identifier> models) {
        this.models = List.copyOf(models);
    }

    /** One model is written as {"model": id}, several as an array of those. */
    JsonElement toJson() {
        JsonArray array = new JsonArray();
        for (Identifier model : models) {
            JsonObject variant = new JsonObject();
            variant.addProperty("model", model.toString());
            array.add(variant);
        }
        return array.size() == 1 ? array.get(0) : array;
    }
}
