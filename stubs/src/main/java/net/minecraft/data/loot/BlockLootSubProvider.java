// Stand-in for Minecraft's BlockLootSubProvider: block loot tables, at <ns>:blocks/<path>, one for every known block.
package net.minecraft.data.loot;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.function.BiConsumer;
import java.util.function.Function;

import net.minecraft.core.HolderLookup;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.flag.FeatureFlagSet;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.storage.loot.LootPool;
import net.minecraft.world.level.storage.loot.LootTable;
import net.minecraft.world.level.storage.loot.entries.LootItem;
import net.minecraft.world.level.storage.loot.functions.CopyNameFunction;
import net.minecraft.world.level.storage.loot.predicates.ExplosionCondition;
import net.minecraft.world.level.storage.loot.providers.number.ConstantValue;

public abstract class BlockLootSubProvider implements LootTableSubProvider {
    private static final ResourceKey<Registry<LootTable>> LOOT_TABLE = ResourceKey.createRegistryKey(ResourceLocation.withDefaultNamespace("loot_table"));

    /** Items that drop whole from an explosion, so their drops get no survives-explosion condition. */
    protected final Set<Item> explosionResistant;
    protected final FeatureFlagSet enabledFeatures;
    protected final HolderLookup.Provider registries;
    private final Map<ResourceKey<LootTable>, LootTable.Builder> tables = new LinkedHashMap<>();

    protected BlockLootSubProvider(Set<Item> explosionResistant, FeatureFlagSet enabledFeatures, HolderLookup.Provider registries) {
        this.explosionResistant = Set.copyOf(explosionResistant);
        this.enabledFeatures = enabledFeatures;
        this.registries = registries;
    }

    /** Adds the table of each block. */
    protected abstract void generate();

    /** The blocks that must each get a table; by default every registered block. */
    protected Iterable<Block> getKnownBlocks() {
        return BuiltInRegistries.BLOCK;
    }

    @Override
    public void generate(BiConsumer<ResourceKey<LootTable>, LootTable.Builder> output) {
        generate();
        for (Block block : getKnownBlocks()) {
            ResourceKey<LootTable> id = lootTableId(block);
            LootTable.Builder table = tables.get(id);
            if (table == null) {
                throw new IllegalStateException("Missing loot table " + id.location() + " for block " + BuiltInRegistries.BLOCK.getKey(block));
            }
            output.accept(id, table);
        }
    }

    /** Sets the block's table; a later table for the same block replaces the earlier one. */
    protected void add(Block block, LootTable.Builder table) {
        tables.put(lootTableId(block), table);
    }

    protected void add(Block block, Function<Block, LootTable.Builder> table) {
        add(block, table.apply(block));
    }

    /** The block drops itself. */
    protected void dropSelf(Block block) {
        add(block, LootTable.lootTable().withPool(applyExplosionCondition(block,
                LootPool.lootPool().setRolls(ConstantValue.exactly(1)).add(LootItem.lootTableItem(block)))));
    }

    /** The pool only drops if it survives an explosion, unless the item is explosion resistant. */
    protected LootPool.Builder applyExplosionCondition(ItemLike item, LootPool.Builder pool) {
        return explosionResistant.contains(item.asItem()) ? pool : pool.when(ExplosionCondition.survivesExplosion());
    }

    /** The block drops itself, named as its block entity was. */
    protected LootTable.Builder createNameableBlockEntityTable(Block block) {
        return LootTable.lootTable().withPool(applyExplosionCondition(block, LootPool.lootPool().setRolls(ConstantValue.exactly(1))
                .add(LootItem.lootTableItem(block).apply(CopyNameFunction.copyName()))));
    }

    private static ResourceKey<LootTable> lootTableId(Block block) {
        ResourceLocation id = BuiltInRegistries.BLOCK.getKey(block);
        return ResourceKey.create(LOOT_TABLE, ResourceLocation.fromNamespaceAndPath(id.getNamespace(), "blocks/" + id.getPath()));
    }
}
