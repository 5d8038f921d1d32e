/*
 * Sets up client-side rendering for potted plants: every vanilla and mod potted block gets the
 * cutout render layer, pots whose names match fern, grass or bush get a grass-colour tint, and the
 * flower pot block entity gets its renderer.
 */
package com.belretra.fpplus.client;

import com.belretra.fpplus.FPPBlocks;
import com.belretra.fpplus.FabricBlockEntityRegistry;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.blockrenderlayer.v1.BlockRenderLayerMap;
import net.fabricmc.fabric.api.client.rendering.v1.ColorProviderRegistry;
import net.minecraft.client.renderer.BiomeColors;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.world.level.GrassColor;
import net.minecraft.world.level.block.Block;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderers;

public class FPPlusClient implements ClientModInitializer {

  @Override
  public void onInitializeClient() {
    for (Block block : FPPBlocks.VANILLA_POTTED_FLOWERS) {
      // Cutout drops fully transparent texture pixels, so plant sprites show the pot behind them
      // instead of solid squares.
      BlockRenderLayerMap.INSTANCE.putBlock(block, RenderType.cutout());
    }
    for (Block block : FPPBlocks.POTTED_FLOWERS) {
      BlockRenderLayerMap.INSTANCE.putBlock(block, RenderType.cutout());
    }
    // Fern, grass and bush pots take the biome grass colour, with a fixed colour when no world is known
    for (Block potted : FPPBlocks.POTTED_FLOWERS) {
      if (containsPlant(potted, "fern") || containsPlant(potted, "grass") || containsPlant(potted, "potted_bush")) {
        ColorProviderRegistry.BLOCK.register((state, world, pos, tintIndex) -> {
          return (world != null && pos != null) ? BiomeColors.getAverageGrassColor(world, pos)
              : GrassColor.get(0.5, 1.0);
        }, potted);
      }
    }
    for (Block potted : FPPBlocks.VANILLA_POTTED_FLOWERS) {
      // Vanilla pots are only tinted on a "grass" match, not on fern or bush.
      if (containsPlant(potted, "grass")) {
        ColorProviderRegistry.BLOCK.register((state, world, pos, tintIndex) -> {
          return (world != null && pos != null) ? BiomeColors.getAverageGrassColor(world, pos)
              : GrassColor.get(0.5, 1.0);
        }, potted);
      }
    }
    BlockEntityRenderers.register(FabricBlockEntityRegistry.FLOWER_POT, FlowerPotBlockEntityRenderer::new);
  }

  /**
   * A substring match, so any name that contains the text anywhere counts, not just an exact name.
   */
  private static boolean containsPlant(Block potted, String plantName) {
    return FPPBlocks.name(potted).contains(plantName);
  }
}
