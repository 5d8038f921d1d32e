/*
 * Sets up client rendering for potted-plant blocks from FPPBlocks. Every block in both pot lists
 * gets the cutout render layer. Some of those blocks are then chosen by a substring match on their
 * names, and each chosen block gets a block colour provider that tints it with grass colour. The
 * tint follows the biome when a world and position are known.
 */
package com.belretra.flowerpotsplus;

import com.belretra.fpplus.FPPBlocks;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.blockrenderlayer.v1.BlockRenderLayerMap;
import net.fabricmc.fabric.api.client.rendering.v1.ColorProviderRegistry;
import net.minecraft.client.renderer.BiomeColors;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.world.level.GrassColor;
import net.minecraft.world.level.block.Block;

public class FPPlusClient implements ClientModInitializer {
	@Override
	public void onInitializeClient() {
		// RenderLayer
		for (Block block : FPPBlocks.VANILLA_POTTED_FLOWERS)
			BlockRenderLayerMap.INSTANCE.putBlock(block, RenderType.cutout());
		for (Block block : FPPBlocks.POTTED_FLOWERS)
			BlockRenderLayerMap.INSTANCE.putBlock(block, RenderType.cutout());

		// Biome tint
		// Ferns, grasses and bushes
		for (Block potted : FPPBlocks.POTTED_FLOWERS)
			if (containsPlant(potted, "fern") || containsPlant(potted, "grass") || containsPlant(potted, "potted_bush"))
				ColorProviderRegistry.BLOCK.register(
						(state, world, pos, tintIndex) ->
								(world != null && pos != null) ? BiomeColors.getAverageGrassColor(world, pos) : GrassColor.get(0.5, 1.0),
						potted);
		// Grasses
		for (Block potted : FPPBlocks.VANILLA_POTTED_FLOWERS)
			if (containsPlant(potted, "grass"))
				ColorProviderRegistry.BLOCK.register(
						(state, world, pos, tintIndex) ->
								(world != null && pos != null) ? BiomeColors.getAverageGrassColor(world, pos) : GrassColor.get(0.5, 1.0),
						potted);
	}

	/**
	 * The substring test on the name from FPPBlocks.name is case-sensitive.
	 */
	private static boolean containsPlant(Block potted, String plantName) {
		return FPPBlocks.name(potted).contains(plantName);
	}
}
