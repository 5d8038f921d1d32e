package com.belretra.flowerpotsplus;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.blockrenderlayer.v1.BlockRenderLayerMap;
import net.fabricmc.fabric.api.client.rendering.v1.ColorProviderRegistry;
import net.minecraft.class_1163;
import net.minecraft.class_1921;
import net.minecraft.class_1933;
import net.minecraft.class_2248;

/**
 * Sets render layers and biome tint for potted plants. Without a world or position, the tint falls
 * back to a fixed color built from (0.5, 1.0).
 */
public class FPPlusClient implements ClientModInitializer {
	@Override
	public void onInitializeClient() {
		// RenderLayer
		for (class_2248 block : FPPBlocks.VANILLA_POTTED_FLOWERS)
			BlockRenderLayerMap.INSTANCE.putBlock(block, class_1921.method_23581());
		for (class_2248 block : FPPBlocks.POTTED_FLOWERS)
			BlockRenderLayerMap.INSTANCE.putBlock(block, class_1921.method_23581());

		// Biome tint
		// Ferns and grasses
		for (class_2248 potted : FPPBlocks.POTTED_FLOWERS)
			if (containsPlant(potted, "fern") || containsPlant(potted, "grass"))
				ColorProviderRegistry.BLOCK.register(
						(state, world, pos, tintIndex) ->
								(world != null && pos != null) ? class_1163.method_4962(world, pos) : class_1933.method_8377(0.5, 1.0),
						potted);
		// Grasses
		for (class_2248 potted : FPPBlocks.VANILLA_POTTED_FLOWERS)
			if (containsPlant(potted, "grass"))
				ColorProviderRegistry.BLOCK.register(
						(state, world, pos, tintIndex) ->
								(world != null && pos != null) ? class_1163.method_4962(world, pos) : class_1933.method_8377(0.5, 1.0),
						potted);
	}

	/**
	 * Substring match on the block name, so any name containing "fern" or "grass" is tinted, not
	 * only exact matches.
	 */
	private static boolean containsPlant(class_2248 potted, String plantName) {
		return FPPBlocks.name(potted).contains(plantName);
	}
}
