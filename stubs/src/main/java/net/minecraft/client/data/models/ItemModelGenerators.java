// Stand-in for Minecraft's ItemModelGenerators: makes item models and item model definitions, handing each to its output.
package net.minecraft.client.data.models;

import java.util.function.BiConsumer;

import net.minecraft.client.data.models.model.ModelInstance;
import net.minecraft.client.data.models.model.ModelTemplate;
import net.minecraft.client.data.models.model.TextureMapping;
import net.minecraft.resources.Identifier;
import net.minecraft.world.item.Item;

public class ItemModelGenerators {
    private final ItemModelOutput itemModelOutput;
    private final BiConsumer<? super Identifier, ModelInstance> modelOutput;

    public ItemModelGenerators(ItemModelOutput itemModelOutput, BiConsumer<? super Identifier, ModelInstance> modelOutput) {
        this.itemModelOutput = itemModelOutput;
        this.modelOutput = modelOutput;
    }

    /** Makes the game's own item models; the stand-in game has none to make. */
    public void run() {
    }

    /** The item's model from the template, drawn from the item's texture in layer0, and the item's definition using it. */
    public void generateFlatItem(Item item, ModelTemplate template) {
        itemModelOutput.accept(item, template.create(item, TextureMapping.layer0(item), modelOutput));
    }
}
