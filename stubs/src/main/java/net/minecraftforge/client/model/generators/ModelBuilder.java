// Stand-in for Forge's ModelBuilder: a generated model, with its parent, render type and textures.
package net.minecraftforge.client.model.generators;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.resources.ResourceLocation;

public class ModelBuilder<T extends ModelBuilder<T>> extends ModelFile {
    protected ModelFile parent;
    protected String renderType;
    protected final Map<String, String> textures = new LinkedHashMap<>();

    protected ModelBuilder(ResourceLocation location) {
        super(location);
    }

    @SuppressWarnings("unchecked")
    private T self() {
        return (T) this;
    }

    public T parent(ModelFile parent) {
        this.parent = parent;
        return self();
    }

    public T texture(String key, ResourceLocation texture) {
        textures.put(key, texture.toString());
        return self();
    }

    /** The render type by name; a name without namespace is the game's, such as "cutout". */
    public T renderType(String renderType) {
        return renderType(ResourceLocation.parse(renderType));
    }

    public T renderType(ResourceLocation renderType) {
        this.renderType = renderType.toString();
        return self();
    }
}
