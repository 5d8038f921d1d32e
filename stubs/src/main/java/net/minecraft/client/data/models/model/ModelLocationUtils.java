// Stand-in for Minecraft's ModelLocationUtils: the model id of a block (<ns>:block/<path>) or an item (<ns>:item/<path>).
package net.minecraft.client.data.models.model;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;

public final class ModelLocationUtils {
    private ModelLocationUtils() {}

    public static Identifier getModelLocation(Block block) {
        return getModelLocation(block, "");
    }

    /** The block's model id with the suffix after its path. */
    public static Identifier getModelLocation(Block block, String suffix) {
        return location(BuiltInRegistries.BLOCK.getKey(block), "block/", suffix, block);
    }

    public static Identifier getModelLocation(Item item, String suffix) {
        return location(BuiltInRegistries.ITEM.getKey(item), "item/", suffix, item);
    }

    private static Identifier location(ResourceLocation id, String folder, String suffix, Object value) {
        if (id == null) {
            throw new IllegalStateException(value + " is not registered, so it has no model id");
        }
        return Identifier.fromNamespaceAndPath(id.getNamespace(), folder + id.getPath() + suffix);
    }
}
