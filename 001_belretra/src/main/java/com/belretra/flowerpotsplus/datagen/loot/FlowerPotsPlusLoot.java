/*
 * Generates block loot tables for the mod. generate walks four deferred-register lists. Plain pots
 * drop themselves, and block-entity pots drop a copy that keeps any custom name. Potted plants,
 * from both the mod's own list and the vanilla plant list, drop the empty pot and the plant
 * through dropCustomPottedContents and createCustomPotFlowerItemTable. getKnownBlocks limits the
 * blocks that the base class checks for coverage to those in the fpplus namespace.
 */
package com.belretra.flowerpotsplus.datagen.loot;

import com.belretra.flowerpotsplus.FPPBlocks;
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
import net.minecraftforge.registries.RegistryObject;

public class FlowerPotsPlusLoot extends BlockLootSubProvider {
    protected FlowerPotsPlusLoot(HolderLookup.Provider provider) {
        // The empty set means no block counts as explosion resistant, so applyExplosionCondition
        // adds a survives-explosion check to every pool built here.
        super(Set.of(), FeatureFlags.REGISTRY.allFlags(), provider);
    }

    @Override
    protected void generate() {
        // Custom flower pots
        for (RegistryObject<Block> pot : FPPBlocks.POTS.getEntries()) {
            dropSelf(pot.get());
        }

        // Entity pots
        for (RegistryObject<Block> pot : FPPBlocks.POT_ENTITIES.getEntries()) {
            add(pot.get(), block -> createNameableBlockEntityTable(block));
        }

        // Potted plants
        for (RegistryObject<Block> potted : FPPBlocks.POTTED_FLOWERS.getEntries()) {
            dropCustomPottedContents(potted.get());
        }

        // Potted vanilla
        for (RegistryObject<Block> vanillaPotted : FPPBlocks.VANILLA_POTTED_FLOWERS.getEntries()) {
            dropCustomPottedContents(vanillaPotted.get());
        }
    }

    /**
     * The three type checks run independently rather than as else-if, so a block of several
     * matching types passes through each matching branch. A block matching none of them gets no
     * table from this method.
     */
    protected void dropCustomPottedContents(Block block) {
        if (block instanceof DyedFlowerPotBlock dyedPot) {
            add(block, pottedBlock -> createCustomPotFlowerItemTable(dyedPot.getEmptyPot(), dyedPot.getFlower()));
        }
        if (block instanceof CustomFlowerPotBlock customPot) {
            add(block, pottedBlock -> createCustomPotFlowerItemTable(customPot.getEmptyPot(), customPot.getFlower()));
        }
        if (block instanceof FlowerPotBlock defaultPot) {
            // Vanilla-type pots expose their plant through getPotted(), while the two custom pot
            // types use getFlower(); each branch pairs that plant with the block's empty pot.
            add(block, pottedBlock -> createCustomPotFlowerItemTable(defaultPot.getEmptyPot(), defaultPot.getPotted()));
        }
    }

    // Drops the given empty pot and the potted item, each only if it survives an explosion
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
        // The base class fails generation if a block returned here, other than one whose loot
        // table id is empty, has no table. That means every block registered under fpplus must be
        // covered by one of the loops in generate.
        return ForgeRegistries.BLOCKS.getValues().stream()
                .filter(block -> ForgeRegistries.BLOCKS.getKey(block).getNamespace().equals("fpplus"))
                .collect(Collectors.toList());
    }
}
