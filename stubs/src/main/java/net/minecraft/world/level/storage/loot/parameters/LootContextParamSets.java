// Stand-in for Minecraft's LootContextParamSets: the kinds of loot table the code names.
package net.minecraft.world.level.storage.loot.parameters;

import net.minecraft.resources.ResourceLocation;

public final class LootContextParamSets {
    /** Tables rolled when a block is broken. */
    public static final LootContextParamSet BLOCK = new LootContextParamSet(ResourceLocation.withDefaultNamespace("block"));

    private LootContextParamSets() {}
}
