/*
 * Declares the pot blocks and items through Forge deferred registers in the fpplus namespace.
 * Loading the class registers sixteen dyed and sixteen glazed empty pots, each paired with a block
 * item of the same path. registerPottedFlowers then adds a dyed and a glazed potted block for
 * every color and plant, plus plain potted blocks for the tail of the plant list. Every supplier
 * runs later, when Forge fires the registry event, so the lambdas capture the color and plant and
 * look up the empty pot from POT_FROM_COLOR only at that point.
 */
package com.belretra.flowerpotsplus;

import com.belretra.fpplus.blocks.CustomFlowerPotBlock;
import com.belretra.fpplus.blocks.DyedFlowerPotBlock;

import java.util.function.Supplier;

import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.DoublePlantBlock;
import net.minecraft.world.level.block.FlowerPotBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class FPPBlocks {
    /**
     * All four block registers write to the same blocks registry under the same namespace, so each
     * path may be used only once across them. They differ only in which entries each one receives.
     */
    public static final DeferredRegister<Block> POTS = DeferredRegister.create(ForgeRegistries.BLOCKS, "fpplus");
    public static final DeferredRegister<Block> POT_ENTITIES = DeferredRegister.create(ForgeRegistries.BLOCKS, "fpplus");
    public static final DeferredRegister<Block> POTTED_FLOWERS = DeferredRegister.create(ForgeRegistries.BLOCKS, "fpplus");
    public static final DeferredRegister<Block> VANILLA_POTTED_FLOWERS = DeferredRegister.create(ForgeRegistries.BLOCKS, "fpplus");
    /**
     * Receives one BlockItem per empty pot, through register; the potted blocks get no item.
     */
    public static final DeferredRegister<Item> POT_ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, "fpplus");

    /**
     * Sixteen dye colors used as path prefixes and as the color argument of both pot classes; this
     * order sets the order of the outer loop in registerPottedFlowers.
     */
    public static final String[] POT_COLORS = {
            "white", "orange", "magenta", "light_blue", "yellow", "lime", "pink", "gray", "light_gray",
            "cyan", "purple", "blue", "brown", "green", "red", "black"
    };

    /**
     * Fifty-two plants, each potted in every color in both a dyed and a glazed pot; the order
     * matters because entries from index MINECRAFT_FLOWERS_COUNT onward also get plain pots.
     */
    public static final Block[] PLANTS = {
            Blocks.OAK_SAPLING, Blocks.SPRUCE_SAPLING, Blocks.BIRCH_SAPLING,
            Blocks.JUNGLE_SAPLING, Blocks.ACACIA_SAPLING, Blocks.DARK_OAK_SAPLING, Blocks.FERN,
            Blocks.DANDELION, Blocks.POPPY, Blocks.BLUE_ORCHID,
            Blocks.ALLIUM, Blocks.AZURE_BLUET, Blocks.BAMBOO, Blocks.RED_TULIP,
            Blocks.ORANGE_TULIP, Blocks.WHITE_TULIP, Blocks.PINK_TULIP, Blocks.OXEYE_DAISY,
            Blocks.CORNFLOWER, Blocks.LILY_OF_THE_VALLEY, Blocks.WITHER_ROSE,
            Blocks.RED_MUSHROOM, Blocks.BROWN_MUSHROOM, Blocks.DEAD_BUSH,
            Blocks.CACTUS, Blocks.CRIMSON_FUNGUS, Blocks.WARPED_FUNGUS,
            Blocks.CRIMSON_ROOTS, Blocks.WARPED_ROOTS, Blocks.MANGROVE_PROPAGULE,
            Blocks.AZALEA, Blocks.FLOWERING_AZALEA, Blocks.TORCHFLOWER,
            Blocks.CHERRY_SAPLING, Blocks.SUNFLOWER, Blocks.LILAC,
            Blocks.ROSE_BUSH, Blocks.PEONY, Blocks.PITCHER_PLANT,
            Blocks.SHORT_GRASS, Blocks.NETHER_WART, Blocks.SUGAR_CANE,
            Blocks.TUBE_CORAL, Blocks.BRAIN_CORAL, Blocks.BUBBLE_CORAL, Blocks.FIRE_CORAL,
            Blocks.HORN_CORAL, Blocks.DEAD_TUBE_CORAL, Blocks.DEAD_BRAIN_CORAL,
            Blocks.DEAD_BUBBLE_CORAL, Blocks.DEAD_FIRE_CORAL, Blocks.DEAD_HORN_CORAL
    };

    /**
     * Split point in PLANTS: with 52 entries and a value of 34, VANILLA_POT_PLANTS gets 52 - 34 =
     * 18 slots; a value above PLANTS.length would make the array size negative and fail class
     * initialization.
     */
    public static final int MINECRAFT_FLOWERS_COUNT = 34;

    // Plants past the first MINECRAFT_FLOWERS_COUNT entries also get plain flower pot variants
    public static final Block[] VANILLA_POT_PLANTS = new Block[FPPBlocks.PLANTS.length - MINECRAFT_FLOWERS_COUNT];
    static {
        // Static initializers run in textual order, so PLANTS is already filled here; slot 0 takes
        // PLANTS[34] (sunflower) and slot 17 takes PLANTS[51] (dead horn coral).
        for (int i = 0; i < VANILLA_POT_PLANTS.length; i++) {
            VANILLA_POT_PLANTS[i] = PLANTS[i + MINECRAFT_FLOWERS_COUNT];
        }
    }

    /**
     * Each field initializer calls register during class initialization, so POTS and POT_ITEMS
     * must stay declared above these fields or they would still be null. Empty dyed pots pass a
     * null empty-pot supplier and air as contents, where the potted variants pass a pot lookup and
     * a plant.
     */
    public static final RegistryObject<Block> WHITE_FLOWER_POT = register("white_flower_pot", () ->
            new DyedFlowerPotBlock(null, () -> Blocks.AIR, BlockBehaviour.Properties.ofLegacyCopy(Blocks.FLOWER_POT), "white"));
    public static final RegistryObject<Block> ORANGE_FLOWER_POT = register("orange_flower_pot", () ->
            new DyedFlowerPotBlock(null, () -> Blocks.AIR, BlockBehaviour.Properties.ofLegacyCopy(Blocks.FLOWER_POT), "orange"));
    public static final RegistryObject<Block> MAGENTA_FLOWER_POT = register("magenta_flower_pot", () ->
            new DyedFlowerPotBlock(null, () -> Blocks.AIR, BlockBehaviour.Properties.ofLegacyCopy(Blocks.FLOWER_POT), "magenta"));
    public static final RegistryObject<Block> LIGHT_BLUE_FLOWER_POT = register("light_blue_flower_pot", () ->
            new DyedFlowerPotBlock(null, () -> Blocks.AIR, BlockBehaviour.Properties.ofLegacyCopy(Blocks.FLOWER_POT), "light_blue"));
    public static final RegistryObject<Block> YELLOW_FLOWER_POT = register("yellow_flower_pot", () ->
            new DyedFlowerPotBlock(null, () -> Blocks.AIR, BlockBehaviour.Properties.ofLegacyCopy(Blocks.FLOWER_POT), "yellow"));
    public static final RegistryObject<Block> LIME_FLOWER_POT = register("lime_flower_pot", () ->
            new DyedFlowerPotBlock(null, () -> Blocks.AIR, BlockBehaviour.Properties.ofLegacyCopy(Blocks.FLOWER_POT), "lime"));
    public static final RegistryObject<Block> PINK_FLOWER_POT = register("pink_flower_pot", () ->
            new DyedFlowerPotBlock(null, () -> Blocks.AIR, BlockBehaviour.Properties.ofLegacyCopy(Blocks.FLOWER_POT), "pink"));
    public static final RegistryObject<Block> GRAY_FLOWER_POT = register("gray_flower_pot", () ->
            new DyedFlowerPotBlock(null, () -> Blocks.AIR, BlockBehaviour.Properties.ofLegacyCopy(Blocks.FLOWER_POT), "gray"));
    public static final RegistryObject<Block> LIGHT_GRAY_FLOWER_POT = register("light_gray_flower_pot", () ->
            new DyedFlowerPotBlock(null, () -> Blocks.AIR, BlockBehaviour.Properties.ofLegacyCopy(Blocks.FLOWER_POT), "light_gray"));
    public static final RegistryObject<Block> CYAN_FLOWER_POT = register("cyan_flower_pot", () ->
            new DyedFlowerPotBlock(null, () -> Blocks.AIR, BlockBehaviour.Properties.ofLegacyCopy(Blocks.FLOWER_POT), "cyan"));
    public static final RegistryObject<Block> PURPLE_FLOWER_POT = register("purple_flower_pot", () ->
            new DyedFlowerPotBlock(null, () -> Blocks.AIR, BlockBehaviour.Properties.ofLegacyCopy(Blocks.FLOWER_POT), "purple"));
    public static final RegistryObject<Block> BLUE_FLOWER_POT = register("blue_flower_pot", () ->
            new DyedFlowerPotBlock(null, () -> Blocks.AIR, BlockBehaviour.Properties.ofLegacyCopy(Blocks.FLOWER_POT), "blue"));
    public static final RegistryObject<Block> BROWN_FLOWER_POT = register("brown_flower_pot", () ->
            new DyedFlowerPotBlock(null, () -> Blocks.AIR, BlockBehaviour.Properties.ofLegacyCopy(Blocks.FLOWER_POT), "brown"));
    public static final RegistryObject<Block> GREEN_FLOWER_POT = register("green_flower_pot", () ->
            new DyedFlowerPotBlock(null, () -> Blocks.AIR, BlockBehaviour.Properties.ofLegacyCopy(Blocks.FLOWER_POT), "green"));
    public static final RegistryObject<Block> RED_FLOWER_POT = register("red_flower_pot", () ->
            new DyedFlowerPotBlock(null, () -> Blocks.AIR, BlockBehaviour.Properties.ofLegacyCopy(Blocks.FLOWER_POT), "red"));
    public static final RegistryObject<Block> BLACK_FLOWER_POT = register("black_flower_pot", () ->
            new DyedFlowerPotBlock(null, () -> Blocks.AIR, BlockBehaviour.Properties.ofLegacyCopy(Blocks.FLOWER_POT), "black"));

    /**
     * Glazed empty pots follow the same pattern with CustomFlowerPotBlock; their paths put _glazed
     * after the color so they never clash with the dyed pot of that color.
     */
    public static final RegistryObject<Block> WHITE_GLAZED_FLOWER_POT = register("white_glazed_flower_pot", () ->
            new CustomFlowerPotBlock(null, () -> Blocks.AIR, BlockBehaviour.Properties.ofLegacyCopy(Blocks.FLOWER_POT), "white"));
    public static final RegistryObject<Block> ORANGE_GLAZED_FLOWER_POT = register("orange_glazed_flower_pot", () ->
            new CustomFlowerPotBlock(null, () -> Blocks.AIR, BlockBehaviour.Properties.ofLegacyCopy(Blocks.FLOWER_POT), "orange"));
    public static final RegistryObject<Block> MAGENTA_GLAZED_FLOWER_POT = register("magenta_glazed_flower_pot", () ->
            new CustomFlowerPotBlock(null, () -> Blocks.AIR, BlockBehaviour.Properties.ofLegacyCopy(Blocks.FLOWER_POT), "magenta"));
    public static final RegistryObject<Block> LIGHT_BLUE_GLAZED_FLOWER_POT = register("light_blue_glazed_flower_pot", () ->
            new CustomFlowerPotBlock(null, () -> Blocks.AIR, BlockBehaviour.Properties.ofLegacyCopy(Blocks.FLOWER_POT), "light_blue"));
    public static final RegistryObject<Block> YELLOW_GLAZED_FLOWER_POT = register("yellow_glazed_flower_pot", () ->
            new CustomFlowerPotBlock(null, () -> Blocks.AIR, BlockBehaviour.Properties.ofLegacyCopy(Blocks.FLOWER_POT), "yellow"));
    public static final RegistryObject<Block> LIME_GLAZED_FLOWER_POT = register("lime_glazed_flower_pot", () ->
            new CustomFlowerPotBlock(null, () -> Blocks.AIR, BlockBehaviour.Properties.ofLegacyCopy(Blocks.FLOWER_POT), "lime"));
    public static final RegistryObject<Block> PINK_GLAZED_FLOWER_POT = register("pink_glazed_flower_pot", () ->
            new CustomFlowerPotBlock(null, () -> Blocks.AIR, BlockBehaviour.Properties.ofLegacyCopy(Blocks.FLOWER_POT), "pink"));
    public static final RegistryObject<Block> GRAY_GLAZED_FLOWER_POT = register("gray_glazed_flower_pot", () ->
            new CustomFlowerPotBlock(null, () -> Blocks.AIR, BlockBehaviour.Properties.ofLegacyCopy(Blocks.FLOWER_POT), "gray"));
    public static final RegistryObject<Block> LIGHT_GRAY_GLAZED_FLOWER_POT = register("light_gray_glazed_flower_pot", () ->
            new CustomFlowerPotBlock(null, () -> Blocks.AIR, BlockBehaviour.Properties.ofLegacyCopy(Blocks.FLOWER_POT), "light_gray"));
    public static final RegistryObject<Block> CYAN_GLAZED_FLOWER_POT = register("cyan_glazed_flower_pot", () ->
            new CustomFlowerPotBlock(null, () -> Blocks.AIR, BlockBehaviour.Properties.ofLegacyCopy(Blocks.FLOWER_POT), "cyan"));
    public static final RegistryObject<Block> PURPLE_GLAZED_FLOWER_POT = register("purple_glazed_flower_pot", () ->
            new CustomFlowerPotBlock(null, () -> Blocks.AIR, BlockBehaviour.Properties.ofLegacyCopy(Blocks.FLOWER_POT), "purple"));
    public static final RegistryObject<Block> BLUE_GLAZED_FLOWER_POT = register("blue_glazed_flower_pot", () ->
            new CustomFlowerPotBlock(null, () -> Blocks.AIR, BlockBehaviour.Properties.ofLegacyCopy(Blocks.FLOWER_POT), "blue"));
    public static final RegistryObject<Block> BROWN_GLAZED_FLOWER_POT = register("brown_glazed_flower_pot", () ->
            new CustomFlowerPotBlock(null, () -> Blocks.AIR, BlockBehaviour.Properties.ofLegacyCopy(Blocks.FLOWER_POT), "brown"));
    public static final RegistryObject<Block> GREEN_GLAZED_FLOWER_POT = register("green_glazed_flower_pot", () ->
            new CustomFlowerPotBlock(null, () -> Blocks.AIR, BlockBehaviour.Properties.ofLegacyCopy(Blocks.FLOWER_POT), "green"));
    public static final RegistryObject<Block> RED_GLAZED_FLOWER_POT = register("red_glazed_flower_pot", () ->
            new CustomFlowerPotBlock(null, () -> Blocks.AIR, BlockBehaviour.Properties.ofLegacyCopy(Blocks.FLOWER_POT), "red"));
    public static final RegistryObject<Block> BLACK_GLAZED_FLOWER_POT = register("black_glazed_flower_pot", () ->
            new CustomFlowerPotBlock(null, () -> Blocks.AIR, BlockBehaviour.Properties.ofLegacyCopy(Blocks.FLOWER_POT), "black"));

    /**
     * Registers 16 colors × 52 plants × 2 = 1664 colored potted blocks into POTTED_FLOWERS and 18
     * plain ones into VANILLA_POTTED_FLOWERS. It must run before the block registry event, after
     * which DeferredRegister refuses new entries, and only once, because a second call repeats
     * every path as a duplicate. Paths are built right away through name(), while construction
     * waits for the event.
     */
    public static void registerPottedFlowers() {
        for (var color : POT_COLORS) {
            for (var plant : PLANTS) {
                // Double plants get a tall_ infix: white with a sunflower gives
                // white_tall_potted_sunflower and white_glazed_tall_potted_sunflower, while other
                // plants give paths like white_potted_poppy.
                if (plant instanceof DoublePlantBlock) {
                    // The empty-pot supplier is called only later, so POT_FROM_COLOR must hold
                    // every color by then.
                    POTTED_FLOWERS.register(color + "_tall_potted_" + name(plant),
                            () -> new DyedFlowerPotBlock(() -> DyedFlowerPotBlock.POT_FROM_COLOR.get(color), () -> plant,
                                    BlockBehaviour.Properties.ofLegacyCopy(Blocks.POTTED_ALLIUM), color));
                    // The glazed variant relies on CustomFlowerPotBlock.POT_FROM_COLOR, a separate
                    // lookup from the dyed one.
                    POTTED_FLOWERS.register(color + "_glazed_tall_potted_" + name(plant),
                            () -> new CustomFlowerPotBlock(() -> CustomFlowerPotBlock.POT_FROM_COLOR.get(color), () -> plant,
                                    BlockBehaviour.Properties.ofLegacyCopy(Blocks.POTTED_ALLIUM), color));
                } else {
                    // Example: red with Blocks.POPPY gives red_potted_poppy; the plant is captured
                    // as is, so its supplier returns the vanilla block itself.
                    POTTED_FLOWERS.register(color + "_potted_" + name(plant),
                            () -> new DyedFlowerPotBlock(() -> DyedFlowerPotBlock.POT_FROM_COLOR.get(color), () -> plant,
                                    BlockBehaviour.Properties.ofLegacyCopy(Blocks.POTTED_ALLIUM), color));
                    // The same plant in the glazed pot; the _glazed_ infix keeps this path apart
                    // from the dyed one in the shared namespace.
                    POTTED_FLOWERS.register(color + "_glazed_potted_" + name(plant),
                            () -> new CustomFlowerPotBlock(() -> CustomFlowerPotBlock.POT_FROM_COLOR.get(color), () -> plant,
                                    BlockBehaviour.Properties.ofLegacyCopy(Blocks.POTTED_ALLIUM), color));
                }
            }
        }
        // Plain pots use vanilla FlowerPotBlock with the plant passed directly and no color,
        // giving paths such as tall_potted_sunflower or potted_dead_horn_coral.
        for (var plant : VANILLA_POT_PLANTS) {
            if (plant instanceof DoublePlantBlock) {
                VANILLA_POTTED_FLOWERS.register("tall_potted_" + name(plant),
                        () -> new FlowerPotBlock(plant, BlockBehaviour.Properties.ofLegacyCopy(Blocks.POTTED_ALLIUM)));
            } else {
                VANILLA_POTTED_FLOWERS.register("potted_" + name(plant),
                        () -> new FlowerPotBlock(plant, BlockBehaviour.Properties.ofLegacyCopy(Blocks.POTTED_ALLIUM)));
            }
        }
    }

    /**
     * Adds one empty pot and a same-named block item in one step, and returns the block handle
     * that the public pot fields keep.
     */
    private static <T extends Block> RegistryObject<T> register(String name, Supplier<T> block) {
        RegistryObject<T> pot = POTS.register(name, block);
        registerBlockItem(name, pot);
        return pot;
    }

    /**
     * The item supplier calls block.get() only when Forge registers items, which comes after
     * blocks, so the pot block already exists by then.
     */
    private static <T extends Block> RegistryObject<Item> registerBlockItem(String name, RegistryObject<T> block) {
        return POT_ITEMS.register(name, () -> new BlockItem(block.get(), new Item.Properties()));
    }

    /**
     * Returns the path of the block's registry key without its namespace, e.g. Blocks.POPPY gives
     * poppy, so fpplus paths can embed vanilla plant names.
     */
    public static String name(Block block) {
        return ForgeRegistries.BLOCKS.getKey(block).getPath();
    }
}
