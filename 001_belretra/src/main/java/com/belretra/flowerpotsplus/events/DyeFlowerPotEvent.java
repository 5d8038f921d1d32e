/*
 * Handles a player using a dye on a flower pot block. An empty pot is replaced by the empty dyed
 * pot of that colour. A filled pot is replaced by the first block in POTTED_FLOWERS that is a
 * DyedFlowerPotBlock with the same colour and plant. When a pot is replaced, one dye is used up
 * unless the player is in creative mode, the hand swings and the dye sound plays. When nothing is
 * replaced, PASS lets other handlers and the default use logic run.
 */
package com.belretra.flowerpotsplus.events;

import com.belretra.fpplus.FPPBlocks;
import com.belretra.fpplus.blocks.DyedFlowerPotBlock;

import net.fabricmc.fabric.api.event.player.UseBlockCallback;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.DyeItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.Block;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.FlowerPotBlock;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.phys.BlockHitResult;

public class DyeFlowerPotEvent implements UseBlockCallback {
    @Override
    public InteractionResult interact(Player player, Level level, InteractionHand hand, BlockHitResult hitResult) {
        BlockPos pos = hitResult.getBlockPos();
        Block block = level.getBlockState(pos).getBlock();
        // The dye is read from the hand that fired the event.
        ItemStack stack = player.getItemInHand(hand);
        if (block instanceof FlowerPotBlock defaultPot && stack.getItem() instanceof DyeItem dye)
            if (dyePot(level, pos, dye, defaultPot)) {
                if (!player.isCreative())
                    stack.shrink(1);
                player.swing(hand);
                level.playSound(player, pos, SoundEvents.DYE_USE, SoundSource.BLOCKS, 1.0F, 1.0F);
                // sidedSuccess gives SUCCESS on the client and CONSUME on the server, so both
                // sides stop handling this use.
                return InteractionResult.sidedSuccess(level.isClientSide);
            }
        // Reached when the block is not a FlowerPotBlock, the held item is not a dye, or dyePot
        // found nothing to swap to; in each of these cases no dye is used.
        return InteractionResult.PASS;
    }

    private static boolean dyePot(Level level, BlockPos pos, DyeItem item, FlowerPotBlock flowerPot) {
        // The colour's string form is the key used both for POT_FROM_COLOR and for comparing with
        // getPotColor, so the two must be spelled the same way.
        String color = item.getDyeColor().toString();
        // A potted plant of AIR marks an empty pot.
        if (flowerPot.getPotted().equals(Blocks.AIR)) {
            // UPDATE_CLIENTS sends the new state to clients without sending neighbour updates.
            level.setBlock(pos, DyedFlowerPotBlock.POT_FROM_COLOR.get(color).defaultBlockState(), Block.UPDATE_CLIENTS);
            return true;
        } else {
            for (Block block : FPPBlocks.POTTED_FLOWERS)
                if (block instanceof DyedFlowerPotBlock flowerPotted)
                    if (flowerPotted.getPotColor().equals(color) && flowerPotted.getFlower().equals(flowerPot.getPotted())) {
                        level.setBlock(pos, flowerPotted.defaultBlockState(), Block.UPDATE_CLIENTS);
                        return true;
                    }
        }
        // A filled pot with no dyed block for this colour and plant is left as it is.
        return false;
    }
}
