/*
 * Sets the mod up with Forge: the constructor attaches every deferred register to the mod bus and
 * adds the pot items to the functional blocks creative tab. A game-bus handler catches
 * right-clicks on pots. A dye used on a vanilla flower pot swaps it for a dyed pot of that color,
 * keeping the plant. A plant-tagged item used on an empty mod pot turns it into its block-entity
 * counterpart holding that item. A client-only class tints grass and fern pots with the biome
 * grass color and binds the renderer for the block entity type.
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
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.RegistryObject;

@Mod("fpplus")
@Mod.EventBusSubscriber(modid = "fpplus", bus = Mod.EventBusSubscriber.Bus.MOD)
public class FlowerPotsPlusForge {

    public FlowerPotsPlusForge(FMLJavaModLoadingContext ctx) {
        IEventBus modEventBus = ctx.getModEventBus();

        // The registers are attached in this order during construction, before any registry event
        // fires. That is why registerPottedFlowers, called between them, can still add entries.
        ForgeBlockRegistry.POTS.register(modEventBus);
        ForgeBlockRegistry.POT_ENTITIES.register(modEventBus);
        ForgeBlockRegistry.POTTED_FLOWERS.register(modEventBus);
        ForgeBlockRegistry.VANILLA_POTTED_FLOWERS.register(modEventBus);
        ForgeBlockRegistry.registerPottedFlowers();
        ForgeBlockRegistry.POT_ITEMS.register(modEventBus);

        FPPBlockEntities.BLOCK_ENTITIES.register(modEventBus);

        MinecraftForge.EVENT_BUS.register(this);
        // BuildCreativeModeTabContentsEvent fires on the mod bus, so the listener goes there
        // rather than on MinecraftForge.EVENT_BUS.
        modEventBus.addListener(this::addCreative);
    }

    private void addCreative(BuildCreativeModeTabContentsEvent e) {
        // ResourceKey instances are interned, so == is enough to match the tab key.
        if (e.getTabKey() == CreativeModeTabs.FUNCTIONAL_BLOCKS)
            ForgeBlockRegistry.POT_ITEMS.getEntries().forEach((pot) -> e.accept(pot.get()));
    }

    @Mod.EventBusSubscriber(modid = "fpplus", bus = Mod.EventBusSubscriber.Bus.FORGE)
    public static class ServerSidedEvents {

        @SubscribeEvent
        public static void cancelFlowerPot(PlayerInteractEvent.RightClickBlock event) {

            Player player = event.getEntity();
            Level world = event.getLevel();
            BlockPos pos = event.getPos();
            ItemStack stack = event.getItemStack();
            Block block = world.getBlockState(pos).getBlock();

            // The FAIL result only takes effect if the event is canceled. When dyePot returns
            // false, the event stays uncanceled and vanilla handling runs as usual.
            if (block instanceof FlowerPotBlock defaultPot && stack.getItem() instanceof DyeItem dye) {
                event.setCancellationResult(InteractionResult.FAIL);
                if (dyePot(world, pos, dye, defaultPot)) {
                    if (!player.isCreative())
                        stack.shrink(1);
                    player.swing(event.getHand());
                    // Passing the player makes the server skip that player and lets the client
                    // play the sound locally, so each side handles its own part of the same click.
                    world.playSound(player, pos, SoundEvents.DYE_USE, SoundSource.BLOCKS, 1F, 1F);
                    event.setCanceled(true);
                }
            } else if (block instanceof IFlowerPot flowerPot && (stack.is(FPPTags.PLANTS) && flowerPot.getFlower().equals(Blocks.AIR))) {
                if (!world.isClientSide()) {
                    // Swaps the plain pot for its block-entity counterpart. The block entity only
                    // exists after this setBlock, so it is fetched afterwards.
                    world.setBlockAndUpdate(pos, FlowerPotEntityBlock.REVERSED_POT_MAP.get(flowerPot).defaultBlockState());
                    if (world.getBlockEntity(pos) != null && world.getBlockEntity(pos) instanceof FlowerPotBlockEntity blockEntity)
                        blockEntity.setFlower(stack);
                    // Runs only on the server, so the stack is shrunk once per click and not again
                    // on the client.
                    if (!player.isCreative())
                        stack.shrink(1);
                }
                player.swing(event.getHand());

            }
        }

        /**
         * Returns true when a setBlock call here reports a change, and on the block entity path,
         * so the caller uses up the dye and cancels.
         */
        public static boolean dyePot(Level world, BlockPos pos, DyeItem item, FlowerPotBlock flowerPot) {
            // DyeColor.toString gives the lowercase name, for example "light_blue". That string
            // keys POT_FROM_COLOR and is compared with getPotColor below.
            String color = item.getDyeColor().toString();
            // Empty vanilla pot: the dyed pot is looked up by the lowercase color string.
            if (flowerPot.getPotted().equals(Blocks.AIR)) {
                // UPDATE_CLIENTS sends the change to clients without neighbor updates.
                return world.setBlock(pos, DyedFlowerPotBlock.POT_FROM_COLOR.get(color).defaultBlockState(), Block.UPDATE_CLIENTS);
            } else {
                // A plant outside FPPBlocks.PLANTS has no dedicated dyed potted block, so it goes
                // into a block-entity pot. That pot is keyed by the DyeColor enum and stores the
                // plant as its item.
                if (!Arrays.stream(FPPBlocks.PLANTS).toList().contains(flowerPot.getPotted())) {
                    if (!world.isClientSide()) {
                        world.setBlockAndUpdate(pos, FlowerPotEntityBlock.POT_FROM_COLOR.get(item.getDyeColor()).defaultBlockState());
                        if (world.getBlockEntity(pos) != null && world.getBlockEntity(pos) instanceof FlowerPotBlockEntity blockEntity)
                            blockEntity.setFlower(flowerPot.getPotted().asItem().getDefaultInstance());
                    }
                    // Returns true on the client as well, even though nothing changed there, so
                    // both sides consume the dye and swing.
                    return true;
                } else {
                    // Linear scan for the registered potted block whose color string and plant
                    // both match. For example, red dye on a pot holding a PLANTS entry finds the
                    // "red" entry holding that same block.
                    for (RegistryObject<Block> potted : ForgeBlockRegistry.POTTED_FLOWERS.getEntries()) {
                        if (potted.get() instanceof DyedFlowerPotBlock flowerPotted && flowerPotted.getPotColor().equals(color) && flowerPotted.getFlower().equals(flowerPot.getPotted())) {
                            return world.setBlock(pos, flowerPotted.defaultBlockState(), Block.UPDATE_CLIENTS);
                        }
                    }
                }
            }
            // No match was found, so the caller leaves the event uncanceled and keeps the dye.
            return false;
        }
    }

    @Mod.EventBusSubscriber(modid = "fpplus", bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
    public static class ClientModEvents {

        @SubscribeEvent
        public static void registerBlockColors(RegisterColorHandlersEvent.Block event) {
            for (RegistryObject<Block> potted : ForgeBlockRegistry.POTTED_FLOWERS.getEntries()) {
                // When world or pos is null, as when drawn as an item, the fallback uses a fixed
                // temperature of 0.5 and downfall of 1.0.
                if (Constants.containsPlant(potted.get(),"fern") || Constants.containsPlant(potted.get(),"grass"))
                event.register((state, world, pos, tintIndex) -> world != null && pos != null ? BiomeColors.getAverageGrassColor(world, pos) : GrassColor.get(0.5, 1.0), potted.get());
            }
            // Only blocks whose plant matches "grass" are tinted from the vanilla set; ferns are
            // checked only in POTTED_FLOWERS.
            for (RegistryObject<Block> potted : ForgeBlockRegistry.VANILLA_POTTED_FLOWERS.getEntries()) {
                if (Constants.containsPlant(potted.get(),"grass"))
                    event.register((state, world, pos, tintIndex) -> world != null && pos != null ? BiomeColors.getAverageGrassColor(world, pos) : GrassColor.get(0.5, 1.0), potted.get());
            }
        }

        @SubscribeEvent
        public static void registerRenderers(EntityRenderersEvent.RegisterRenderers event) {
            // Binds the renderer to the one block entity type, so all 32 entity pots render
            // through it.
            event.registerBlockEntityRenderer(FPPBlockEntities.FLOWER_POT.get(), FlowerPotBlockEntityRenderer::new);
        }
    }
}
