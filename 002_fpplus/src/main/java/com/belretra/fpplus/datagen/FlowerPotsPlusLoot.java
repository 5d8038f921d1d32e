/*
 * Generates block loot tables for the mod's pots. Plain pots drop themselves, and entity pots drop
 * the pot block mapped to them in FlowerPotEntityBlock.POT_MAP. Potted-flower blocks, the mod's
 * own and those in VANILLA_POTTED_FLOWERS, drop the empty pot and the flower in two separate
 * pools. getKnownBlocks limits the blocks the base provider expects tables for to the fpplus
 * namespace.
 */
package com.belretra.fpplus.datagen;

import com.belretra.fpplus.ForgeBlockRegistry;
import com.belretra.fpplus.block.FlowerPotEntityBlock;
import com.belretra.fpplus.blocks.CustomFlowerPotBlock;
import com.belretra.fpplus.blocks.DyedFlowerPotBlock;

import java.util.Set;
import java.util.stream.Collectors;

import net.minecraft.core.HolderLookup;
import net.minecraft.data.loot.BlockLootSubProvider;
import net.minecraft.world.flag.FeatureFlags;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.FlowerPotBlock;
import net.minecraft.world.level.storage.loot.LootPool;
import net.minecraft.world.level.storage.loot.LootTable;
import net.minecraft.world.level.storage.loot.entries.LootItem;
import net.minecraft.world.level.storage.loot.providers.number.ConstantValue;
import net.minecraftforge.registries.ForgeRegistries;

public class FlowerPotsPlusLoot extends BlockLootSubProvider {

    public FlowerPotsPlusLoot(HolderLookup.Provider provider) {
        // With an empty explosion-resistant set, applyExplosionCondition adds a survives-explosion
        // condition to every pool built here.
        super(Set.of(), FeatureFlags.REGISTRY.allFlags(), provider);
    }

    @Override
    protected void generate() {
        ForgeBlockRegistry.POTS.getEntries().forEach(pot ->
                dropSelf(pot.get())
        );

        ForgeBlockRegistry.POT_ENTITIES.getEntries().forEach(pot ->
                dropCustomPottedContents(pot.get(),FlowerPotEntityBlock.POT_MAP.get(pot.get()))
        );

        ForgeBlockRegistry.POTTED_FLOWERS.getEntries().forEach(potted ->
                dropCustomPottedContents(potted.get())
        );

        ForgeBlockRegistry.VANILLA_POTTED_FLOWERS.getEntries().forEach(defaultPotted ->
                dropCustomPottedContents(defaultPotted.get())
        );
    }

    /**
     * Reads the empty pot and the flower from whichever pot class the block belongs to. A block
     * matching none of the three types gets no table from this method.
     */
    protected void dropCustomPottedContents(Block block) {
        if (block instanceof DyedFlowerPotBlock dyedPot)
            add(block, (b) ->
                    createCustomPotFlowerItemTable(dyedPot.getEmptyPot(), dyedPot.getFlower())
            );
        if (block instanceof CustomFlowerPotBlock customPot)
            add(block, (b) ->
                    createCustomPotFlowerItemTable(customPot.getEmptyPot(), customPot.getFlower())
            );
        if (block instanceof FlowerPotBlock defaultPot)
            add(block, (b) ->
                    createCustomPotFlowerItemTable(defaultPot.getEmptyPot(), defaultPot.getPotted())
            );
    }

    /**
     * The entity pot's table drops only the mapped pot block. The held flower is not part of this
     * loot.
     */
    protected void dropCustomPottedContents(Block entityPot, Block dropPot) {
        add(entityPot, (b) ->
                createSingleItemTable(dropPot));
    }

    protected LootTable.Builder createSingleItemTable(Block dropPot) {
        return LootTable.lootTable()
                .withPool(applyExplosionCondition(dropPot, LootPool.lootPool()
                        .setRolls(ConstantValue.exactly(1))
                        .add(LootItem.lootTableItem(dropPot))));
    }

    /**
     * Two pools each roll once, giving one pot and one flower item. Each drop can be lost to an
     * explosion on its own, so an explosion may yield the pot without the flower or the other way
     * round.
     */
    protected LootTable.Builder createCustomPotFlowerItemTable(Block pot, ItemLike item) {
        return LootTable.lootTable()
                .withPool(applyExplosionCondition(pot, LootPool.lootPool()
                        .setRolls(ConstantValue.exactly(1))
                        .add(LootItem.lootTableItem(pot))))
                .withPool(applyExplosionCondition(item, LootPool.lootPool()
                        .setRolls(ConstantValue.exactly(1))
                        .add(LootItem.lootTableItem(item))));
    }

    @Override
    protected Iterable<Block> getKnownBlocks() {
        // Includes every registered block in the fpplus namespace, not only those in the lists
        // used by generate.
        return ForgeRegistries.BLOCKS.getValues().stream()
                .filter((block) -> ForgeRegistries.BLOCKS.getKey(block).getNamespace().equals("fpplus"))
                .collect(Collectors.toList());
    }
}
