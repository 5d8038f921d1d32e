package com.belretra.fpplus;

import net.minecraft.world.level.block.Block;

public class Constants {
    /**
     * The sixteen pot colours, named as DyeColor names them. Each name keys the pots' POT_FROM_COLOR
     * maps and starts the ids of that colour's pots.
     */
    public static final String[] POT_COLORS = {
            "white", "orange", "magenta", "light_blue", "yellow", "lime", "pink", "gray", "light_gray",
            "cyan", "purple", "blue", "brown", "green", "red", "black"
    };

    /**
     * A substring test on the block's registry path, so "grass" also matches "red_potted_short_grass".
     */
    public static boolean containsPlant(Block block, String plantName) {
        return FPPBlocks.name(block).contains(plantName);
    }

    /**
     * Fern, grass and bush pots take the biome grass colour.
     */
    public static boolean isTinted(Block block) {
        return containsPlant(block, "fern") || containsPlant(block, "grass") || containsPlant(block, "potted_bush");
    }
}
