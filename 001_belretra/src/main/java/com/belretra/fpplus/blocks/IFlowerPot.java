package com.belretra.fpplus.blocks;

import net.minecraft.world.level.block.Block;

/**
 * A pot of this mod that holds its plant as a block, AIR when empty.
 */
public interface IFlowerPot {
    Block getFlower();
}
