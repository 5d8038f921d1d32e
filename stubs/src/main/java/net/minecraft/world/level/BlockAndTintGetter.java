// Stand-in for Minecraft's BlockAndTintGetter: a BlockGetter that also knows the biome colours.
package net.minecraft.world.level;

import net.minecraft.core.BlockPos;

public interface BlockAndTintGetter extends BlockGetter {
    /** The grass colour of the biome at pos. */
    int getGrassColor(BlockPos pos);
}
