/*
 * Builds and registers, straight into the built-in block and item registries under the fpplus
 * namespace, an empty plain and glazed pot per colour in Constants.POT_COLORS, a plain and glazed
 * potted block for every PLANTS entry in that colour, and an undyed potted block for each plant
 * past the first MINECRAFT_FLOWERS_COUNT. Each registered block is appended to one of the public
 * lists, which other code reads back, and only the empty pots get block items. registerBlocks does
 * all the work; the lists only grow and names repeat across calls, so it belongs to a single run
 * while the registries still accept entries.
 */
package com.belretra.fpplus;

import com.belretra.fpplus.blocks.CustomFlowerPotBlock;
import com.belretra.fpplus.blocks.DyedFlowerPotBlock;

import java.util.ArrayList;
import java.util.function.Supplier;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.DoublePlantBlock;
import net.minecraft.world.level.block.FlowerPotBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.material.PushReaction;

import static net.minecraft.world.level.block.Blocks.*;

public class FPPBlocks {
    /**
     * Empty pots in registration order; index i lines up with POT_ITEMS index i because register
     * adds to both in one step.
     */
    public static final ArrayList<Block> POTS = new ArrayList<>();
    /**
     * Dyed potted blocks, two per plant per colour, plain then glazed, grouped by colour in the
     * order of Constants.POT_COLORS.
     */
    public static final ArrayList<Block> POTTED_FLOWERS = new ArrayList<>();
    /**
     * Undyed potted blocks, one per VANILLA_POT_PLANTS entry and in that order.
     */
    public static final ArrayList<Block> VANILLA_POTTED_FLOWERS = new ArrayList<>();
    public static final ArrayList<Item> POT_ITEMS = new ArrayList<>();

    /**
     * Order matters: registerBlocks walks this array for every colour, and the slice from
     * MINECRAFT_FLOWERS_COUNT on feeds VANILLA_POT_PLANTS, so inserting before that index moves
     * plants in or out of the undyed set. With 55 entries the tail runs from SUNFLOWER to
     * DEAD_HORN_CORAL.
     */
    public static final Block[] PLANTS = {
            OAK_SAPLING,
            SPRUCE_SAPLING,
            BIRCH_SAPLING,
            JUNGLE_SAPLING,
            ACACIA_SAPLING,
            DARK_OAK_SAPLING,
            FERN,
            DANDELION,
            POPPY,
            BLUE_ORCHID,
            ALLIUM,
            AZURE_BLUET,
            BAMBOO,
            RED_TULIP,
            ORANGE_TULIP,
            WHITE_TULIP,
            PINK_TULIP,
            OXEYE_DAISY,
            CORNFLOWER,
            LILY_OF_THE_VALLEY,
            WITHER_ROSE,
            RED_MUSHROOM,
            BROWN_MUSHROOM,
            DEAD_BUSH,
            CACTUS,
            CRIMSON_FUNGUS,
            WARPED_FUNGUS,
            CRIMSON_ROOTS,
            WARPED_ROOTS,
            MANGROVE_PROPAGULE,
            AZALEA,
            FLOWERING_AZALEA,
            TORCHFLOWER,
            CHERRY_SAPLING,
            PALE_OAK_SAPLING,
            CLOSED_EYEBLOSSOM,
            OPEN_EYEBLOSSOM,
            SUNFLOWER,
            LILAC,
            ROSE_BUSH,
            PEONY,
            PITCHER_PLANT,
            SHORT_GRASS,
            NETHER_WART,
            SUGAR_CANE,
            TUBE_CORAL,
            BRAIN_CORAL,
            BUBBLE_CORAL,
            FIRE_CORAL,
            HORN_CORAL,
            DEAD_TUBE_CORAL,
            DEAD_BRAIN_CORAL,
            DEAD_BUBBLE_CORAL,
            DEAD_FIRE_CORAL,
            DEAD_HORN_CORAL
    };

    // Number of leading PLANTS entries; every plant after them also gets a plain (undyed) potted block
    public static final int MINECRAFT_FLOWERS_COUNT = 37;

    /**
     * Length is PLANTS.length minus MINECRAFT_FLOWERS_COUNT, 55 - 37 = 18; a count larger than
     * PLANTS.length would make the size negative and fail class initialisation.
     */
    public static final Block[] VANILLA_POT_PLANTS = new Block[PLANTS.length - MINECRAFT_FLOWERS_COUNT];

    static {
        for (int i = 0; i < VANILLA_POT_PLANTS.length; i++) {
            // Copies the tail by offset: i = 0 takes PLANTS[37], SUNFLOWER, and i = 17 takes
            // PLANTS[54], DEAD_HORN_CORAL.
            VANILLA_POT_PLANTS[i] = PLANTS[i + MINECRAFT_FLOWERS_COUNT];
        }
    }

    /**
     * Registers an empty pot and a BlockItem under the same name; this is the only path in the
     * class that creates items, so potted blocks have none.
     */
    private static void register(String name, Supplier<Block> block) {
        var pot = registerBlock(name, block);
        POTS.add(pot);
        POT_ITEMS.add(registerBlockItem(name, pot));
    }

    public static void registerBlocks() {
        for (String color : Constants.POT_COLORS) {

            // The empty pots get AIR as their plant and null in place of the empty-pot supplier
            // that the potted blocks below receive.
            register(color + "_flower_pot",
                    () -> new DyedFlowerPotBlock(null,
                            () -> AIR,
                            flowerPotProperties(BlockBehaviour.Properties.of()).setId(blockResourceKey(color + "_flower_pot")),
                            color));

            // custom glazed pots
            register(color + "_glazed_flower_pot",
                    () -> new CustomFlowerPotBlock(null,
                            () -> AIR,
                            flowerPotProperties(BlockBehaviour.Properties.of()).setId(blockResourceKey(color + "_glazed_flower_pot")),
                            color));

            for (Block plant : PLANTS) {
                // Names come from the plant's registry path, so for colour red a DoublePlantBlock
                // with path sunflower gives red_tall_potted_sunflower and
                // red_glazed_tall_potted_sunflower, while poppy gives red_potted_poppy.
                var regName = new StringBuilder("_potted_" + name(plant));
                if (plant instanceof DoublePlantBlock) {
                    regName.insert(0, "_tall");
                }
                // The empty-pot lambda reads POT_FROM_COLOR only when it is called, not while this
                // block is being constructed.
                POTTED_FLOWERS.add(registerBlock(color + regName, () -> new DyedFlowerPotBlock(
                        () -> DyedFlowerPotBlock.POT_FROM_COLOR.get(color),
                        () -> plant,
                        flowerPotProperties(BlockBehaviour.Properties.of()).setId(blockResourceKey(color + regName)),
                        color)));

                // Potted custom glazed pots
                POTTED_FLOWERS.add(registerBlock(color + "_glazed" + regName, () -> new CustomFlowerPotBlock(
                        () -> CustomFlowerPotBlock.POT_FROM_COLOR.get(color),
                        () -> plant,
                        flowerPotProperties(BlockBehaviour.Properties.of()).setId(blockResourceKey(color + "_glazed" + regName)),
                        color
                )));
            }
        }

        // Runs once after all colours, with no colour prefix: a DoublePlantBlock gives
        // tall_potted_<path>, any other plant potted_<path>, both in the fpplus namespace.
        for (Block plant : VANILLA_POT_PLANTS) {
            var regName = new StringBuilder("potted_" + name(plant));
            if (plant instanceof DoublePlantBlock) {
                regName.insert(0, "tall_");
            }
            VANILLA_POTTED_FLOWERS.add(registerBlock(regName.toString(), () -> new FlowerPotBlock(
                    plant,
                    flowerPotProperties(BlockBehaviour.Properties.of()).setId(blockResourceKey(regName.toString()))
            )));
        }
    }

    /**
     * The supplier is called right here, so every block is constructed at the moment it is
     * registered, and the registered instance is what the lists keep.
     */
    private static Block registerBlock(String name, Supplier<Block> block) {
        return Registry.register(BuiltInRegistries.BLOCK, ResourceLocation.fromNamespaceAndPath("fpplus", name), block.get());
    }

    private static Item registerBlockItem(String name, Block block) {
        return Registry.register(BuiltInRegistries.ITEM, ResourceLocation.fromNamespaceAndPath("fpplus", name), new BlockItem(block, new Item.Properties().setId(itemResourceKey(name))));
    }

    /**
     * Shared by every pot in this class: breaks instantly, does not occlude neighbouring faces,
     * and is destroyed rather than moved when a piston pushes it; the given builder is returned
     * after chaining.
     */
    public static BlockBehaviour.Properties flowerPotProperties(BlockBehaviour.Properties properties) {
        return properties.instabreak().noOcclusion().pushReaction(PushReaction.DESTROY);
    }

    public static ResourceKey<Block> blockResourceKey(String name) {
        return ResourceKey.create(Registries.BLOCK, ResourceLocation.fromNamespaceAndPath("fpplus", name));
    }

    public static ResourceKey<Item> itemResourceKey(String name) {
        return ResourceKey.create(Registries.ITEM, ResourceLocation.fromNamespaceAndPath("fpplus", name));
    }

    /**
     * Keeps only the path of the block's registry key and drops the namespace, so same-named
     * blocks from two namespaces give the same name.
     */
    public static String name(Block block) {
        return BuiltInRegistries.BLOCK.getKey(block).getPath();
    }
}
