// Stand-in for Minecraft's CreativeModeTab: here only its Output, what a tab's contents are put into.
package net.minecraft.world.item;

import net.minecraft.world.level.ItemLike;

public final class CreativeModeTab {
    private CreativeModeTab() {}

    public interface Output {
        void accept(ItemLike item);
    }
}
