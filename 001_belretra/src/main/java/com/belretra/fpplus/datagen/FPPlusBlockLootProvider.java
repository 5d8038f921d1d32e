/*
 * Builds block loot tables for the mod's pots. Empty pots drop themselves, block-entity pots drop
 * the pot they are mapped to, and filled pots drop their empty pot and the plant as separate
 * items. generate walks four block registries and sends each block to one of the table builders
 * below, and every builder registers its table through add. getKnownBlocks gives the base class
 * every registered block in the fpplus namespace, which is the set the base class checks the
 * produced tables against.
 */
package com.belretra.fpplus.datagen;

import com.belretra.fpplus.NeoForgeBlockRegistry;
import com.belretra.fpplus.block.FlowerPotEntityBlock;
import com.belretra.fpplus.blocks.CustomFlowerPotBlock;
import com.belretra.fpplus.blocks.DyedFlowerPotBlock;

import java.util.Set;
import java.util.stream.Collectors;

import net.minecraft.core.HolderLookup;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.data.loot.BlockLootSubProvider;
import net.minecraft.world.flag.FeatureFlags;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.FlowerPotBlock;
import net.minecraft.world.level.storage.loot.LootPool;
import net.minecraft.world.level.storage.loot.LootTable;
import net.minecraft.world.level.storage.loot.entries.LootItem;
import net.minecraft.world.level.storage.loot.providers.number.ConstantValue;

public class FPPlusBlockLootProvider extends BlockLootSubProvider {

    public FPPlusBlockLootProvider(HolderLookup.Provider registries) {
        // No explosion-resistant blocks are listed here, so applyExplosionCondition puts a
        // survives-explosion condition on every pool built in this class.
        super(Set.of(), FeatureFlags.REGISTRY.allFlags(), registries);
    }

    @Override
    protected void generate() {

        NeoForgeBlockRegistry.POTS.getEntries().forEach(pot -> this.dropSelf(pot.get()));
        NeoForgeBlockRegistry.POT_ENTITIES.getEntries().forEach(pot -> this.dropCustomPottedContents(pot.get(), FlowerPotEntityBlock.POT_MAP.get(pot.get())));
        NeoForgeBlockRegistry.POTTED_FLOWERS.getEntries().forEach(potted -> this.dropCustomPottedContents(potted.get()));
        NeoForgeBlockRegistry.VANILLA_POTTED_FLOWERS.getEntries().forEach(defaultPotted -> this.dropCustomPottedContents(defaultPotted.get()));
    }

    /**
     * Takes the empty pot and the plant from whichever of the three pot types the block is. A
     * block of none of these types gets no table here.
     */
    protected void dropCustomPottedContents(Block block) {
        if (block instanceof DyedFlowerPotBlock dyedPot)
            this.add(block, (pot) -> this.createCustomPotFlowerItemTable(dyedPot.getEmptyPot(), dyedPot.getFlower()));
        if (block instanceof CustomFlowerPotBlock customPot)
            this.add(block, (pot) -> this.createCustomPotFlowerItemTable(customPot.getEmptyPot(), customPot.getFlower()));
        if (block instanceof FlowerPotBlock defaultPot)
            this.add(block, (pot) -> this.createCustomPotFlowerItemTable(defaultPot.getEmptyPot(), defaultPot.getPotted()));
    }

    protected void dropCustomPottedContents(Block entityPot, Block dropPot) {
        this.add(entityPot, (entity) -> this.createSingleItemTable(dropPot));
    }

    protected LootTable.Builder createSingleItemTable(Block dropPot) {
        // Makes one roll of the given block, kept only if it survives an explosion.
        return LootTable.lootTable().withPool(applyExplosionCondition(dropPot, LootPool.lootPool().setRolls(ConstantValue.exactly(1.0F)).add(LootItem.lootTableItem(dropPot))));
    }

    /**
     * Builds two independent pools of one roll each, so breaking a filled pot yields the empty pot
     * and the plant as separate items.
     */
    protected LootTable.Builder createCustomPotFlowerItemTable(Block pot, ItemLike item) {
        return LootTable.lootTable()
                .withPool(applyExplosionCondition(pot, LootPool.lootPool().setRolls(ConstantValue.exactly(1.0F)).add(LootItem.lootTableItem(pot))))
                .withPool(applyExplosionCondition(item, LootPool.lootPool().setRolls(ConstantValue.exactly(1.0F)).add(LootItem.lootTableItem(item))));
    }

    @Override
    protected Iterable<Block> getKnownBlocks() {
        return BuiltInRegistries.BLOCK.stream().filter(block -> BuiltInRegistries.BLOCK.getKey(block).getNamespace().equals("fpplus")).collect(Collectors.toList());
    }
}
