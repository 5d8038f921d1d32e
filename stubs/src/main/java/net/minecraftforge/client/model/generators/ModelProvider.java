// Stand-in for Forge's ModelProvider: the models of one kind (block or item) a BlockStateProvider makes.
package net.minecraftforge.client.model.generators;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Function;

import net.minecraft.resources.ResourceLocation;

public class ModelProvider<T extends ModelBuilder<T>> {
    private final String modid;
    private final Function<ResourceLocation, T> factory;
    private final Map<ResourceLocation, T> generatedModels = new LinkedHashMap<>();

    public ModelProvider(String modid, Function<ResourceLocation, T> factory) {
        this.modid = modid;
        this.factory = factory;
    }

    /** The model at name (such as "block/red_flower_pot", in the mod's namespace unless it names one) with the parent. */
    public T withExistingParent(String name, ResourceLocation parent) {
        ResourceLocation id = name.contains(":") ? ResourceLocation.parse(name) : ResourceLocation.fromNamespaceAndPath(modid, name);
        return generatedModels.computeIfAbsent(id, factory).parent(getExistingFile(parent));
    }

    /** A model with the parent and one texture. */
    public T singleTexture(String name, ResourceLocation parent, String textureKey, ResourceLocation texture) {
        return withExistingParent(name, parent).texture(textureKey, texture);
    }

    /** A model made elsewhere, by its id; the stand-in does not check that it exists. */
    public ModelFile.ExistingModelFile getExistingFile(ResourceLocation id) {
        return new ModelFile.ExistingModelFile(id);
    }
}
