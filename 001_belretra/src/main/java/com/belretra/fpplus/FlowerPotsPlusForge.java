/*
 * Sets up the mod. The constructor attaches the block, block-entity and item registers to the mod
 * bus and adds every pot item to the functional-blocks creative tab. On a right-click,
 * cancelFlowerPot handles two cases. Dye used on any FlowerPotBlock goes to dyePot, which swaps in
 * a coloured pot that keeps the plant. A PLANTS-tagged item used on an empty mod pot replaces that
 * pot with its paired block-entity pot, which holds the plant as an item. The client subscriber
 * sets cutout rendering, biome grass tint and the block-entity renderer for the pot blocks.
 */
package com.belretra.fpplus;

import com.belretra.fpplus.block.FlowerPotEntityBlock;
import com.belretra.fpplus.blockentity.FlowerPotBlockEntity;
import com.belretra.fpplus.blocks.AbstractFlowerPotBlock;
import com.belretra.fpplus.blocks.DyedFlowerPotBlock;
import com.belretra.fpplus.blocks.IFlowerPot;
import com.belretra.fpplus.client.FlowerPotBlockEntityRenderer;

import java.util.Arrays;

import net.minecraft.client.renderer.BiomeColors;
import net.minecraft.client.renderer.ItemBlockRenderTypes;
import net.minecraft.client.renderer.chunk.ChunkSectionLayer;
import net.minecraft.core.BlockPos;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.DyeItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.GrassColor;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.FlowerPotBlock;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.client.event.RegisterColorHandlersEvent;
import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.eventbus.api.bus.BusGroup;
import net.minecraftforge.eventbus.api.listener.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

@Mod("fpplus")
public class FlowerPotsPlusForge {


    /**
     * Forge passes in the loading context. Each deferred register must be attached to the mod bus
     * group here, before the registry events fire, or its entries are never created.
     * registerPottedFlowers runs after the block registers are attached and before the item
     * register is.
     */
    public FlowerPotsPlusForge(FMLJavaModLoadingContext context) {
        BusGroup modEventBus = context.getModBusGroup();
        ForgeBlockRegistry.POTS.register(modEventBus);
        ForgeBlockRegistry.POT_ENTITIES.register(modEventBus);
        ForgeBlockRegistry.POTTED_FLOWERS.register(modEventBus);
        ForgeBlockRegistry.VANILLA_POTTED_FLOWERS.register(modEventBus);
        ForgeBlockRegistry.registerPottedFlowers();

        ForgeBlockRegistry.POT_ITEMS.register(modEventBus);

        FPPBlockEntities.BLOCK_ENTITIES.register(modEventBus);

        BuildCreativeModeTabContentsEvent.getBus(modEventBus).addListener(this::addCreative);
    }

    /**
     * Called once for each creative tab being built. Only the functional-blocks tab receives the
     * pots, one entry per POT_ITEMS entry.
     */
    private void addCreative(BuildCreativeModeTabContentsEvent event) {
        if (event.getTabKey() == CreativeModeTabs.FUNCTIONAL_BLOCKS) {
            ForgeBlockRegistry.POT_ITEMS.getEntries().forEach(pot -> event.accept(pot.get()));
        }
    }


    @Mod.EventBusSubscriber(modid = "fpplus", bus = Mod.EventBusSubscriber.Bus.FORGE)
    public static class ServerSidedEvents {
        /**
         * Runs on both logical sides for every right-click on a block. The plant branch changes
         * blocks only on the server, while the arm swing is triggered on both sides.
         */
        @SubscribeEvent
        public static void cancelFlowerPot(PlayerInteractEvent.RightClickBlock e) {
            Player player = e.getEntity();
            Level level = e.getLevel();
            BlockPos pos = e.getPos();
            ItemStack stack = e.getItemStack();
            Block block = level.getBlockState(pos).getBlock();

            // Dye on any FlowerPotBlock, empty or planted, goes to dyePot. The IFlowerPot branch
            // below is reached only when this first test fails.
            if (block instanceof FlowerPotBlock defaultPot && stack.getItem() instanceof DyeItem dye) {
                // The FAIL result only matters if the event is cancelled. That happens below only
                // when dyePot reports a change; otherwise the click goes on to normal handling.
                e.setCancellationResult(InteractionResult.FAIL);
                if (dyePot(level, pos, dye, defaultPot)) {
                    if (!player.isCreative()) {
                        // Creative players keep their dye.
                        stack.shrink(1);
                    }
                    player.swing(e.getHand());

                    level.playSound(player, pos, SoundEvents.DYE_USE, SoundSource.BLOCKS, 1.0F, 1.0F);
                    e.setCanceled(true);
                }
            } else if (block instanceof IFlowerPot flowerPot) {
                // Only an empty mod pot, whose flower is air, accepts a tagged plant. A filled pot
                // ignores the click here.
                if (stack.is(FPPTags.PLANTS) && flowerPot.getFlower().equals(Blocks.AIR)) {
                    if (!level.isClientSide()) {
                        // The empty pot is replaced by its counterpart from REVERSED_POT_MAP. The
                        // block entity exists only after this call, so the lookup below has to
                        // come after it.
                        level.setBlockAndUpdate(pos, FlowerPotEntityBlock.REVERSED_POT_MAP.get(flowerPot).defaultBlockState());

                        if (level.getBlockEntity(pos) != null && level.getBlockEntity(pos) instanceof FlowerPotBlockEntity blockEntity) {
                            blockEntity.setFlower(stack);
                        }

                        if (!player.isCreative()) {
                            stack.shrink(1);
                        }
                    }
                    // The swing runs on the client too, so the arm moves even though only the
                    // server replaced the block.
                    player.swing(e.getHand());
                }
            }
        }

        /**
         * Three cases. An empty pot becomes the dyed empty pot of that colour. A plant outside
         * FPPBlocks.PLANTS moves into a block-entity pot that stores it as an item. Any other
         * plant gets the matching dyed potted variant. The method returns true in the second case,
         * and in the first or third only when the setBlock call reports a change.
         */
        private static boolean dyePot(Level level, BlockPos pos, DyeItem item, FlowerPotBlock flowerPot) {
            // The string form of the dye colour is the key into DyedFlowerPotBlock.POT_FROM_COLOR
            // and is also compared with getPotColor. The entity-pot map below is keyed by the
            // DyeColor itself.
            String color = item.getDyeColor().toString();

            if (flowerPot.getPotted().equals(Blocks.AIR)) {
                // UPDATE_CLIENTS sends the new state to clients without neighbour updates.
                // setBlock returns false when nothing changed, and then the caller neither uses up
                // dye nor cancels the event.
                return level.setBlock(pos, DyedFlowerPotBlock.POT_FROM_COLOR.get(color).defaultBlockState(), Block.UPDATE_CLIENTS);
            } else if (!Arrays.stream(FPPBlocks.PLANTS).toList().contains(flowerPot.getPotted())) {
                if (!level.isClientSide()) {
                    // Example: red dye on a pot holding a plant outside PLANTS picks the red entry
                    // of FlowerPotEntityBlock.POT_FROM_COLOR.
                    level.setBlockAndUpdate(pos, FlowerPotEntityBlock.POT_FROM_COLOR.get(item.getDyeColor()).defaultBlockState());

                    if (level.getBlockEntity(pos) != null && level.getBlockEntity(pos) instanceof FlowerPotBlockEntity blockEntity) {
                        // The plant block becomes its item's default stack, a count of one, for
                        // the block entity to hold.
                        blockEntity.setFlower(flowerPot.getPotted().asItem().getDefaultInstance());
                    }
                }
                // Returns true on both sides, so the client also swings, plays the sound and
                // shrinks the stack even though only the server replaced the block.
                return true;
            } else {
                // The first entry matching both colour string and plant wins. If none matches, the
                // loop ends, false is returned and the event stays uncancelled.
                for (AbstractFlowerPotBlock flowerPotted : DyedFlowerPotBlock.POTTED_FLOWERS) {
                    if (flowerPotted.getPotColor().equals(color) && flowerPotted.getFlower().equals(flowerPot.getPotted())) {
                        return level.setBlock(pos, flowerPotted.defaultBlockState(), Block.UPDATE_CLIENTS);
                    }
                }
            }
            return false;
        }
    }

    @Mod.EventBusSubscriber(modid = "fpplus", value = Dist.CLIENT)
    public static class ClientModEvents {
        @SubscribeEvent
        public static void registerBlockRenderTypes(FMLClientSetupEvent e) {
            // The cutout layer lets transparent pixels in the plant textures show through instead
            // of rendering as solid.
            ForgeBlockRegistry.VANILLA_POTTED_FLOWERS.getEntries().forEach(b -> {
                ItemBlockRenderTypes.setRenderLayer(b.get(), ChunkSectionLayer.CUTOUT);
            });
            ForgeBlockRegistry.POTTED_FLOWERS.getEntries().forEach(b -> {
                ItemBlockRenderTypes.setRenderLayer(b.get(), ChunkSectionLayer.CUTOUT);
            });
        }

        @SubscribeEvent
        public static void registerBlockColors(RegisterColorHandlersEvent.Block e) {
            // Only blocks that Constants.isTinted accepts get a colour handler. The same handler
            // serves both mod and vanilla-plant potted blocks.
            for (var potted : ForgeBlockRegistry.POTTED_FLOWERS.getEntries()) {
                if (Constants.isTinted(potted.get())) {
                    // With a world and a position, the tint is the averaged biome grass colour
                    // around the pot; without either, it falls back to GrassColor's fixed colour
                    // for temperature 0.5 and downfall 1.0. tintIndex is ignored, so every tinted
                    // face gets the same colour.
                    e.register((blockState, blockTintGetter, blockPos, tintIndex) -> blockTintGetter != null && blockPos != null ? BiomeColors.getAverageGrassColor(blockTintGetter, blockPos) : GrassColor.get(0.5D, 1.0D), potted.get());
                }
            }
            for (var potted : ForgeBlockRegistry.VANILLA_POTTED_FLOWERS.getEntries()) {
                if (Constants.isTinted(potted.get())) {
                    e.register((blockState, blockTintGetter, blockPos, tintIndex) -> blockTintGetter != null && blockPos != null ? BiomeColors.getAverageGrassColor(blockTintGetter, blockPos) : GrassColor.get(0.5D, 1.0D), potted.get());
                }
            }
        }

        @SubscribeEvent
        public static void registerRenderers(EntityRenderersEvent.RegisterRenderers e) {
            e.registerBlockEntityRenderer(FPPBlockEntities.FLOWER_POT.get(), FlowerPotBlockEntityRenderer::new);
        }

    }
}
