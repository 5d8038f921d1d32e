/*
 * Each block wraps a base pot taken by color from another class's map. register gives each lambda
 * fresh properties that already carry the block's id, and then puts the built block in the block
 * registry under fpplus. If any lambda or registration throws, class initialization fails with
 * ExceptionInInitializerError. Every later use of the class then fails too, including
 * FabricBlockEntityRegistry, which reads all 32 fields.
 */
package com.belretra.fpplus;

import com.belretra.fpplus.block.FlowerPotEntityBlock;
import com.belretra.fpplus.blocks.CustomFlowerPotBlock;
import com.belretra.fpplus.blocks.DyedFlowerPotBlock;

import java.util.function.Function;

import net.minecraft.world.item.DyeColor;
import net.minecraft.world.level.block.Block;
import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.core.registries.BuiltInRegistries;

/**
 * Registers 32 entity pot blocks, a glazed and a dyed variant for each of the 16 DyeColor
 * colors. Each field registers itself while this class initializes, in declaration order.
 */
public class FabricBlockRegistry {
    /**
     * Glazed pots look up their base pot in CustomFlowerPotBlock.POT_FROM_COLOR by the color's
     * getName string and pass null as the third argument. This map must already hold every
     * color when this class loads. onInitialize calls FlowerPotsPlus.init() before touching this
     * class. A missing key hands null to the constructor.
     */
    public static final Block BLACK_GLAZED_FLOWER_ENTITY_POT = register("black_glazed_flower_pot_entity",
        settings -> new FlowerPotEntityBlock(CustomFlowerPotBlock.POT_FROM_COLOR.get(DyeColor.BLACK.getName()), FPPBlocks.flowerPotProperties(settings), null));
    /**
     * Worked example: DyeColor.RED.getName() is "red", so this block wraps
     * CustomFlowerPotBlock.POT_FROM_COLOR.get("red") and is registered as
     * fpplus:red_glazed_flower_pot_entity.
     */
    public static final Block RED_GLAZED_FLOWER_ENTITY_POT = register("red_glazed_flower_pot_entity",
        settings -> new FlowerPotEntityBlock(CustomFlowerPotBlock.POT_FROM_COLOR.get(DyeColor.RED.getName()), FPPBlocks.flowerPotProperties(settings), null));
    public static final Block GREEN_GLAZED_FLOWER_ENTITY_POT = register("green_glazed_flower_pot_entity",
        settings -> new FlowerPotEntityBlock(CustomFlowerPotBlock.POT_FROM_COLOR.get(DyeColor.GREEN.getName()), FPPBlocks.flowerPotProperties(settings), null));
    public static final Block BROWN_GLAZED_FLOWER_ENTITY_POT = register("brown_glazed_flower_pot_entity",
        settings -> new FlowerPotEntityBlock(CustomFlowerPotBlock.POT_FROM_COLOR.get(DyeColor.BROWN.getName()), FPPBlocks.flowerPotProperties(settings), null));

    /**
     * The glazed entries keep their color only in the map key and the id. The null third argument
     * means the block itself is given no DyeColor, unlike the dyed entries further down.
     */
    public static final Block BLUE_GLAZED_FLOWER_ENTITY_POT = register("blue_glazed_flower_pot_entity",
        settings -> new FlowerPotEntityBlock(CustomFlowerPotBlock.POT_FROM_COLOR.get(DyeColor.BLUE.getName()), FPPBlocks.flowerPotProperties(settings), null));
    public static final Block PURPLE_GLAZED_FLOWER_ENTITY_POT = register("purple_glazed_flower_pot_entity",
        settings -> new FlowerPotEntityBlock(CustomFlowerPotBlock.POT_FROM_COLOR.get(DyeColor.PURPLE.getName()), FPPBlocks.flowerPotProperties(settings), null));
    public static final Block CYAN_GLAZED_FLOWER_ENTITY_POT = register("cyan_glazed_flower_pot_entity",
        settings -> new FlowerPotEntityBlock(CustomFlowerPotBlock.POT_FROM_COLOR.get(DyeColor.CYAN.getName()), FPPBlocks.flowerPotProperties(settings), null));
    /**
     * Two-word colors use an underscore in both places. DyeColor.LIGHT_GRAY.getName() is
     * "light_gray", the same text that starts this id, so the id and the map key agree.
     */
    public static final Block LIGHT_GRAY_GLAZED_FLOWER_ENTITY_POT = register("light_gray_glazed_flower_pot_entity",
        settings -> new FlowerPotEntityBlock(CustomFlowerPotBlock.POT_FROM_COLOR.get(DyeColor.LIGHT_GRAY.getName()), FPPBlocks.flowerPotProperties(settings), null));

    public static final Block GRAY_GLAZED_FLOWER_ENTITY_POT = register("gray_glazed_flower_pot_entity",
        settings -> new FlowerPotEntityBlock(CustomFlowerPotBlock.POT_FROM_COLOR.get(DyeColor.GRAY.getName()), FPPBlocks.flowerPotProperties(settings), null));
    /**
     * Each lambda runs once, inside register during class initialization, so its base pot is
     * looked up a single time. Changing the map afterwards does not change a block already built.
     */
    public static final Block PINK_GLAZED_FLOWER_ENTITY_POT = register("pink_glazed_flower_pot_entity",
        settings -> new FlowerPotEntityBlock(CustomFlowerPotBlock.POT_FROM_COLOR.get(DyeColor.PINK.getName()), FPPBlocks.flowerPotProperties(settings), null));
    public static final Block LIME_GLAZED_FLOWER_ENTITY_POT = register("lime_glazed_flower_pot_entity",
        settings -> new FlowerPotEntityBlock(CustomFlowerPotBlock.POT_FROM_COLOR.get(DyeColor.LIME.getName()), FPPBlocks.flowerPotProperties(settings), null));
    public static final Block YELLOW_GLAZED_FLOWER_ENTITY_POT = register("yellow_glazed_flower_pot_entity",
        settings -> new FlowerPotEntityBlock(CustomFlowerPotBlock.POT_FROM_COLOR.get(DyeColor.YELLOW.getName()), FPPBlocks.flowerPotProperties(settings), null));

    /**
     * Declaration order is registration order: black through white for the glazed set, then again
     * for the dyed set. Moving a field changes when it registers but not its id.
     */
    public static final Block LIGHT_BLUE_GLAZED_FLOWER_ENTITY_POT = register("light_blue_glazed_flower_pot_entity",
        settings -> new FlowerPotEntityBlock(CustomFlowerPotBlock.POT_FROM_COLOR.get(DyeColor.LIGHT_BLUE.getName()), FPPBlocks.flowerPotProperties(settings), null));
    public static final Block MAGENTA_GLAZED_FLOWER_ENTITY_POT = register("magenta_glazed_flower_pot_entity",
        settings -> new FlowerPotEntityBlock(CustomFlowerPotBlock.POT_FROM_COLOR.get(DyeColor.MAGENTA.getName()), FPPBlocks.flowerPotProperties(settings), null));
    public static final Block ORANGE_GLAZED_FLOWER_ENTITY_POT = register("orange_glazed_flower_pot_entity",
        settings -> new FlowerPotEntityBlock(CustomFlowerPotBlock.POT_FROM_COLOR.get(DyeColor.ORANGE.getName()), FPPBlocks.flowerPotProperties(settings), null));
    public static final Block WHITE_GLAZED_FLOWER_ENTITY_POT = register("white_glazed_flower_pot_entity",
        settings -> new FlowerPotEntityBlock(CustomFlowerPotBlock.POT_FROM_COLOR.get(DyeColor.WHITE.getName()), FPPBlocks.flowerPotProperties(settings), null));

    /**
     * Dyed pots look up their base pot in DyedFlowerPotBlock.POT_FROM_COLOR and also pass the
     * DyeColor value itself. In every entry, glazed or dyed, the id string, the map key and any
     * third argument must name the same color. Nothing checks this, so a red id built with a black
     * key registers without error.
     */
    public static final Block BLACK_FLOWER_ENTITY_POT = register("black_flower_pot_entity",
        settings -> new FlowerPotEntityBlock(DyedFlowerPotBlock.POT_FROM_COLOR.get(DyeColor.BLACK.getName()), FPPBlocks.flowerPotProperties(settings), DyeColor.BLACK));
    /**
     * Worked example: the id red_flower_pot_entity, the key "red" from DyeColor.RED.getName() and
     * the third argument DyeColor.RED all name one color, as the rule above requires.
     */
    public static final Block RED_FLOWER_ENTITY_POT = register("red_flower_pot_entity",
        settings -> new FlowerPotEntityBlock(DyedFlowerPotBlock.POT_FROM_COLOR.get(DyeColor.RED.getName()), FPPBlocks.flowerPotProperties(settings), DyeColor.RED));
    public static final Block GREEN_FLOWER_ENTITY_POT = register("green_flower_pot_entity",
        settings -> new FlowerPotEntityBlock(DyedFlowerPotBlock.POT_FROM_COLOR.get(DyeColor.GREEN.getName()), FPPBlocks.flowerPotProperties(settings), DyeColor.GREEN));
    public static final Block BROWN_FLOWER_ENTITY_POT = register("brown_flower_pot_entity",
        settings -> new FlowerPotEntityBlock(DyedFlowerPotBlock.POT_FROM_COLOR.get(DyeColor.BROWN.getName()), FPPBlocks.flowerPotProperties(settings), DyeColor.BROWN));

    /**
     * DyedFlowerPotBlock.POT_FROM_COLOR is read here just as CustomFlowerPotBlock.POT_FROM_COLOR
     * is for the glazed set, so it too must hold all 16 color names before this class loads.
     */
    public static final Block BLUE_FLOWER_ENTITY_POT = register("blue_flower_pot_entity",
        settings -> new FlowerPotEntityBlock(DyedFlowerPotBlock.POT_FROM_COLOR.get(DyeColor.BLUE.getName()), FPPBlocks.flowerPotProperties(settings), DyeColor.BLUE));
    public static final Block PURPLE_FLOWER_ENTITY_POT = register("purple_flower_pot_entity",
        settings -> new FlowerPotEntityBlock(DyedFlowerPotBlock.POT_FROM_COLOR.get(DyeColor.PURPLE.getName()), FPPBlocks.flowerPotProperties(settings), DyeColor.PURPLE));
    public static final Block CYAN_FLOWER_ENTITY_POT = register("cyan_flower_pot_entity",
        settings -> new FlowerPotEntityBlock(DyedFlowerPotBlock.POT_FROM_COLOR.get(DyeColor.CYAN.getName()), FPPBlocks.flowerPotProperties(settings), DyeColor.CYAN));
    /**
     * Here the map key is "light_gray" and the third argument is DyeColor.LIGHT_GRAY. The compiler
     * checks the DyeColor constants but not the id string, so a typo there goes unnoticed.
     */
    public static final Block LIGHT_GRAY_FLOWER_ENTITY_POT = register("light_gray_flower_pot_entity",
        settings -> new FlowerPotEntityBlock(DyedFlowerPotBlock.POT_FROM_COLOR.get(DyeColor.LIGHT_GRAY.getName()), FPPBlocks.flowerPotProperties(settings), DyeColor.LIGHT_GRAY));

    public static final Block GRAY_FLOWER_ENTITY_POT = register("gray_flower_pot_entity",
        settings -> new FlowerPotEntityBlock(DyedFlowerPotBlock.POT_FROM_COLOR.get(DyeColor.GRAY.getName()), FPPBlocks.flowerPotProperties(settings), DyeColor.GRAY));
    public static final Block PINK_FLOWER_ENTITY_POT = register("pink_flower_pot_entity",
        settings -> new FlowerPotEntityBlock(DyedFlowerPotBlock.POT_FROM_COLOR.get(DyeColor.PINK.getName()), FPPBlocks.flowerPotProperties(settings), DyeColor.PINK));
    public static final Block LIME_FLOWER_ENTITY_POT = register("lime_flower_pot_entity",
        settings -> new FlowerPotEntityBlock(DyedFlowerPotBlock.POT_FROM_COLOR.get(DyeColor.LIME.getName()), FPPBlocks.flowerPotProperties(settings), DyeColor.LIME));
    /**
     * Ids must stay unique across all 32 entries, since each is a separate key in the block
     * registry. The glazed ids differ from the dyed ones only by their glazed_ segment.
     */
    public static final Block YELLOW_FLOWER_ENTITY_POT = register("yellow_flower_pot_entity",
        settings -> new FlowerPotEntityBlock(DyedFlowerPotBlock.POT_FROM_COLOR.get(DyeColor.YELLOW.getName()), FPPBlocks.flowerPotProperties(settings), DyeColor.YELLOW));

    public static final Block LIGHT_BLUE_FLOWER_ENTITY_POT = register("light_blue_flower_pot_entity",
        settings -> new FlowerPotEntityBlock(DyedFlowerPotBlock.POT_FROM_COLOR.get(DyeColor.LIGHT_BLUE.getName()), FPPBlocks.flowerPotProperties(settings), DyeColor.LIGHT_BLUE));
    public static final Block MAGENTA_FLOWER_ENTITY_POT = register("magenta_flower_pot_entity",
        settings -> new FlowerPotEntityBlock(DyedFlowerPotBlock.POT_FROM_COLOR.get(DyeColor.MAGENTA.getName()), FPPBlocks.flowerPotProperties(settings), DyeColor.MAGENTA));
    public static final Block ORANGE_FLOWER_ENTITY_POT = register("orange_flower_pot_entity",
        settings -> new FlowerPotEntityBlock(DyedFlowerPotBlock.POT_FROM_COLOR.get(DyeColor.ORANGE.getName()), FPPBlocks.flowerPotProperties(settings), DyeColor.ORANGE));
    /**
     * After this last field all 32 blocks are registered. No field read from outside the class is
     * null, because each lambda returns a new block and register hands it back.
     */
    public static final Block WHITE_FLOWER_ENTITY_POT = register("white_flower_pot_entity",
        settings -> new FlowerPotEntityBlock(DyedFlowerPotBlock.POT_FROM_COLOR.get(DyeColor.WHITE.getName()), FPPBlocks.flowerPotProperties(settings), DyeColor.WHITE));

    /**
     * Each call starts from a fresh BlockBehaviour.Properties.of(), so settings given to one
     * block's properties never carry over to the next before FPPBlocks.flowerPotProperties
     * receives them.
     */
    private static Block register(String name, Function<BlockBehaviour.Properties, Block> block) {
        // The same name feeds both the properties' id, through FPPBlocks.blockResourceKey, and the
        // registry location fpplus:name. The id is set before the factory runs, so the block is
        // constructed with it already in place.
        return Registry.register(BuiltInRegistries.BLOCK, ResourceLocation.fromNamespaceAndPath("fpplus", name),
            block.apply(BlockBehaviour.Properties.of().setId(FPPBlocks.blockResourceKey(name))));
    }

    /**
     * Calling this makes the JVM run the static initializer if it has not run yet, which registers
     * all 32 blocks at that point in onInitialize.
     */
    public static void initialize() {}
}
