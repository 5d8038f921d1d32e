/*
 * Declares the fpplus flower-pot blocks and their items through NeoForge deferred registers, so
 * each object is built only when its register calls the supplier. Empty pots in sixteen colours,
 * both dyed and glazed, go through register, which also adds a BlockItem for each. Matching entity
 * pots go through registerEntity, which adds no item and looks up its base pot when it is
 * constructed. When registerPottedFlowers is called, it adds a dyed and a glazed filled block for
 * each colour and plant, plus plain filled blocks for the vanilla plant list. All generated names
 * come from name, which keeps only the registry path.
 */
package com.belretra.fpplus;

import com.belretra.fpplus.block.FlowerPotEntityBlock;
import com.belretra.fpplus.blocks.CustomFlowerPotBlock;
import com.belretra.fpplus.blocks.DyedFlowerPotBlock;

import java.util.function.Function;
import java.util.function.Supplier;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.DyeColor;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.DoublePlantBlock;
import net.minecraft.world.level.block.FlowerPotBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.neoforged.neoforge.registries.DeferredRegister;

/**
 * All fields are static, so loading the class runs every register and registerEntity call for them
 * in declaration order. registerPottedFlowers is separate and adds nothing until it is called.
 */
public class NeoForgeBlockRegistry {

    /**
     * Holds the empty dyed and glazed pots created through register, and each entry here gets an
     * item of the same name in POT_ITEMS. The four block registers share BuiltInRegistries.BLOCK
     * and the fpplus namespace, so a name used in one of them must not be used in another.
     */
    public static final DeferredRegister<Block> POTS = DeferredRegister.create(BuiltInRegistries.BLOCK, "fpplus");
    /**
     * Holds the entity-pot blocks, which get no item. Their suppliers read entries from POTS, so
     * those pots must already exist when these blocks are built.
     */
    public static final DeferredRegister<Block> POT_ENTITIES = DeferredRegister.create(BuiltInRegistries.BLOCK, "fpplus");
    /**
     * Holds the filled dyed and glazed pots that registerPottedFlowers adds. It stays empty if
     * that method is never called.
     */
    public static final DeferredRegister<Block> POTTED_FLOWERS = DeferredRegister.create(BuiltInRegistries.BLOCK, "fpplus");
    /**
     * Holds plain FlowerPotBlock instances for the vanilla plant list. They sit under the fpplus
     * namespace, so their ids differ from the game's own potted blocks even when the paths match.
     */
    public static final DeferredRegister<Block> VANILLA_POTTED_FLOWERS = DeferredRegister.create(BuiltInRegistries.BLOCK, "fpplus");
    
    /**
     * Holds items for the empty pots only, and register is the one method here that adds to it.
     */
    public static final DeferredRegister<Item> POT_ITEMS = DeferredRegister.create(BuiltInRegistries.ITEM, "fpplus");

    /**
     * Builds an empty dyed pot. The filled variants pass a lookup into
     * DyedFlowerPotBlock.POT_FROM_COLOR as the first argument, but this passes null and uses air
     * as the content. The colour string must match the name prefix, and the same pattern repeats
     * for all sixteen colours below.
     */
    public static final Supplier<Block> WHITE_FLOWER_POT = register("white_flower_pot",
            properties -> new DyedFlowerPotBlock(null, () -> Blocks.AIR, FPPBlocks.flowerPotProperties(properties), "white"));
    public static final Supplier<Block> ORANGE_FLOWER_POT = register("orange_flower_pot",
            properties -> new DyedFlowerPotBlock(null, () -> Blocks.AIR, FPPBlocks.flowerPotProperties(properties), "orange"));
    public static final Supplier<Block> MAGENTA_FLOWER_POT = register("magenta_flower_pot",
            properties -> new DyedFlowerPotBlock(null, () -> Blocks.AIR, FPPBlocks.flowerPotProperties(properties), "magenta"));
    public static final Supplier<Block> LIGHT_BLUE_FLOWER_POT = register("light_blue_flower_pot",
            properties -> new DyedFlowerPotBlock(null, () -> Blocks.AIR, FPPBlocks.flowerPotProperties(properties), "light_blue"));
    public static final Supplier<Block> YELLOW_FLOWER_POT = register("yellow_flower_pot",
            properties -> new DyedFlowerPotBlock(null, () -> Blocks.AIR, FPPBlocks.flowerPotProperties(properties), "yellow"));
    public static final Supplier<Block> LIME_FLOWER_POT = register("lime_flower_pot",
            properties -> new DyedFlowerPotBlock(null, () -> Blocks.AIR, FPPBlocks.flowerPotProperties(properties), "lime"));
    public static final Supplier<Block> PINK_FLOWER_POT = register("pink_flower_pot",
            properties -> new DyedFlowerPotBlock(null, () -> Blocks.AIR, FPPBlocks.flowerPotProperties(properties), "pink"));
    public static final Supplier<Block> GRAY_FLOWER_POT = register("gray_flower_pot",
            properties -> new DyedFlowerPotBlock(null, () -> Blocks.AIR, FPPBlocks.flowerPotProperties(properties), "gray"));
    public static final Supplier<Block> LIGHT_GRAY_FLOWER_POT = register("light_gray_flower_pot",
            properties -> new DyedFlowerPotBlock(null, () -> Blocks.AIR, FPPBlocks.flowerPotProperties(properties), "light_gray"));
    public static final Supplier<Block> CYAN_FLOWER_POT = register("cyan_flower_pot",
            properties -> new DyedFlowerPotBlock(null, () -> Blocks.AIR, FPPBlocks.flowerPotProperties(properties), "cyan"));
    public static final Supplier<Block> PURPLE_FLOWER_POT = register("purple_flower_pot",
            properties -> new DyedFlowerPotBlock(null, () -> Blocks.AIR, FPPBlocks.flowerPotProperties(properties), "purple"));
    public static final Supplier<Block> BLUE_FLOWER_POT = register("blue_flower_pot",
            properties -> new DyedFlowerPotBlock(null, () -> Blocks.AIR, FPPBlocks.flowerPotProperties(properties), "blue"));
    public static final Supplier<Block> BROWN_FLOWER_POT = register("brown_flower_pot",
            properties -> new DyedFlowerPotBlock(null, () -> Blocks.AIR, FPPBlocks.flowerPotProperties(properties), "brown"));
    public static final Supplier<Block> GREEN_FLOWER_POT = register("green_flower_pot",
            properties -> new DyedFlowerPotBlock(null, () -> Blocks.AIR, FPPBlocks.flowerPotProperties(properties), "green"));
    public static final Supplier<Block> RED_FLOWER_POT = register("red_flower_pot",
            properties -> new DyedFlowerPotBlock(null, () -> Blocks.AIR, FPPBlocks.flowerPotProperties(properties), "red"));
    public static final Supplier<Block> BLACK_FLOWER_POT = register("black_flower_pot",
            properties -> new DyedFlowerPotBlock(null, () -> Blocks.AIR, FPPBlocks.flowerPotProperties(properties), "black"));
    /**
     * The glazed empty pots follow the same pattern with CustomFlowerPotBlock, so each colour has
     * two distinct empty pots under different names.
     */
    public static final Supplier<Block> WHITE_GLAZED_FLOWER_POT = register("white_glazed_flower_pot",
            properties -> new CustomFlowerPotBlock(null, () -> Blocks.AIR, FPPBlocks.flowerPotProperties(properties), "white"));
    public static final Supplier<Block> ORANGE_GLAZED_FLOWER_POT = register("orange_glazed_flower_pot",
            properties -> new CustomFlowerPotBlock(null, () -> Blocks.AIR, FPPBlocks.flowerPotProperties(properties), "orange"));
    public static final Supplier<Block> MAGENTA_GLAZED_FLOWER_POT = register("magenta_glazed_flower_pot",
            properties -> new CustomFlowerPotBlock(null, () -> Blocks.AIR, FPPBlocks.flowerPotProperties(properties), "magenta"));
    public static final Supplier<Block> LIGHT_BLUE_GLAZED_FLOWER_POT = register("light_blue_glazed_flower_pot",
            properties -> new CustomFlowerPotBlock(null, () -> Blocks.AIR, FPPBlocks.flowerPotProperties(properties), "light_blue"));
    public static final Supplier<Block> YELLOW_GLAZED_FLOWER_POT = register("yellow_glazed_flower_pot",
            properties -> new CustomFlowerPotBlock(null, () -> Blocks.AIR, FPPBlocks.flowerPotProperties(properties), "yellow"));
    public static final Supplier<Block> LIME_GLAZED_FLOWER_POT = register("lime_glazed_flower_pot",
            properties -> new CustomFlowerPotBlock(null, () -> Blocks.AIR, FPPBlocks.flowerPotProperties(properties), "lime"));
    public static final Supplier<Block> PINK_GLAZED_FLOWER_POT = register("pink_glazed_flower_pot",
            properties -> new CustomFlowerPotBlock(null, () -> Blocks.AIR, FPPBlocks.flowerPotProperties(properties), "pink"));
    public static final Supplier<Block> GRAY_GLAZED_FLOWER_POT = register("gray_glazed_flower_pot",
            properties -> new CustomFlowerPotBlock(null, () -> Blocks.AIR, FPPBlocks.flowerPotProperties(properties), "gray"));
    public static final Supplier<Block> LIGHT_GRAY_GLAZED_FLOWER_POT = register("light_gray_glazed_flower_pot",
            properties -> new CustomFlowerPotBlock(null, () -> Blocks.AIR, FPPBlocks.flowerPotProperties(properties), "light_gray"));
    public static final Supplier<Block> CYAN_GLAZED_FLOWER_POT = register("cyan_glazed_flower_pot",
            properties -> new CustomFlowerPotBlock(null, () -> Blocks.AIR, FPPBlocks.flowerPotProperties(properties), "cyan"));
    public static final Supplier<Block> PURPLE_GLAZED_FLOWER_POT = register("purple_glazed_flower_pot",
            properties -> new CustomFlowerPotBlock(null, () -> Blocks.AIR, FPPBlocks.flowerPotProperties(properties), "purple"));
    public static final Supplier<Block> BLUE_GLAZED_FLOWER_POT = register("blue_glazed_flower_pot",
            properties -> new CustomFlowerPotBlock(null, () -> Blocks.AIR, FPPBlocks.flowerPotProperties(properties), "blue"));
    public static final Supplier<Block> BROWN_GLAZED_FLOWER_POT = register("brown_glazed_flower_pot",
            properties -> new CustomFlowerPotBlock(null, () -> Blocks.AIR, FPPBlocks.flowerPotProperties(properties), "brown"));
    public static final Supplier<Block> GREEN_GLAZED_FLOWER_POT = register("green_glazed_flower_pot",
            properties -> new CustomFlowerPotBlock(null, () -> Blocks.AIR, FPPBlocks.flowerPotProperties(properties), "green"));
    public static final Supplier<Block> RED_GLAZED_FLOWER_POT = register("red_glazed_flower_pot",
            properties -> new CustomFlowerPotBlock(null, () -> Blocks.AIR, FPPBlocks.flowerPotProperties(properties), "red"));
    public static final Supplier<Block> BLACK_GLAZED_FLOWER_POT = register("black_glazed_flower_pot",
            properties -> new CustomFlowerPotBlock(null, () -> Blocks.AIR, FPPBlocks.flowerPotProperties(properties), "black"));


    /**
     * Each entity pot calls get on its base glazed pot inside the supplier, so the lookup happens
     * when the register builds the block, not when the class loads. The glazed entity pots pass
     * null as the colour, unlike the dyed ones below.
     */
    public static final Supplier<Block> BLACK_GLAZED_FLOWER_ENTITY_POT = registerEntity("black_glazed_flower_pot_entity",
            properties -> new FlowerPotEntityBlock(BLACK_GLAZED_FLOWER_POT.get(),FPPBlocks.flowerPotProperties(properties), null));
    public static final Supplier<Block> RED_GLAZED_FLOWER_ENTITY_POT = registerEntity("red_glazed_flower_pot_entity",
            properties -> new FlowerPotEntityBlock(RED_GLAZED_FLOWER_POT.get(),FPPBlocks.flowerPotProperties(properties), null));
    public static final Supplier<Block> GREEN_GLAZED_FLOWER_ENTITY_POT = registerEntity("green_glazed_flower_pot_entity",
            properties -> new FlowerPotEntityBlock(GREEN_GLAZED_FLOWER_POT.get(),FPPBlocks.flowerPotProperties(properties), null));
    public static final Supplier<Block> BROWN_GLAZED_FLOWER_ENTITY_POT = registerEntity("brown_glazed_flower_pot_entity",
            properties -> new FlowerPotEntityBlock(BROWN_GLAZED_FLOWER_POT.get(),FPPBlocks.flowerPotProperties(properties), null));
    public static final Supplier<Block> BLUE_GLAZED_FLOWER_ENTITY_POT = registerEntity("blue_glazed_flower_pot_entity",
            properties -> new FlowerPotEntityBlock(BLUE_GLAZED_FLOWER_POT.get(),FPPBlocks.flowerPotProperties(properties), null));
    public static final Supplier<Block> PURPLE_GLAZED_FLOWER_ENTITY_POT = registerEntity("purple_glazed_flower_pot_entity",
            properties -> new FlowerPotEntityBlock(PURPLE_GLAZED_FLOWER_POT.get(),FPPBlocks.flowerPotProperties(properties), null));
    public static final Supplier<Block> CYAN_GLAZED_FLOWER_ENTITY_POT = registerEntity("cyan_glazed_flower_pot_entity",
            properties -> new FlowerPotEntityBlock(CYAN_GLAZED_FLOWER_POT.get(),FPPBlocks.flowerPotProperties(properties), null));
    public static final Supplier<Block> LIGHT_GRAY_GLAZED_FLOWER_ENTITY_POT = registerEntity("light_gray_glazed_flower_pot_entity",
            properties -> new FlowerPotEntityBlock(LIGHT_GRAY_GLAZED_FLOWER_POT.get(),FPPBlocks.flowerPotProperties(properties), null));
    public static final Supplier<Block> GRAY_GLAZED_FLOWER_ENTITY_POT = registerEntity("gray_glazed_flower_pot_entity",
            properties -> new FlowerPotEntityBlock(GRAY_GLAZED_FLOWER_POT.get(),FPPBlocks.flowerPotProperties(properties), null));
    public static final Supplier<Block> PINK_GLAZED_FLOWER_ENTITY_POT = registerEntity("pink_glazed_flower_pot_entity",
            properties -> new FlowerPotEntityBlock(PINK_GLAZED_FLOWER_POT.get(),FPPBlocks.flowerPotProperties(properties), null));
    public static final Supplier<Block> LIME_GLAZED_FLOWER_ENTITY_POT = registerEntity("lime_glazed_flower_pot_entity",
            properties -> new FlowerPotEntityBlock(LIME_GLAZED_FLOWER_POT.get(),FPPBlocks.flowerPotProperties(properties), null));
    public static final Supplier<Block> YELLOW_GLAZED_FLOWER_ENTITY_POT = registerEntity("yellow_glazed_flower_pot_entity",
            properties -> new FlowerPotEntityBlock(YELLOW_GLAZED_FLOWER_POT.get(),FPPBlocks.flowerPotProperties(properties), null));
    public static final Supplier<Block> LIGHT_BLUE_GLAZED_FLOWER_ENTITY_POT = registerEntity("light_blue_glazed_flower_pot_entity",
            properties -> new FlowerPotEntityBlock(LIGHT_BLUE_GLAZED_FLOWER_POT.get(),FPPBlocks.flowerPotProperties(properties), null));
    public static final Supplier<Block> MAGENTA_GLAZED_FLOWER_ENTITY_POT = registerEntity("magenta_glazed_flower_pot_entity",
            properties -> new FlowerPotEntityBlock(MAGENTA_GLAZED_FLOWER_POT.get(),FPPBlocks.flowerPotProperties(properties), null));
    public static final Supplier<Block> ORANGE_GLAZED_FLOWER_ENTITY_POT = registerEntity("orange_glazed_flower_pot_entity",
            properties -> new FlowerPotEntityBlock(ORANGE_GLAZED_FLOWER_POT.get(),FPPBlocks.flowerPotProperties(properties), null));
    public static final Supplier<Block> WHITE_GLAZED_FLOWER_ENTITY_POT = registerEntity("white_glazed_flower_pot_entity",
            properties -> new FlowerPotEntityBlock(WHITE_GLAZED_FLOWER_POT.get(),FPPBlocks.flowerPotProperties(properties), null));

    /**
     * The dyed entity pots pass a DyeColor, which has to agree with the base pot and the name, as
     * in BLACK_FLOWER_POT with DyeColor.BLACK. Nothing here checks that the three match, so a
     * copied line must be edited in all three places.
     */
    public static final Supplier<Block> BLACK_FLOWER_ENTITY_POT = registerEntity("black_flower_pot_entity",
            properties -> new FlowerPotEntityBlock(BLACK_FLOWER_POT.get(),FPPBlocks.flowerPotProperties(properties), DyeColor.BLACK));
    public static final Supplier<Block> RED_FLOWER_ENTITY_POT = registerEntity("red_flower_pot_entity",
            properties -> new FlowerPotEntityBlock(RED_FLOWER_POT.get(),FPPBlocks.flowerPotProperties(properties), DyeColor.RED));
    public static final Supplier<Block> GREEN_FLOWER_ENTITY_POT = registerEntity("green_flower_pot_entity",
            properties -> new FlowerPotEntityBlock(GREEN_FLOWER_POT.get(),FPPBlocks.flowerPotProperties(properties), DyeColor.GREEN));
    public static final Supplier<Block> BROWN_FLOWER_ENTITY_POT = registerEntity("brown_flower_pot_entity",
            properties -> new FlowerPotEntityBlock(BROWN_FLOWER_POT.get(),FPPBlocks.flowerPotProperties(properties), DyeColor.BROWN));
    public static final Supplier<Block> BLUE_FLOWER_ENTITY_POT = registerEntity("blue_flower_pot_entity",
            properties -> new FlowerPotEntityBlock(BLUE_FLOWER_POT.get(),FPPBlocks.flowerPotProperties(properties), DyeColor.BLUE));
    public static final Supplier<Block> PURPLE_FLOWER_ENTITY_POT = registerEntity("purple_flower_pot_entity",
            properties -> new FlowerPotEntityBlock(PURPLE_FLOWER_POT.get(),FPPBlocks.flowerPotProperties(properties), DyeColor.PURPLE));
    public static final Supplier<Block> CYAN_FLOWER_ENTITY_POT = registerEntity("cyan_flower_pot_entity",
            properties -> new FlowerPotEntityBlock(CYAN_FLOWER_POT.get(),FPPBlocks.flowerPotProperties(properties), DyeColor.CYAN));
    public static final Supplier<Block> LIGHT_GRAY_FLOWER_ENTITY_POT = registerEntity("light_gray_flower_pot_entity",
            properties -> new FlowerPotEntityBlock(LIGHT_GRAY_FLOWER_POT.get(),FPPBlocks.flowerPotProperties(properties), DyeColor.LIGHT_GRAY));
    public static final Supplier<Block> GRAY_FLOWER_ENTITY_POT = registerEntity("gray_flower_pot_entity",
            properties -> new FlowerPotEntityBlock(GRAY_FLOWER_POT.get(),FPPBlocks.flowerPotProperties(properties), DyeColor.GRAY));
    public static final Supplier<Block> PINK_FLOWER_ENTITY_POT = registerEntity("pink_flower_pot_entity",
            properties -> new FlowerPotEntityBlock(PINK_FLOWER_POT.get(),FPPBlocks.flowerPotProperties(properties), DyeColor.PINK));
    public static final Supplier<Block> LIME_FLOWER_ENTITY_POT = registerEntity("lime_flower_pot_entity",
            properties -> new FlowerPotEntityBlock(LIME_FLOWER_POT.get(),FPPBlocks.flowerPotProperties(properties), DyeColor.LIME));
    public static final Supplier<Block> YELLOW_FLOWER_ENTITY_POT = registerEntity("yellow_flower_pot_entity",
            properties -> new FlowerPotEntityBlock(YELLOW_FLOWER_POT.get(),FPPBlocks.flowerPotProperties(properties), DyeColor.YELLOW));
    public static final Supplier<Block> LIGHT_BLUE_FLOWER_ENTITY_POT = registerEntity("light_blue_flower_pot_entity",
            properties -> new FlowerPotEntityBlock(LIGHT_BLUE_FLOWER_POT.get(),FPPBlocks.flowerPotProperties(properties), DyeColor.LIGHT_BLUE));
    public static final Supplier<Block> MAGENTA_FLOWER_ENTITY_POT = registerEntity("magenta_flower_pot_entity",
            properties -> new FlowerPotEntityBlock(MAGENTA_FLOWER_POT.get(),FPPBlocks.flowerPotProperties(properties), DyeColor.MAGENTA));
    public static final Supplier<Block> ORANGE_FLOWER_ENTITY_POT = registerEntity("orange_flower_pot_entity",
            properties -> new FlowerPotEntityBlock(ORANGE_FLOWER_POT.get(),FPPBlocks.flowerPotProperties(properties), DyeColor.ORANGE));
    public static final Supplier<Block> WHITE_FLOWER_ENTITY_POT = registerEntity("white_flower_pot_entity",
            properties -> new FlowerPotEntityBlock(WHITE_FLOWER_POT.get(),FPPBlocks.flowerPotProperties(properties), DyeColor.WHITE));

    /**
     * The nested loops register colours × plants × 2 blocks; for example, 16 colours and 10 plants
     * would give 320 entries in POTTED_FLOWERS. name(plant) runs while each name is built, before
     * any supplier, so every plant in FPPBlocks.PLANTS has to be in the block registry already for
     * its own path to be used.
     */
    public static void registerPottedFlowers() {
        // Dyed and glazed potted plants
        for (String color : Constants.POT_COLORS) {
            // Each supplier captures the loop variables color and plant, so every registered block
            // keeps its own pair even though the suppliers run later.
            for (Block plant : FPPBlocks.PLANTS) {
                // Two-block-tall plants get a tall_ infix so their blocks are told apart by name.
                // For example, colour red with a plant whose path is sunflower gives
                // red_tall_potted_sunflower and red_glazed_tall_potted_sunflower.
                if (plant instanceof DoublePlantBlock) {
                    // The string passed to setId is built by the same concatenation as the name
                    // given to register, and the two must stay equal. Changing one without the
                    // other leaves the block's id different from its registry entry. The empty pot
                    // is looked up from POT_FROM_COLOR by colour only when that inner supplier is
                    // called.
                    POTTED_FLOWERS.register(color + "_tall_potted_" + name(plant),
                            () -> new DyedFlowerPotBlock(() -> DyedFlowerPotBlock.POT_FROM_COLOR.get(color), () -> plant,
                                    FPPBlocks.flowerPotProperties(BlockBehaviour.Properties.of()).setId(FPPBlocks.blockResourceKey(color + "_tall_potted_" + name(plant))),
                                    color));
                    // Registers the glazed twin of the entry above, built with
                    // CustomFlowerPotBlock and that class's own POT_FROM_COLOR map under a name
                    // with the glazed_ infix.
                    POTTED_FLOWERS.register(color + "_glazed_tall_potted_" + name(plant),
                            () -> new CustomFlowerPotBlock(() -> CustomFlowerPotBlock.POT_FROM_COLOR.get(color), () -> plant,
                                    FPPBlocks.flowerPotProperties(BlockBehaviour.Properties.of()).setId(FPPBlocks.blockResourceKey(color + "_glazed_tall_potted_" + name(plant))),
                                    color));
                } else {
                    // Handles single-height plants; for example, red with a plant whose path is
                    // poppy gives red_potted_poppy and red_glazed_potted_poppy. The setId string
                    // again repeats the register name.
                    POTTED_FLOWERS.register(color + "_potted_" + name(plant),
                            () -> new DyedFlowerPotBlock(() -> DyedFlowerPotBlock.POT_FROM_COLOR.get(color), () -> plant,
                                    FPPBlocks.flowerPotProperties(BlockBehaviour.Properties.of()).setId(FPPBlocks.blockResourceKey(color + "_potted_" + name(plant))),
                                    color));
                    POTTED_FLOWERS.register(color + "_glazed_potted_" + name(plant),
                            () -> new CustomFlowerPotBlock(() -> CustomFlowerPotBlock.POT_FROM_COLOR.get(color), () -> plant,
                                   FPPBlocks.flowerPotProperties(BlockBehaviour.Properties.of()).setId(FPPBlocks.blockResourceKey(color + "_glazed_potted_" + name(plant))),
                                    color));
                }
            }
        }

        // Vanilla Potted Plants
        for (Block plant : FPPBlocks.VANILLA_POT_PLANTS) {
            // The vanilla list gets one FlowerPotBlock per plant, with no colour, using the same
            // tall_ rule as above. For example, a plant with path poppy becomes
            // fpplus:potted_poppy.
            if (plant instanceof DoublePlantBlock) {
                // Here, too, the name given to setId repeats the register name, so the two must
                // change together.
                VANILLA_POTTED_FLOWERS.register("tall_potted_" + name(plant),
                        () -> new FlowerPotBlock(plant, FPPBlocks.flowerPotProperties(BlockBehaviour.Properties.of()).setId(FPPBlocks.blockResourceKey("tall_potted_" + name(plant)))));
            } else {
                VANILLA_POTTED_FLOWERS.register("potted_" + name(plant),
                        () -> new FlowerPotBlock(plant, FPPBlocks.flowerPotProperties(BlockBehaviour.Properties.of()).setId(FPPBlocks.blockResourceKey("potted_" + name(plant)))));
            }
        }

    }

    // Register items and blocks
    private static <T extends Block> Supplier<T> register(String name, Function<BlockBehaviour.Properties, T> block) {
        // The block is built only when the register calls this supplier. A fresh Properties
        // receives its id first, and only then does the caller's function pass it through
        // flowerPotProperties and into the block constructor.
        Supplier<T> pot = POTS.register(name, () -> block.apply(BlockBehaviour.Properties.of().setId(FPPBlocks.blockResourceKey(name))));
        // Registers the item right after the block and under the same name, which keeps the block
        // and item ids paired.
        registerBlockItem(name, pot);
        // Only the block supplier is returned, and the item supplier is reachable only through
        // POT_ITEMS.
        return pot;
    }

    private static <T extends Block> Supplier<T> registerEntity(String name, Function<BlockBehaviour.Properties, T> block) {
        // Works the same as register but without a BlockItem, so this class gives entity pots no
        // item form.
        return POT_ENTITIES.register(name, () -> block.apply(BlockBehaviour.Properties.of().setId(FPPBlocks.blockResourceKey(name))));
    }

    private static <T extends Block> Supplier<Item> registerBlockItem(String name, Supplier<T> block) {
        // block.get() is deferred until the item is built, so the block must be registered by
        // then. The item id comes from itemResourceKey with the same name as the block.
        return POT_ITEMS.register(name, () -> new BlockItem(block.get(), new Item.Properties().setId(FPPBlocks.itemResourceKey(name))));
    }

    public static String name(Block block) {
        // Returns only the path of the registry key, for example poppy for minecraft:poppy.
        // Because the namespace is dropped, two plants with the same path in different namespaces
        // produce the same generated names.
        return BuiltInRegistries.BLOCK.getKey(block).getPath();
    }
}
