// Stand-in for Minecraft's BlockModelDefinitionGenerator: a block's block state definition, which picks its model.
package net.minecraft.client.data.models.blockstates;

import com.google.gson.JsonObject;

import net.minecraft.world.level.block.Block;

public interface BlockModelDefinitionGenerator {
    Block block();

    /** The JSON of the block's blockstates file. */
    JsonObject create();
}
