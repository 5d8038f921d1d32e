package com.belretra.fpplus.blocks;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.world.level.block.Block;

/**
 * A pot coloured with a dye, empty or holding a plant.
 */
public class DyedFlowerPotBlock extends AbstractFlowerPotBlock {
    /**
     * Colour name to empty dyed pot, filled as the empty pots are built.
     */
    public static final Map<String, Block> POT_FROM_COLOR = new HashMap<>();
    /**
     * Every filled dyed pot, in the order they are built.
     */
    public static final List<DyedFlowerPotBlock> POTTED_FLOWERS = new ArrayList<>();

    public DyedFlowerPotBlock(Supplier<? extends Block> emptyPot, Supplier<? extends Block> flower, Properties properties, String potColor) {
        super(emptyPot, flower, properties, potColor);
        if (emptyPot == null) {
            POT_FROM_COLOR.put(potColor, this);
        } else {
            POTTED_FLOWERS.add(this);
        }
    }

    @Override
    protected List<DyedFlowerPotBlock> pottedFlowers() {
        return POTTED_FLOWERS;
    }
}
