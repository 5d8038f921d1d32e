// Stand-in for Minecraft's ItemModelOutput: where item model definitions (assets/<ns>/items/<path>.json) are saved.
package net.minecraft.client.data.models;

import net.minecraft.resources.Identifier;
import net.minecraft.world.item.Item;

@FunctionalInterface
public interface ItemModelOutput {
    /** The item is drawn with the given model. */
    void accept(Item item, Identifier model);
}
