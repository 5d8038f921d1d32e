// Stand-in for Minecraft's ModelInstance: a generated model, as the JSON of its file.
package net.minecraft.client.data.models.model;

import java.util.function.Supplier;

import com.google.gson.JsonElement;

@FunctionalInterface
public interface ModelInstance extends Supplier<JsonElement> {
}
