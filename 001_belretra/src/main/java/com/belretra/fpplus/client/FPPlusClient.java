package com.belretra.fpplus.client;

import com.belretra.fpplus.FPPBlocks;
import com.belretra.fpplus.FabricBlockEntityRegistry;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.blockrenderlayer.v1.BlockRenderLayerMap;
import net.fabricmc.fabric.api.client.rendering.v1.ColorProviderRegistry;
import net.minecraft.class_1163;
import net.minecraft.class_1921;
import net.minecraft.class_1933;
import net.minecraft.class_2248;
import net.minecraft.class_322;
import net.minecraft.class_5616;

public class FPPlusClient implements ClientModInitializer {

  @Override
  public void onInitializeClient() {
    // Vanilla and added pots are registered with the same render layer, one loop per list.
    for (class_2248 block : FPPBlocks.VANILLA_POTTED_FLOWERS) {
      BlockRenderLayerMap.INSTANCE.putBlock(block, class_1921.method_23581());
    }
    for (class_2248 block : FPPBlocks.POTTED_FLOWERS) {
      BlockRenderLayerMap.INSTANCE.putBlock(block, class_1921.method_23581());
    }
    // Fern and grass pots take the biome grass colour, with a fixed colour when no world is known
    for (class_2248 potted : FPPBlocks.POTTED_FLOWERS) {
      if (containsPlant(potted, "fern") || containsPlant(potted, "grass")) {
        ColorProviderRegistry.BLOCK.register((class_322) (state, world, pos, tintIndex) -> {
          // The biome colour is only read when both world and position are present; if either is
          // null, the fixed colour is used.
          return (world != null && pos != null) ? class_1163.method_4962(world, pos)
              : class_1933.method_8377(0.5, 1.0);
        }, potted);
      }
    }
    for (class_2248 potted : FPPBlocks.VANILLA_POTTED_FLOWERS) {
      // Vanilla pots are tinted only when their name contains grass; fern is checked only for the
      // added pots.
      if (containsPlant(potted, "grass")) {
        ColorProviderRegistry.BLOCK.register((class_322) (state, world, pos, tintIndex) -> {
          return (world != null && pos != null) ? class_1163.method_4962(world, pos)
              : class_1933.method_8377(0.5, 1.0);
        }, potted);
      }
    }
    class_5616.method_32144(FabricBlockEntityRegistry.FLOWER_POT, FlowerPotBlockEntityRenderer::new);
  }

  /**
   * This is a case-sensitive substring test, so any name containing the word matches, not just an
   * exact plant name.
   */
  private static boolean containsPlant(class_2248 potted, String plantName) {
    return FPPBlocks.name(potted).contains(plantName);
  }
}
