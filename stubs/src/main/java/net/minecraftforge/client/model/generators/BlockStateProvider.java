// Stand-in for Forge's BlockStateProvider: collects a mod's block states and its block and item models.
// Nothing in the mod starts it, so it only keeps what it is given.
package net.minecraftforge.client.model.generators;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.data.PackOutput;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.common.data.ExistingFileHelper;

public abstract class BlockStateProvider {
    private final String modid;
    private final ModelProvider<BlockModelBuilder> blockModels;
    private final ModelProvider<ItemModelBuilder> itemModels;
    /** Each block's one model. */
    private final Map<ResourceLocation, ModelFile> blockStates = new LinkedHashMap<>();

    public BlockStateProvider(PackOutput output, String modid, ExistingFileHelper existingFileHelper) {
        this.modid = modid;
        this.blockModels = new ModelProvider<>(modid, BlockModelBuilder::new);
        this.itemModels = new ModelProvider<>(modid, ItemModelBuilder::new);
    }

    protected abstract void registerStatesAndModels();

    public ModelProvider<BlockModelBuilder> models() {
        return blockModels;
    }

    public ModelProvider<ItemModelBuilder> itemModels() {
        return itemModels;
    }

    public ResourceLocation modLoc(String name) {
        return ResourceLocation.fromNamespaceAndPath(modid, name);
    }

    public ResourceLocation mcLoc(String name) {
        return ResourceLocation.withDefaultNamespace(name);
    }

    /** A block with one state, drawn with the model. */
    public void simpleBlock(Block block, ModelFile model) {
        blockStates.put(BuiltInRegistries.BLOCK.getKey(block), model);
    }
}
