// Stand-in for Minecraft's DoubleBlockHalf: the lower or upper half of a two-block-tall plant.
package net.minecraft.world.level.block.state.properties;

import java.util.Locale;

public enum DoubleBlockHalf {
    UPPER,
    LOWER;

    @Override
    public String toString() {
        return name().toLowerCase(Locale.ROOT);
    }
}
