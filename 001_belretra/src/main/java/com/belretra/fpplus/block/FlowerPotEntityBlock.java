package com.belretra.fpplus.block;

import com.belretra.fpplus.blockentity.FlowerPotBlockEntity;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.DyeColor;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;

/**
 * A pot whose block entity holds any plant as an item. Each one is paired with the empty pot it is
 * made from.
 */
public class FlowerPotEntityBlock extends Block implements EntityBlock {
    protected static final VoxelShape SHAPE = Block.box(5.0D, 0.0D, 5.0D, 11.0D, 6.0D, 11.0D);

    /**
     * Entity pot to its empty pot.
     */
    public static final Map<Block, Block> POT_MAP = new HashMap<>();
    /**
     * Empty pot to its entity pot.
     */
    public static final Map<Block, Block> REVERSED_POT_MAP = new HashMap<>();
    /**
     * Dye colour to the dyed entity pot; glazed entity pots have no colour and are not in it.
     */
    public static final Map<DyeColor, Block> POT_FROM_COLOR = new HashMap<>();

    public FlowerPotEntityBlock(Block pot, Properties properties, DyeColor color) {
        super(properties);
        POT_MAP.put(this, pot);
        REVERSED_POT_MAP.put(pot, this);
        if (color != null) {
            POT_FROM_COLOR.put(color, this);
        }
    }

    @Override
    public BlockEntity newBlockEntity(BlockPos pos, BlockState state) {
        return new FlowerPotBlockEntity(pos, state);
    }

    @Override
    protected VoxelShape getShape(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) {
        return SHAPE;
    }

    /**
     * Gives the held plant to the player and turns back into the empty pot.
     */
    @Override
    protected InteractionResult useWithoutItem(BlockState state, Level level, BlockPos pos, Player player, BlockHitResult hitResult) {
        if (level.getBlockEntity(pos) instanceof FlowerPotBlockEntity pot && !pot.isEmpty()) {
            ItemStack plant = pot.getFlower();
            if (!player.addItem(plant)) {
                player.drop(plant, false);
            }
        }
        level.setBlock(pos, POT_MAP.get(this).defaultBlockState(), Block.UPDATE_ALL);
        return InteractionResult.SUCCESS;
    }
}
