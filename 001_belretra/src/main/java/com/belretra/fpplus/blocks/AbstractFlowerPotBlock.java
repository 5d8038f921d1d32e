package com.belretra.fpplus.blocks;

import java.util.List;
import java.util.function.Supplier;

import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;

/**
 * A coloured pot, empty or holding one plant. It is not a FlowerPotBlock, so the dye handlers, which
 * only recolour the game's own pots, leave it alone.
 */
public abstract class AbstractFlowerPotBlock extends Block implements IFlowerPot {
    protected static final VoxelShape SHAPE = Block.box(5.0D, 0.0D, 5.0D, 11.0D, 6.0D, 11.0D);

    /**
     * Null for an empty pot. It is only called when the empty pot is needed, never while a block is
     * built, so filled pots may be built before their empty pot.
     */
    private final Supplier<? extends Block> emptyPot;
    private final Supplier<? extends Block> flower;
    private final String potColor;

    protected AbstractFlowerPotBlock(Supplier<? extends Block> emptyPot, Supplier<? extends Block> flower, Properties properties, String potColor) {
        super(properties);
        this.emptyPot = emptyPot;
        this.flower = flower;
        this.potColor = potColor;
    }

    /**
     * The filled pots of the same kind, dyed or glazed, searched for the one holding a plant.
     */
    protected abstract List<? extends AbstractFlowerPotBlock> pottedFlowers();

    /**
     * An empty pot is its own empty pot.
     */
    public Block getEmptyPot() {
        return emptyPot == null ? this : emptyPot.get();
    }

    @Override
    public Block getFlower() {
        return flower.get();
    }

    public String getPotColor() {
        return potColor;
    }

    public boolean isEmpty() {
        return getFlower() == Blocks.AIR;
    }

    @Override
    protected VoxelShape getShape(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) {
        return SHAPE;
    }

    /**
     * A plant with a filled pot of this kind and colour goes into an empty pot. Any other item lets
     * the game go on to useWithoutItem.
     */
    @Override
    protected InteractionResult useItemOn(ItemStack stack, BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hitResult) {
        AbstractFlowerPotBlock potted = null;
        if (stack.getItem() instanceof BlockItem blockItem) {
            for (AbstractFlowerPotBlock candidate : pottedFlowers()) {
                if (candidate.getPotColor().equals(potColor) && candidate.getFlower() == blockItem.getBlock()) {
                    potted = candidate;
                    break;
                }
            }
        }
        if (potted == null) {
            return InteractionResult.TRY_WITH_EMPTY_HAND;
        }
        if (!isEmpty()) {
            return InteractionResult.CONSUME;
        }
        level.setBlock(pos, potted.defaultBlockState(), Block.UPDATE_ALL);
        if (!player.isCreative()) {
            stack.shrink(1);
        }
        return InteractionResult.SUCCESS;
    }

    /**
     * A filled pot gives its plant to the player and becomes its empty pot.
     */
    @Override
    protected InteractionResult useWithoutItem(BlockState state, Level level, BlockPos pos, Player player, BlockHitResult hitResult) {
        if (isEmpty()) {
            return InteractionResult.CONSUME;
        }
        ItemStack plant = new ItemStack(getFlower());
        if (!player.addItem(plant)) {
            player.drop(plant, false);
        }
        level.setBlock(pos, getEmptyPot().defaultBlockState(), Block.UPDATE_ALL);
        return InteractionResult.SUCCESS;
    }
}
