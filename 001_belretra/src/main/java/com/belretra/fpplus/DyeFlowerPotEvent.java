package com.belretra.fpplus;

import com.belretra.fpplus.block.FlowerPotEntityBlock;
import com.belretra.fpplus.blockentity.FlowerPotBlockEntity;
import com.belretra.fpplus.blocks.DyedFlowerPotBlock;
import com.belretra.fpplus.blocks.IFlowerPot;

import java.util.Arrays;

import net.fabricmc.fabric.api.event.player.UseBlockCallback;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.DyeItem;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.Block;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.FlowerPotBlock;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.phys.BlockHitResult;

/**
 * Handles two block-use cases: a DyeItem item applied to a FlowerPotBlock pot, and a PLANTS-tagged
 * stack put into an empty IFlowerPot. Everything else returns PASS.
 */
public class DyeFlowerPotEvent implements UseBlockCallback {
    @Override
    public InteractionResult interact(Player player, Level level, InteractionHand hand, BlockHitResult hitResult) {
        var pos = hitResult.getBlockPos();
        var stack = player.getItemInHand(hand);
        var block = level.getBlockState(pos).getBlock();

        if (block instanceof FlowerPotBlock defaultPot && stack.getItem() instanceof DyeItem dye) {
            // If dyePot returns false, nothing is used up and control falls through to the final
            // PASS. The plant branch is not tried.
            if (dyePot(level, pos, dye, defaultPot)) {
                if (!player.isCreative()) stack.shrink(1);
                player.swing(hand);
                level.playSound(player, pos, SoundEvents.DYE_USE, SoundSource.BLOCKS, 1.0F, 1.0F);
                return InteractionResult.SUCCESS;
            }
        } else if (block instanceof IFlowerPot flowerPot && stack.is(FPPTags.PLANTS) && flowerPot.getFlower().equals(Blocks.AIR)) {
            // The block swap and the item use happen only where isClientSide is false, but
            // SUCCESS is returned on both sides.
            if (!level.isClientSide()) {
                // Every IFlowerPot that reaches this line needs an entry in REVERSED_POT_MAP. A
                // missing entry makes get return null, and defaultBlockState then throws.
                level.setBlockAndUpdate(pos, FlowerPotEntityBlock.REVERSED_POT_MAP.get(flowerPot).defaultBlockState());
                if (level.getBlockEntity(pos) != null && level.getBlockEntity(pos) instanceof FlowerPotBlockEntity blockEntity) {
                    blockEntity.setFlower(stack);
                }
                if (!player.isCreative()) {
                    stack.shrink(1);
                }
            }
            return InteractionResult.SUCCESS;
        }
        return InteractionResult.PASS;
    }

    private static boolean dyePot(Level level, BlockPos pos, DyeItem item, FlowerPotBlock flowerPot) {
        // This string is the key for DyedFlowerPotBlock.POT_FROM_COLOR and for getPotColor.
        // FlowerPotEntityBlock.POT_FROM_COLOR below is keyed by the DyeColor value itself.
        var color = item.getDyeColor().toString();

        if (flowerPot.getPotted().equals(Blocks.AIR)) {
            return level.setBlock(pos, DyedFlowerPotBlock.POT_FROM_COLOR.get(color).defaultBlockState(), Block.UPDATE_CLIENTS);
        }

        // Contents outside FPPBlocks.PLANTS move into an entity pot that holds them as an item
        // stack. Listed plants instead need a matching potted block that is already registered.
        if (!Arrays.stream(FPPBlocks.PLANTS).toList().contains(flowerPot.getPotted())) {
            if (!level.isClientSide()) {
                level.setBlockAndUpdate(pos, FlowerPotEntityBlock.POT_FROM_COLOR.get(item.getDyeColor()).defaultBlockState());
                if (level.getBlockEntity(pos) != null && level.getBlockEntity(pos) instanceof FlowerPotBlockEntity blockEntity) {
                    blockEntity.setFlower(flowerPot.getPotted().asItem().getDefaultInstance());
                }
            }
            return true;
        } else {
            // The first block whose color and flower both match wins. With no match the method
            // returns false.
            for (Block potted : FPPBlocks.POTTED_FLOWERS) {
                if (potted instanceof DyedFlowerPotBlock flowerPotted
                    && flowerPotted.getPotColor().equals(color)
                    && flowerPotted.getFlower().equals(flowerPot.getPotted())) {
                    return level.setBlock(pos, flowerPotted.defaultBlockState(), Block.UPDATE_CLIENTS);
                }
            }
        }
        return false;
    }
}
