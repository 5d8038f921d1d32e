/*
 * Declares the fpplus blocks and block items for Forge's deferred registration. There are sixteen
 * dyed pots and sixteen glazed pots, each with air as its content and a same-named item. Each of
 * those 32 pots also gets an entity variant with no item. On request, a dyed and a glazed potted
 * block are added for every colour and plant, plus uncoloured pots for a second plant list.
 * Nothing is constructed when the static fields initialise; each constructor runs inside a
 * supplier when its register's entries are registered, so cross-references like
 * BLACK_GLAZED_FLOWER_POT.get() resolve only then. The pot fields are queued on class load, while
 * registerPottedFlowers must be called separately before the potted-flower registers fire.
 */
package com.belretra.fpplus;

import com.belretra.fpplus.block.FlowerPotEntityBlock;
import com.belretra.fpplus.blocks.CustomFlowerPotBlock;
import com.belretra.fpplus.blocks.DyedFlowerPotBlock;

import java.util.function.Function;

import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.DyeColor;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.DoublePlantBlock;
import net.minecraft.world.level.block.FlowerPotBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/**
 * Holds five DeferredRegister instances and the RegistryObject handles into them. Each register
 * has to be attached to the mod event bus before its entries reach the game registry, and all four
 * block registers share the same "fpplus" namespace, so every name across them has to be distinct.
 */
public class ForgeBlockRegistry {
    /**
     * Empty dyed and glazed pots are queued here through register(), which also queues a
     * same-named BlockItem in POT_ITEMS for each of them.
     */
    public static final DeferredRegister<Block> POTS =
            DeferredRegister.create(ForgeRegistries.BLOCKS, "fpplus");

    /**
     * Entity variants of the pots are queued here without items. Their suppliers call get() on the
     * matching POTS entry, so POTS must already have registered when these suppliers run.
     */
    public static final DeferredRegister<Block> POT_ENTITIES =
            DeferredRegister.create(ForgeRegistries.BLOCKS, "fpplus");

    /**
     * Filled only by registerPottedFlowers, with one dyed and one glazed entry for each colour and
     * plant pair.
     */
    public static final DeferredRegister<Block> POTTED_FLOWERS =
            DeferredRegister.create(ForgeRegistries.BLOCKS, "fpplus");

    /**
     * Filled only by registerPottedFlowers, with one uncoloured FlowerPotBlock for each plant in
     * VANILLA_POT_PLANTS.
     */
    public static final DeferredRegister<Block> VANILLA_POTTED_FLOWERS =
            DeferredRegister.create(ForgeRegistries.BLOCKS, "fpplus");

    /**
     * Receives BlockItems only for the entries created through register(), so none of the entity
     * or potted-flower blocks get items from this class.
     */
    public static final DeferredRegister<Item> POT_ITEMS =
            DeferredRegister.create(ForgeRegistries.ITEMS, "fpplus");

    /**
     * Each dyed pot is built with a null empty-pot supplier, air as its content and its colour
     * string last. The p passed in already carries the id set by register(), and
     * flowerPotProperties applies the pot settings on top of it before construction.
     */
    public static final RegistryObject<Block> WHITE_FLOWER_POT = register("white_flower_pot",
            p -> new DyedFlowerPotBlock(null, () -> Blocks.AIR, FPPBlocks.flowerPotProperties(p), "white"));
    public static final RegistryObject<Block> ORANGE_FLOWER_POT = register("orange_flower_pot",
            p -> new DyedFlowerPotBlock(null, () -> Blocks.AIR, FPPBlocks.flowerPotProperties(p), "orange"));
    public static final RegistryObject<Block> MAGENTA_FLOWER_POT = register("magenta_flower_pot",
            p -> new DyedFlowerPotBlock(null, () -> Blocks.AIR, FPPBlocks.flowerPotProperties(p), "magenta"));
    public static final RegistryObject<Block> LIGHT_BLUE_FLOWER_POT = register("light_blue_flower_pot",
            p -> new DyedFlowerPotBlock(null, () -> Blocks.AIR, FPPBlocks.flowerPotProperties(p), "light_blue"));
    public static final RegistryObject<Block> YELLOW_FLOWER_POT = register("yellow_flower_pot",
            p -> new DyedFlowerPotBlock(null, () -> Blocks.AIR, FPPBlocks.flowerPotProperties(p), "yellow"));
    public static final RegistryObject<Block> LIME_FLOWER_POT = register("lime_flower_pot",
            p -> new DyedFlowerPotBlock(null, () -> Blocks.AIR, FPPBlocks.flowerPotProperties(p), "lime"));
    public static final RegistryObject<Block> PINK_FLOWER_POT = register("pink_flower_pot",
            p -> new DyedFlowerPotBlock(null, () -> Blocks.AIR, FPPBlocks.flowerPotProperties(p), "pink"));
    public static final RegistryObject<Block> GRAY_FLOWER_POT = register("gray_flower_pot",
            p -> new DyedFlowerPotBlock(null, () -> Blocks.AIR, FPPBlocks.flowerPotProperties(p), "gray"));
    public static final RegistryObject<Block> LIGHT_GRAY_FLOWER_POT = register("light_gray_flower_pot",
            p -> new DyedFlowerPotBlock(null, () -> Blocks.AIR, FPPBlocks.flowerPotProperties(p), "light_gray"));
    public static final RegistryObject<Block> CYAN_FLOWER_POT = register("cyan_flower_pot",
            p -> new DyedFlowerPotBlock(null, () -> Blocks.AIR, FPPBlocks.flowerPotProperties(p), "cyan"));
    public static final RegistryObject<Block> PURPLE_FLOWER_POT = register("purple_flower_pot",
            p -> new DyedFlowerPotBlock(null, () -> Blocks.AIR, FPPBlocks.flowerPotProperties(p), "purple"));
    public static final RegistryObject<Block> BLUE_FLOWER_POT = register("blue_flower_pot",
            p -> new DyedFlowerPotBlock(null, () -> Blocks.AIR, FPPBlocks.flowerPotProperties(p), "blue"));
    public static final RegistryObject<Block> BROWN_FLOWER_POT = register("brown_flower_pot",
            p -> new DyedFlowerPotBlock(null, () -> Blocks.AIR, FPPBlocks.flowerPotProperties(p), "brown"));
    public static final RegistryObject<Block> GREEN_FLOWER_POT = register("green_flower_pot",
            p -> new DyedFlowerPotBlock(null, () -> Blocks.AIR, FPPBlocks.flowerPotProperties(p), "green"));
    public static final RegistryObject<Block> RED_FLOWER_POT = register("red_flower_pot",
            p -> new DyedFlowerPotBlock(null, () -> Blocks.AIR, FPPBlocks.flowerPotProperties(p), "red"));
    public static final RegistryObject<Block> BLACK_FLOWER_POT = register("black_flower_pot",
            p -> new DyedFlowerPotBlock(null, () -> Blocks.AIR, FPPBlocks.flowerPotProperties(p), "black"));

    /**
     * Built the same way as the dyed pots but as CustomFlowerPotBlock. The registry name inserts
     * "_glazed" before "_flower_pot", while the colour argument stays the plain colour, e.g.
     * "light_blue" for light_blue_glazed_flower_pot.
     */
    public static final RegistryObject<Block> WHITE_GLAZED_FLOWER_POT = register("white_glazed_flower_pot",
            p -> new CustomFlowerPotBlock(null, () -> Blocks.AIR, FPPBlocks.flowerPotProperties(p), "white"));
    public static final RegistryObject<Block> ORANGE_GLAZED_FLOWER_POT = register("orange_glazed_flower_pot",
            p -> new CustomFlowerPotBlock(null, () -> Blocks.AIR, FPPBlocks.flowerPotProperties(p), "orange"));
    public static final RegistryObject<Block> MAGENTA_GLAZED_FLOWER_POT = register("magenta_glazed_flower_pot",
            p -> new CustomFlowerPotBlock(null, () -> Blocks.AIR, FPPBlocks.flowerPotProperties(p), "magenta"));
    public static final RegistryObject<Block> LIGHT_BLUE_GLAZED_FLOWER_POT = register("light_blue_glazed_flower_pot",
            p -> new CustomFlowerPotBlock(null, () -> Blocks.AIR, FPPBlocks.flowerPotProperties(p), "light_blue"));
    public static final RegistryObject<Block> YELLOW_GLAZED_FLOWER_POT = register("yellow_glazed_flower_pot",
            p -> new CustomFlowerPotBlock(null, () -> Blocks.AIR, FPPBlocks.flowerPotProperties(p), "yellow"));
    public static final RegistryObject<Block> LIME_GLAZED_FLOWER_POT = register("lime_glazed_flower_pot",
            p -> new CustomFlowerPotBlock(null, () -> Blocks.AIR, FPPBlocks.flowerPotProperties(p), "lime"));
    public static final RegistryObject<Block> PINK_GLAZED_FLOWER_POT = register("pink_glazed_flower_pot",
            p -> new CustomFlowerPotBlock(null, () -> Blocks.AIR, FPPBlocks.flowerPotProperties(p), "pink"));
    public static final RegistryObject<Block> GRAY_GLAZED_FLOWER_POT = register("gray_glazed_flower_pot",
            p -> new CustomFlowerPotBlock(null, () -> Blocks.AIR, FPPBlocks.flowerPotProperties(p), "gray"));
    public static final RegistryObject<Block> LIGHT_GRAY_GLAZED_FLOWER_POT = register("light_gray_glazed_flower_pot",
            p -> new CustomFlowerPotBlock(null, () -> Blocks.AIR, FPPBlocks.flowerPotProperties(p), "light_gray"));
    public static final RegistryObject<Block> CYAN_GLAZED_FLOWER_POT = register("cyan_glazed_flower_pot",
            p -> new CustomFlowerPotBlock(null, () -> Blocks.AIR, FPPBlocks.flowerPotProperties(p), "cyan"));
    public static final RegistryObject<Block> PURPLE_GLAZED_FLOWER_POT = register("purple_glazed_flower_pot",
            p -> new CustomFlowerPotBlock(null, () -> Blocks.AIR, FPPBlocks.flowerPotProperties(p), "purple"));
    public static final RegistryObject<Block> BLUE_GLAZED_FLOWER_POT = register("blue_glazed_flower_pot",
            p -> new CustomFlowerPotBlock(null, () -> Blocks.AIR, FPPBlocks.flowerPotProperties(p), "blue"));
    public static final RegistryObject<Block> BROWN_GLAZED_FLOWER_POT = register("brown_glazed_flower_pot",
            p -> new CustomFlowerPotBlock(null, () -> Blocks.AIR, FPPBlocks.flowerPotProperties(p), "brown"));
    public static final RegistryObject<Block> GREEN_GLAZED_FLOWER_POT = register("green_glazed_flower_pot",
            p -> new CustomFlowerPotBlock(null, () -> Blocks.AIR, FPPBlocks.flowerPotProperties(p), "green"));
    public static final RegistryObject<Block> RED_GLAZED_FLOWER_POT = register("red_glazed_flower_pot",
            p -> new CustomFlowerPotBlock(null, () -> Blocks.AIR, FPPBlocks.flowerPotProperties(p), "red"));
    public static final RegistryObject<Block> BLACK_GLAZED_FLOWER_POT = register("black_glazed_flower_pot",
            p -> new CustomFlowerPotBlock(null, () -> Blocks.AIR, FPPBlocks.flowerPotProperties(p), "black"));

    /**
     * Each entity variant receives its matching glazed pot through get() inside the supplier, so
     * it binds to the instance actually registered. The trailing null fills the dye slot, which
     * only the glazed variants leave empty.
     */
    public static final RegistryObject<Block> BLACK_GLAZED_FLOWER_ENTITY_POT = registerEntity("black_glazed_flower_pot_entity",
            p -> new FlowerPotEntityBlock(BLACK_GLAZED_FLOWER_POT.get(), FPPBlocks.flowerPotProperties(p), null));
    public static final RegistryObject<Block> RED_GLAZED_FLOWER_ENTITY_POT = registerEntity("red_glazed_flower_pot_entity",
            p -> new FlowerPotEntityBlock(RED_GLAZED_FLOWER_POT.get(), FPPBlocks.flowerPotProperties(p), null));
    public static final RegistryObject<Block> GREEN_GLAZED_FLOWER_ENTITY_POT = registerEntity("green_glazed_flower_pot_entity",
            p -> new FlowerPotEntityBlock(GREEN_GLAZED_FLOWER_POT.get(), FPPBlocks.flowerPotProperties(p), null));
    public static final RegistryObject<Block> BROWN_GLAZED_FLOWER_ENTITY_POT = registerEntity("brown_glazed_flower_pot_entity",
            p -> new FlowerPotEntityBlock(BROWN_GLAZED_FLOWER_POT.get(), FPPBlocks.flowerPotProperties(p), null));
    public static final RegistryObject<Block> BLUE_GLAZED_FLOWER_ENTITY_POT = registerEntity("blue_glazed_flower_pot_entity",
            p -> new FlowerPotEntityBlock(BLUE_GLAZED_FLOWER_POT.get(), FPPBlocks.flowerPotProperties(p), null));
    public static final RegistryObject<Block> PURPLE_GLAZED_FLOWER_ENTITY_POT = registerEntity("purple_glazed_flower_pot_entity",
            p -> new FlowerPotEntityBlock(PURPLE_GLAZED_FLOWER_POT.get(), FPPBlocks.flowerPotProperties(p), null));
    public static final RegistryObject<Block> CYAN_GLAZED_FLOWER_ENTITY_POT = registerEntity("cyan_glazed_flower_pot_entity",
            p -> new FlowerPotEntityBlock(CYAN_GLAZED_FLOWER_POT.get(), FPPBlocks.flowerPotProperties(p), null));
    public static final RegistryObject<Block> LIGHT_GRAY_GLAZED_FLOWER_ENTITY_POT = registerEntity("light_gray_glazed_flower_pot_entity",
            p -> new FlowerPotEntityBlock(LIGHT_GRAY_GLAZED_FLOWER_POT.get(), FPPBlocks.flowerPotProperties(p), null));
    public static final RegistryObject<Block> GRAY_GLAZED_FLOWER_ENTITY_POT = registerEntity("gray_glazed_flower_pot_entity",
            p -> new FlowerPotEntityBlock(GRAY_GLAZED_FLOWER_POT.get(), FPPBlocks.flowerPotProperties(p), null));
    public static final RegistryObject<Block> PINK_GLAZED_FLOWER_ENTITY_POT = registerEntity("pink_glazed_flower_pot_entity",
            p -> new FlowerPotEntityBlock(PINK_GLAZED_FLOWER_POT.get(), FPPBlocks.flowerPotProperties(p), null));
    public static final RegistryObject<Block> LIME_GLAZED_FLOWER_ENTITY_POT = registerEntity("lime_glazed_flower_pot_entity",
            p -> new FlowerPotEntityBlock(LIME_GLAZED_FLOWER_POT.get(), FPPBlocks.flowerPotProperties(p), null));
    public static final RegistryObject<Block> YELLOW_GLAZED_FLOWER_ENTITY_POT = registerEntity("yellow_glazed_flower_pot_entity",
            p -> new FlowerPotEntityBlock(YELLOW_GLAZED_FLOWER_POT.get(), FPPBlocks.flowerPotProperties(p), null));
    public static final RegistryObject<Block> LIGHT_BLUE_GLAZED_FLOWER_ENTITY_POT = registerEntity("light_blue_glazed_flower_pot_entity",
            p -> new FlowerPotEntityBlock(LIGHT_BLUE_GLAZED_FLOWER_POT.get(), FPPBlocks.flowerPotProperties(p), null));
    public static final RegistryObject<Block> MAGENTA_GLAZED_FLOWER_ENTITY_POT = registerEntity("magenta_glazed_flower_pot_entity",
            p -> new FlowerPotEntityBlock(MAGENTA_GLAZED_FLOWER_POT.get(), FPPBlocks.flowerPotProperties(p), null));
    public static final RegistryObject<Block> ORANGE_GLAZED_FLOWER_ENTITY_POT = registerEntity("orange_glazed_flower_pot_entity",
            p -> new FlowerPotEntityBlock(ORANGE_GLAZED_FLOWER_POT.get(), FPPBlocks.flowerPotProperties(p), null));
    public static final RegistryObject<Block> WHITE_GLAZED_FLOWER_ENTITY_POT = registerEntity("white_glazed_flower_pot_entity",
            p -> new FlowerPotEntityBlock(WHITE_GLAZED_FLOWER_POT.get(), FPPBlocks.flowerPotProperties(p), null));

    /**
     * The dyed entity variants pass the DyeColor constant matching their pot, e.g. RED_FLOWER_POT
     * with DyeColor.RED. A maintainer adding a colour must keep the pot field and the constant
     * paired by hand.
     */
    public static final RegistryObject<Block> BLACK_FLOWER_ENTITY_POT = registerEntity("black_flower_pot_entity",
            p -> new FlowerPotEntityBlock(BLACK_FLOWER_POT.get(), FPPBlocks.flowerPotProperties(p), DyeColor.BLACK));
    public static final RegistryObject<Block> RED_FLOWER_ENTITY_POT = registerEntity("red_flower_pot_entity",
            p -> new FlowerPotEntityBlock(RED_FLOWER_POT.get(), FPPBlocks.flowerPotProperties(p), DyeColor.RED));
    public static final RegistryObject<Block> GREEN_FLOWER_ENTITY_POT = registerEntity("green_flower_pot_entity",
            p -> new FlowerPotEntityBlock(GREEN_FLOWER_POT.get(), FPPBlocks.flowerPotProperties(p), DyeColor.GREEN));
    public static final RegistryObject<Block> BROWN_FLOWER_ENTITY_POT = registerEntity("brown_flower_pot_entity",
            p -> new FlowerPotEntityBlock(BROWN_FLOWER_POT.get(), FPPBlocks.flowerPotProperties(p), DyeColor.BROWN));
    public static final RegistryObject<Block> BLUE_FLOWER_ENTITY_POT = registerEntity("blue_flower_pot_entity",
            p -> new FlowerPotEntityBlock(BLUE_FLOWER_POT.get(), FPPBlocks.flowerPotProperties(p), DyeColor.BLUE));
    public static final RegistryObject<Block> PURPLE_FLOWER_ENTITY_POT = registerEntity("purple_flower_pot_entity",
            p -> new FlowerPotEntityBlock(PURPLE_FLOWER_POT.get(), FPPBlocks.flowerPotProperties(p), DyeColor.PURPLE));
    public static final RegistryObject<Block> CYAN_FLOWER_ENTITY_POT = registerEntity("cyan_flower_pot_entity",
            p -> new FlowerPotEntityBlock(CYAN_FLOWER_POT.get(), FPPBlocks.flowerPotProperties(p), DyeColor.CYAN));
    public static final RegistryObject<Block> LIGHT_GRAY_FLOWER_ENTITY_POT = registerEntity("light_gray_flower_pot_entity",
            p -> new FlowerPotEntityBlock(LIGHT_GRAY_FLOWER_POT.get(), FPPBlocks.flowerPotProperties(p), DyeColor.LIGHT_GRAY));
    public static final RegistryObject<Block> GRAY_FLOWER_ENTITY_POT = registerEntity("gray_flower_pot_entity",
            p -> new FlowerPotEntityBlock(GRAY_FLOWER_POT.get(), FPPBlocks.flowerPotProperties(p), DyeColor.GRAY));
    public static final RegistryObject<Block> PINK_FLOWER_ENTITY_POT = registerEntity("pink_flower_pot_entity",
            p -> new FlowerPotEntityBlock(PINK_FLOWER_POT.get(), FPPBlocks.flowerPotProperties(p), DyeColor.PINK));
    public static final RegistryObject<Block> LIME_FLOWER_ENTITY_POT = registerEntity("lime_flower_pot_entity",
            p -> new FlowerPotEntityBlock(LIME_FLOWER_POT.get(), FPPBlocks.flowerPotProperties(p), DyeColor.LIME));
    public static final RegistryObject<Block> YELLOW_FLOWER_ENTITY_POT = registerEntity("yellow_flower_pot_entity",
            p -> new FlowerPotEntityBlock(YELLOW_FLOWER_POT.get(), FPPBlocks.flowerPotProperties(p), DyeColor.YELLOW));
    public static final RegistryObject<Block> LIGHT_BLUE_FLOWER_ENTITY_POT = registerEntity("light_blue_flower_pot_entity",
            p -> new FlowerPotEntityBlock(LIGHT_BLUE_FLOWER_POT.get(), FPPBlocks.flowerPotProperties(p), DyeColor.LIGHT_BLUE));
    public static final RegistryObject<Block> MAGENTA_FLOWER_ENTITY_POT = registerEntity("magenta_flower_pot_entity",
            p -> new FlowerPotEntityBlock(MAGENTA_FLOWER_POT.get(), FPPBlocks.flowerPotProperties(p), DyeColor.MAGENTA));
    public static final RegistryObject<Block> ORANGE_FLOWER_ENTITY_POT = registerEntity("orange_flower_pot_entity",
            p -> new FlowerPotEntityBlock(ORANGE_FLOWER_POT.get(), FPPBlocks.flowerPotProperties(p), DyeColor.ORANGE));
    public static final RegistryObject<Block> WHITE_FLOWER_ENTITY_POT = registerEntity("white_flower_pot_entity",
            p -> new FlowerPotEntityBlock(WHITE_FLOWER_POT.get(), FPPBlocks.flowerPotProperties(p), DyeColor.WHITE));

    /**
     * Queues the potted-plant blocks. It must run before POTTED_FLOWERS and VANILLA_POTTED_FLOWERS
     * hand their entries to the game registry. Every plant in both lists must already have a
     * registry key at call time, because name(block) is evaluated here to build each registry
     * name, not lazily inside the suppliers.
     */
    public static void registerPottedFlowers(){
        // The outer loop is over colours and the inner one over plants, giving 2 × colours ×
        // plants entries. For example, 16 colours and 10 plants queue 320 blocks, half dyed and
        // half glazed.
        for (String color : Constants.POT_COLORS) {
            for (Block block : FPPBlocks.PLANTS) {
                // Double plants get "tall_" in both names. With colour "red", a plant with path
                // "poppy" yields red_potted_poppy and red_glazed_potted_poppy, while a double
                // plant with path "peony" yields red_tall_potted_peony and
                // red_glazed_tall_potted_peony.
                if (block instanceof DoublePlantBlock) {
                    // The empty pot is looked up in POT_FROM_COLOR by colour only when the outer
                    // supplier runs, so that map need not be filled at call time. The plant
                    // supplier returns the captured block. The setId string repeats the registry
                    // name exactly, keeping the block's id and its registry entry in step.
                    POTTED_FLOWERS.register(color+"_tall_potted_"+name(block),
                            () -> new DyedFlowerPotBlock(() -> DyedFlowerPotBlock.POT_FROM_COLOR.get(color), () -> block,
                                    FPPBlocks.flowerPotProperties(BlockBehaviour.Properties.of()).setId(FPPBlocks.blockResourceKey(color+"_tall_potted_"+name(block))), color));
                    // This is the glazed counterpart of the dyed tall pot. It takes its empty pot
                    // from CustomFlowerPotBlock's own colour map rather than DyedFlowerPotBlock's.
                    POTTED_FLOWERS.register(color+"_glazed_tall_potted_"+name(block),
                            () -> new CustomFlowerPotBlock(() -> CustomFlowerPotBlock.POT_FROM_COLOR.get(color), () -> block,
                                    FPPBlocks.flowerPotProperties(BlockBehaviour.Properties.of()).setId(FPPBlocks.blockResourceKey(color+"_glazed_tall_potted_"+name(block))), color));
                } else {
                    // Single-height plants drop the "tall_" segment but otherwise follow the same
                    // dyed-then-glazed pair, with the same id-equals-name rule.
                    POTTED_FLOWERS.register(color+"_potted_"+name(block),
                            () -> new DyedFlowerPotBlock(() -> DyedFlowerPotBlock.POT_FROM_COLOR.get(color), () -> block,
                                    FPPBlocks.flowerPotProperties(BlockBehaviour.Properties.of()).setId(FPPBlocks.blockResourceKey(color+"_potted_"+name(block))), color));
                    POTTED_FLOWERS.register(color+"_glazed_potted_"+name(block),
                            () -> new CustomFlowerPotBlock(() -> CustomFlowerPotBlock.POT_FROM_COLOR.get(color), () -> block,
                                    FPPBlocks.flowerPotProperties(BlockBehaviour.Properties.of()).setId(FPPBlocks.blockResourceKey(color+"_glazed_potted_"+name(block))), color));
                }
            }
        }
        // Here no colour is involved, so there is one block per plant and no colour prefix. These
        // use Minecraft's FlowerPotBlock with the plant as its content, e.g. potted_poppy or
        // tall_potted_peony.
        for (Block block : FPPBlocks.VANILLA_POT_PLANTS) {
            // The same DoublePlantBlock test as above decides between the "tall_potted_" and
            // "potted_" prefixes.
            if (block instanceof DoublePlantBlock) {
                VANILLA_POTTED_FLOWERS.register("tall_potted_"+name(block),
                        () -> new FlowerPotBlock(block, FPPBlocks.flowerPotProperties(BlockBehaviour.Properties.of()).setId(FPPBlocks.blockResourceKey("tall_potted_"+name(block)))));
            } else {
                VANILLA_POTTED_FLOWERS.register("potted_"+name(block),
                        () -> new FlowerPotBlock(block, FPPBlocks.flowerPotProperties(BlockBehaviour.Properties.of()).setId(FPPBlocks.blockResourceKey("potted_"+name(block)))));
            }
        }
    }

    /**
     * Builds, inside a supplier, fresh Properties whose id comes from name, then passes them to
     * the caller's function, which wraps them in flowerPotProperties and constructs the pot. It
     * then queues a same-named item. It returns the block handle and discards the item handle.
     */
    private static <T extends Block> RegistryObject<T> register(String name, Function<BlockBehaviour.Properties, T> block) {
        // Because construction sits in the supplier, the static field holding the returned handle
        // is set at class load while the block itself does not exist yet.
        RegistryObject<T> pot = POTS.register(name, () -> block.apply(BlockBehaviour.Properties.of().setId(FPPBlocks.blockResourceKey(name))));
        // The item gets the block's name, so each pot and its item share one identifier under the
        // "fpplus" namespace.
        registerBlockItem(name, pot);
        return pot;
    }

    /**
     * Registers a block the same way as register() but queues no item, which is why the entity
     * variants have no item form from this class.
     */
    private static <T extends Block> RegistryObject<T> registerEntity(String name, Function<BlockBehaviour.Properties, T> block) {
        return POT_ENTITIES.register(name, () -> block.apply(BlockBehaviour.Properties.of().setId(FPPBlocks.blockResourceKey(name))));
    }

    /**
     * block.get() sits inside the item supplier, so it runs when items are registered. The pot
     * block must already be in the block registry by then.
     */
    private static <T extends Block> RegistryObject<Item> registerBlockItem(String name, RegistryObject<T> block){
        return POT_ITEMS.register(name, () -> new BlockItem(block.get(), new Item.Properties().setId(FPPBlocks.itemResourceKey(name))));
    }

    /**
     * Returns only the path of the block's key and drops the namespace, so "minecraft:poppy" gives
     * "poppy". Plants from two namespaces with the same path would therefore produce the same
     * generated names. An unregistered block has no key to take a path from.
     */
    public static String name(Block b) {
        return ForgeRegistries.BLOCKS.getKey(b).getPath();
    }
}
