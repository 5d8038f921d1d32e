/*
 * Wires the mod into NeoForge. The constructor attaches the deferred block, block entity and item
 * registers and the datagen listeners to the mod bus. Game-bus handlers let a player dye a placed
 * pot or put a tagged plant into an empty IFlowerPot. Client mod-bus handlers fill the creative
 * tab, tint grass-like potted blocks and bind the block entity renderer. Dyeing goes through
 * dyePot, which picks a replacement by whether the pot is empty, holds a PLANTS entry that has its
 * own dyed block, or holds any other plant, which then moves into a FlowerPotBlockEntity.
 */
package com.belretra.fpplus;

import com.belretra.fpplus.block.FlowerPotEntityBlock;
import com.belretra.fpplus.blockentity.FlowerPotBlockEntity;
import com.belretra.fpplus.blocks.DyedFlowerPotBlock;
import com.belretra.fpplus.blocks.IFlowerPot;
import com.belretra.fpplus.client.FlowerPotBlockEntityRenderer;

import java.util.Arrays;

import net.minecraft.client.renderer.BiomeColors;
import net.minecraft.core.BlockPos;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.DyeItem;
import net.minecraft.world.level.GrassColor;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.FlowerPotBlock;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.common.Mod;
import net.neoforged.neoforge.client.event.EntityRenderersEvent;
import net.neoforged.neoforge.client.event.RegisterColorHandlersEvent;
import net.neoforged.neoforge.event.BuildCreativeModeTabContentsEvent;
import net.neoforged.neoforge.event.entity.player.PlayerInteractEvent;

@Mod("fpplus")
public class FlowerPotsPlusNeoForge {

    public FlowerPotsPlusNeoForge(IEventBus modEventBus) {
        // Each deferred register has to be attached to the mod bus here in the constructor, or its
        // entries are never added when NeoForge fires registration.
        NeoForgeBlockRegistry.POTS.register(modEventBus);
        NeoForgeBlockRegistry.POT_ENTITIES.register(modEventBus);
        NeoForgeBlockRegistry.POTTED_FLOWERS.register(modEventBus);
        NeoForgeBlockRegistry.VANILLA_POTTED_FLOWERS.register(modEventBus);
        NeoForgeBlockRegistry.registerPottedFlowers();
        NeoForgeBlockRegistry.POT_ITEMS.register(modEventBus);
        NeoForgeBlockEntityRegistry.BLOCK_ENTITIES.register(modEventBus);
        modEventBus.addListener(FPPlusDatagen::onGatherClientData);
        modEventBus.addListener(FPPlusDatagen::onGatherServerData);
    }

    @EventBusSubscriber(modid = "fpplus", bus = EventBusSubscriber.Bus.GAME)
    public static class ServerSidedEvents {
        @SubscribeEvent
        public static void cancelFlowerPot(PlayerInteractEvent.RightClickBlock event) {
            var player = event.getEntity();

            var level = event.getLevel();
            var pos = event.getPos();
            var stack = event.getItemStack();
            var block = level.getBlockState(pos).getBlock();

            // Only a FlowerPotBlock hit with a dye takes the dyeing path; any other pairing falls
            // through to the plant branch.
            if (block instanceof FlowerPotBlock defaultPot && stack.getItem() instanceof DyeItem dye) {
                // Set before dyePot runs, but it is used only if the event ends up canceled, so a
                // failed dye leaves normal interaction alone.
                event.setCancellationResult(InteractionResult.FAIL);
                // The client runs this as well, so the swing and sound show at once; because
                // playSound is given the player, the server sends it to everyone but that player.
                if (dyePot(level, pos, dye, defaultPot)) {
                    if (!player.isCreative()) {
                        stack.shrink(1);
                    }
                    player.swing(event.getHand());
                    level.playSound(player, pos, SoundEvents.DYE_USE, SoundSource.BLOCKS, 1f, 1f);
                    event.setCanceled(true);
                }
            } else if (block instanceof IFlowerPot flowerPot && (stack.is(FPPTags.PLANTS) && flowerPot.getFlower().equals(Blocks.AIR))) {
                if (!level.isClientSide()) {
                    // REVERSED_POT_MAP gives the block that replaces this empty pot, and that
                    // block's FlowerPotBlockEntity then stores the held stack as the plant.
                    level.setBlockAndUpdate(pos, FlowerPotEntityBlock.REVERSED_POT_MAP.get(flowerPot).defaultBlockState());
                    if (level.getBlockEntity(pos) != null && level.getBlockEntity(pos) instanceof FlowerPotBlockEntity blockEntity) {
                        blockEntity.setFlower(stack);
                    }

                    if (!player.isCreative()) {
                        stack.shrink(1);
                    }
                }
                player.swing(event.getHand());
            }
        }

        /**
         * Returns true when the plant moves into a block entity pot, or when a block was set with
         * UPDATE_CLIENTS, which sends the change to clients without notifying neighbours. The caller uses
         * up the dye only in those cases.
         */
        public static boolean dyePot(Level level, BlockPos pos, DyeItem item, FlowerPotBlock flowerPot) {
            // The dye's string form, such as red, keys DyedFlowerPotBlock.POT_FROM_COLOR, while
            // FlowerPotEntityBlock.POT_FROM_COLOR below is keyed by the DyeColor itself.
            String color = item.getDyeColor().toString();

            // An empty pot simply becomes the empty dyed pot of that colour, on both sides.
            if (flowerPot.getPotted().equals(Blocks.AIR)) {
                return level.setBlock(pos, DyedFlowerPotBlock.POT_FROM_COLOR.get(color).defaultBlockState(), Block.UPDATE_CLIENTS);
            } else {
                // a plant that isn't in PLANTS has no dedicated potted block
                if (!Arrays.stream(FPPBlocks.PLANTS).toList().contains(flowerPot.getPotted())) {
                    // Only the server swaps blocks here, yet true is returned on both sides, so
                    // the caller on the client also swings, plays the sound and shrinks the stack.
                    if (!level.isClientSide()) {
                        // so it is kept in a BlockEntity pot instead
                        level.setBlockAndUpdate(pos, FlowerPotEntityBlock.POT_FROM_COLOR.get(item.getDyeColor()).defaultBlockState());
                        if (level.getBlockEntity(pos) != null && level.getBlockEntity(pos) instanceof FlowerPotBlockEntity blockEntity) {
                            // The stored flower is the plant's default item stack, a single item
                            // rebuilt from the potted block.
                            blockEntity.setFlower(flowerPot.getPotted().asItem().getDefaultInstance());
                        }
                    }
                    return true;
                } else {
                    // Linear scan for the DyedFlowerPotBlock with this colour and this plant;
                    // blocks of other classes are skipped, and if nothing matches the method
                    // reaches false and no dye is used.
                    for (var potted: NeoForgeBlockRegistry.POTTED_FLOWERS.getEntries()) {
                        if (potted.get() instanceof DyedFlowerPotBlock flowerPotted) {
                            if (flowerPotted.getPotColor().equals(color) && flowerPotted.getFlower().equals(flowerPot.getPotted())) {
                                return level.setBlock(pos, flowerPotted.defaultBlockState(), Block.UPDATE_CLIENTS);
                            }
                        }
                    }
                }
            }
            return false;
        }
    }

    @EventBusSubscriber(modid = "fpplus", bus = EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
    public static class ClientModEvents {
        @SubscribeEvent
        public static void addCreative(BuildCreativeModeTabContentsEvent event) {
            // Every POT_ITEMS entry goes into the functional blocks tab, in registration order.
            if (event.getTabKey() == CreativeModeTabs.FUNCTIONAL_BLOCKS) {
                NeoForgeBlockRegistry.POT_ITEMS.getEntries().forEach(pot -> event.accept(pot.get()));
            }
        }

        @SubscribeEvent
        public static void registerBlockColors(RegisterColorHandlersEvent.Block event) {
            for (var potted: NeoForgeBlockRegistry.POTTED_FLOWERS.getEntries()) {
                // Only dyed potted blocks that Constants.containsPlant matches against fern, grass
                // or potted_bush get a colour handler.
                if (Constants.containsPlant(potted.get(), "fern") || Constants.containsPlant(potted.get(), "grass") || Constants.containsPlant(potted.get(), "potted_bush")) {
                    event.register((state, world, pos, tintIndex) -> {
                        // tintIndex is ignored, so every tinted face gets grass colour: the biome
                        // blend at the position inside a world, or GrassColor at temperature 0.5
                        // and downfall 1.0 when world or position is null, as when drawn as an
                        // item.
                        return world != null && pos != null ? BiomeColors.getAverageGrassColor(world, pos) : GrassColor.get(0.5D, 1.0D);
                    }, potted.get());
                }
            }
            for (var potted: NeoForgeBlockRegistry.VANILLA_POTTED_FLOWERS.getEntries()) {
                // Undyed potted blocks are checked for grass alone.
                if (Constants.containsPlant(potted.get(), "grass")) {
                    event.register((state, world, pos, tintIndex) -> {
                        return world != null && pos != null ? BiomeColors.getAverageGrassColor(world, pos) : GrassColor.get(0.5D, 1.0D);
                    }, potted.get());
                }
            }
        }

        @SubscribeEvent
        public static void registerRenderers(EntityRenderersEvent.RegisterRenderers event) {
            // A single renderer serves the one block entity type, so all 32 entity pots share it.
            event.registerBlockEntityRenderer(NeoForgeBlockEntityRegistry.FLOWER_POT.get(), FlowerPotBlockEntityRenderer::new);
        }
    }
}
