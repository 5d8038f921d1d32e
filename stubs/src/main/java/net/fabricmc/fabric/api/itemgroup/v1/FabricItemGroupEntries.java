// Stand-in for Fabric's FabricItemGroupEntries: the entries of a creative tab being built.
package net.fabricmc.fabric.api.itemgroup.v1;

import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.level.ItemLike;

public class FabricItemGroupEntries {
    private final CreativeModeTab.Output output;

    public FabricItemGroupEntries(CreativeModeTab.Output output) {
        this.output = output;
    }

    public void accept(ItemLike item) {
        output.accept(item);
    }
}
