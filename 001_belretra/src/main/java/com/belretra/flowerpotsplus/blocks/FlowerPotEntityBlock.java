/*
 * Defines a small pot block whose single stored item lives in a FlowerPotBlockEntity, which
 * m_142194_ creates for each position. Interaction through m_6227_ either puts one block item into
 * slot 0 of the entity's flowers handler or takes the stored item out and drops it at the player.
 * The block uses a fixed small outline and turns into the default state of Blocks.f_50016_ when a
 * downward neighbour change fails its m_60710_ check. m_7357_ returns false for every path type.
 */
package com.belretra.flowerpotsplus.blocks;

import com.mojang.serialization.MapCodec;
import com.belretra.flowerpotsplus.blocks.blockentity.FlowerPotBlockEntity;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.BaseEntityBlock;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.RenderShape;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.pathfinder.PathComputationType;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;

public class FlowerPotEntityBlock extends BaseEntityBlock {
    /**
     * The codec is built from the constructor reference and is what m_304657_ hands back.
     */
    public static final MapCodec<FlowerPotEntityBlock> CODEC = m_306223_(FlowerPotEntityBlock::new);
    /**
     * A box from 5 to 11 on both horizontal axes and from 0 to 6 in height, returned by m_5940_
     * for every state.
     */
    protected static final VoxelShape SHAPE = Block.m_49796_(5.0D, 0.0D, 5.0D, 11.0D, 6.0D, 11.0D);

    @Override
    public MapCodec<FlowerPotEntityBlock> m_304657_() {
        return CODEC;
    }

    public FlowerPotEntityBlock(Properties properties) {
        super(BlockBehaviour.Properties.m_306071_(Blocks.f_50276_));
    }

    @Override
    public BlockEntity m_142194_(BlockPos pos, BlockState state) {
        return new FlowerPotBlockEntity(pos, state);
    }

    @Override
    public InteractionResult m_6227_(BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hit) {
        BlockEntity blockEntity = level.m_7702_(pos);
        if (blockEntity instanceof FlowerPotBlockEntity pot) {
            // Only the held stack's item is kept, with a count of 1, so holding 16 of something
            // still stores a single item.
            var newStack = new ItemStack(player.m_21120_(hand).m_41777_().m_41720_(), 1);
            // Placing needs slot 0 to report m_41619_ and the item to be a BlockItem; otherwise
            // control falls to the removal branch.
            if(pot.flowers.getStackInSlot(0).m_41619_() && newStack.m_41720_() instanceof BlockItem) {
                pot.flowers.setStackInSlot(0, newStack);
                // Players for whom m_7500_ holds keep their stack; all others lose one item from
                // the hand used.
                if(!player.m_7500_()) {
                    player.m_21120_(hand).m_41774_(1);
                }
                return InteractionResult.m_19078_(level.f_46443_);
            } else {
                if(!pot.flowers.getStackInSlot(0).m_41619_()) {
                    var potStack = pot.flowers.extractItem(0, 1, false);
                    pot.flowers.setStackInSlot(0, ItemStack.f_41583_);
                    // The removed item is dropped at the player's position, half a block above
                    // m_20186_.
                    level.m_7967_(new ItemEntity(level, player.m_20185_(), player.m_20186_() + 0.5, player.m_20189_(), potStack));
                    return InteractionResult.m_19078_(level.f_46443_);
                } else {
                    // Reached when the slot is empty and the held item is not a BlockItem, so
                    // nothing changes.
                    return InteractionResult.CONSUME;
                }
            }
        } else {
            return InteractionResult.CONSUME;
        }
    }
    @Override
    public VoxelShape m_5940_(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) {
        return SHAPE;
    }

    @Override
    public RenderShape m_7514_(BlockState state) {
        return RenderShape.MODEL;
    }

    @Override
    public BlockState m_7417_(BlockState state, Direction direction, BlockState newState, LevelAccessor level, BlockPos pos, BlockPos newPos) {
        return direction == Direction.DOWN && !state.m_60710_(level, pos) ? Blocks.f_50016_.m_49966_() : super.m_7417_(state, direction, newState, level, pos, newPos);
    }

    @Override
    public boolean m_7357_(BlockState state, BlockGetter level, BlockPos pos, PathComputationType type) {
        return false;
    }
}
