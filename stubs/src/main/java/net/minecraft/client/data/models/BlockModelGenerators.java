// Stand-in for Minecraft's BlockModelGenerators: hands block states, block models and block items' models to its outputs.
package net.minecraft.client.data.models;

import java.util.List;
import java.util.function.BiConsumer;
import java.util.function.Consumer;

import com.google.gson.JsonObject;

import net.minecraft.client.data.models.blockstates.BlockModelDefinitionGenerator;
import net.minecraft.client.data.models.model.ModelInstance;
import net.minecraft.client.data.models.model.ModelTemplates;
import net.minecraft.client.data.models.model.TextureMapping;
import net.minecraft.resources.Identifier;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Block;

public class BlockModelGenerators {
    public final Consumer<BlockModelDefinitionGenerator> blockStateOutput;
    public final ItemModelOutput itemModelOutput;
    public final BiConsumer<? super Identifier, ModelInstance> modelOutput;

    public BlockModelGenerators(Consumer<BlockModelDefinitionGenerator> blockStateOutput, ItemModelOutput itemModelOutput,
            BiConsumer<? super Identifier, ModelInstance> modelOutput) {
        this.blockStateOutput = blockStateOutput;
        this.itemModelOutput = itemModelOutput;
        this.modelOutput = modelOutput;
    }

    /** Makes the game's own block models; the stand-in game has none to make. */
    public void run() {
    }

    public static MultiVariant plainVariant(Identifier model) {
        return new MultiVariant(List.of(model));
    }

    /** A block with one state, drawn with the given variants. */
    public static BlockModelDefinitionGenerator createSimpleBlock(Block block, MultiVariant variants) {
        return new BlockModelDefinitionGenerator() {
            @Override
            public Block block() {
                return block;
            }

            @Override
            public JsonObject create() {
                JsonObject states = new JsonObject();
                states.add("", variants.toJson());
                JsonObject json = new JsonObject();
                json.add("variants", states);
                return json;
            }
        };
    }

    /** A flat item model item/<path> drawn from the item's texture, and the item's definition using it. */
    public void registerSimpleFlatItemModel(Item item) {
        itemModelOutput.accept(item, ModelTemplates.FLAT_ITEM.create(item, TextureMapping.layer0(item), modelOutput));
    }

    /** The same for the block's item; nothing for a block without an item. */
    public void registerSimpleFlatItemModel(Block block) {
        Item item = block.asItem();
        if (item != Items.AIR) {
            registerSimpleFlatItemModel(item);
        }
    }
}
