// Stand-in for Minecraft's LootContextParamSet: the kind of situation a loot table is rolled in, written as its "type".
package net.minecraft.world.level.storage.loot.parameters;

import net.minecraft.resources.ResourceLocation;

public record LootContextParamSet(ResourceLocation name) {
}
