// Stand-in for Minecraft's TextureMapping: the texture given to each slot of a model template.
package net.minecraft.client.data.models.model;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.client.resources.model.sprite.Material;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;

public class TextureMapping {
    private final Map<TextureSlot, Material> textures = new LinkedHashMap<>();

    public TextureMapping put(TextureSlot slot, Material texture) {
        textures.put(slot, texture);
        return this;
    }

    /** The slot's texture, or null when it has none. */
    public Material get(TextureSlot slot) {
        return textures.get(slot);
    }

    /** The block's own texture, <ns>:block/<path>. */
    public static Material getBlockTexture(Block block) {
        return getBlockTexture(block, "");
    }

    /** <ns>:block/<path><suffix>: block textures sit at the same ids as block models. */
    public static Material getBlockTexture(Block block, String suffix) {
        return new Material(ModelLocationUtils.getModelLocation(block, suffix));
    }

    /** The item's own texture, <ns>:item/<path>, in slot layer0. */
    public static TextureMapping layer0(Item item) {
        return new TextureMapping().put(TextureSlot.LAYER0, new Material(ModelLocationUtils.getModelLocation(item, "")));
    }
}
