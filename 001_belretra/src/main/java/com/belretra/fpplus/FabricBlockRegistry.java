package com.belretra.fpplus;

import com.belretra.fpplus.block.FlowerPotEntityBlock;
import com.belretra.fpplus.blocks.CustomFlowerPotBlock;
import com.belretra.fpplus.blocks.DyedFlowerPotBlock;

import java.util.function.Function;

import net.minecraft.class_1767;
import net.minecraft.class_2248;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_4970;
import net.minecraft.class_7923;

/**
 * Registers 32 entity pot blocks, a glazed and a dyed variant for each of the 16 class_1767
 * colors. Each field registers itself while this class initializes, in declaration order.
 */
public class FabricBlockRegistry {
    /**
     * Glazed pots look up their base pot in CustomFlowerPotBlock.POT_FROM_COLOR by the color's
     * method_7792 string and pass null as the third argument. This map must already hold every
     * color when this class loads. onInitialize calls FlowerPotsPlus.init() before touching this
     * class. A missing key hands null to the constructor.
     */
    public static final class_2248 BLACK_GLAZED_FLOWER_ENTITY_POT = register("black_glazed_flower_pot_entity",
        settings -> new FlowerPotEntityBlock(CustomFlowerPotBlock.POT_FROM_COLOR.get(class_1767.field_7963.method_7792()), FPPBlocks.flowerPotProperties(settings), null));
    public static final class_2248 RED_GLAZED_FLOWER_ENTITY_POT = register("red_glazed_flower_pot_entity",
        settings -> new FlowerPotEntityBlock(CustomFlowerPotBlock.POT_FROM_COLOR.get(class_1767.field_7964.method_7792()), FPPBlocks.flowerPotProperties(settings), null));
    public static final class_2248 GREEN_GLAZED_FLOWER_ENTITY_POT = register("green_glazed_flower_pot_entity",
        settings -> new FlowerPotEntityBlock(CustomFlowerPotBlock.POT_FROM_COLOR.get(class_1767.field_7942.method_7792()), FPPBlocks.flowerPotProperties(settings), null));
    public static final class_2248 BROWN_GLAZED_FLOWER_ENTITY_POT = register("brown_glazed_flower_pot_entity",
        settings -> new FlowerPotEntityBlock(CustomFlowerPotBlock.POT_FROM_COLOR.get(class_1767.field_7957.method_7792()), FPPBlocks.flowerPotProperties(settings), null));

    public static final class_2248 BLUE_GLAZED_FLOWER_ENTITY_POT = register("blue_glazed_flower_pot_entity",
        settings -> new FlowerPotEntityBlock(CustomFlowerPotBlock.POT_FROM_COLOR.get(class_1767.field_7966.method_7792()), FPPBlocks.flowerPotProperties(settings), null));
    public static final class_2248 PURPLE_GLAZED_FLOWER_ENTITY_POT = register("purple_glazed_flower_pot_entity",
        settings -> new FlowerPotEntityBlock(CustomFlowerPotBlock.POT_FROM_COLOR.get(class_1767.field_7945.method_7792()), FPPBlocks.flowerPotProperties(settings), null));
    public static final class_2248 CYAN_GLAZED_FLOWER_ENTITY_POT = register("cyan_glazed_flower_pot_entity",
        settings -> new FlowerPotEntityBlock(CustomFlowerPotBlock.POT_FROM_COLOR.get(class_1767.field_7955.method_7792()), FPPBlocks.flowerPotProperties(settings), null));
    public static final class_2248 LIGHT_GRAY_GLAZED_FLOWER_ENTITY_POT = register("light_gray_glazed_flower_pot_entity",
        settings -> new FlowerPotEntityBlock(CustomFlowerPotBlock.POT_FROM_COLOR.get(class_1767.field_7967.method_7792()), FPPBlocks.flowerPotProperties(settings), null));

    public static final class_2248 GRAY_GLAZED_FLOWER_ENTITY_POT = register("gray_glazed_flower_pot_entity",
        settings -> new FlowerPotEntityBlock(CustomFlowerPotBlock.POT_FROM_COLOR.get(class_1767.field_7944.method_7792()), FPPBlocks.flowerPotProperties(settings), null));
    public static final class_2248 PINK_GLAZED_FLOWER_ENTITY_POT = register("pink_glazed_flower_pot_entity",
        settings -> new FlowerPotEntityBlock(CustomFlowerPotBlock.POT_FROM_COLOR.get(class_1767.field_7954.method_7792()), FPPBlocks.flowerPotProperties(settings), null));
    public static final class_2248 LIME_GLAZED_FLOWER_ENTITY_POT = register("lime_glazed_flower_pot_entity",
        settings -> new FlowerPotEntityBlock(CustomFlowerPotBlock.POT_FROM_COLOR.get(class_1767.field_7961.method_7792()), FPPBlocks.flowerPotProperties(settings), null));
    public static final class_2248 YELLOW_GLAZED_FLOWER_ENTITY_POT = register("yellow_glazed_flower_pot_entity",
        settings -> new FlowerPotEntityBlock(CustomFlowerPotBlock.POT_FROM_COLOR.get(class_1767.field_7947.method_7792()), FPPBlocks.flowerPotProperties(settings), null));

    public static final class_2248 LIGHT_BLUE_GLAZED_FLOWER_ENTITY_POT = register("light_blue_glazed_flower_pot_entity",
        settings -> new FlowerPotEntityBlock(CustomFlowerPotBlock.POT_FROM_COLOR.get(class_1767.field_7951.method_7792()), FPPBlocks.flowerPotProperties(settings), null));
    public static final class_2248 MAGENTA_GLAZED_FLOWER_ENTITY_POT = register("magenta_glazed_flower_pot_entity",
        settings -> new FlowerPotEntityBlock(CustomFlowerPotBlock.POT_FROM_COLOR.get(class_1767.field_7958.method_7792()), FPPBlocks.flowerPotProperties(settings), null));
    public static final class_2248 ORANGE_GLAZED_FLOWER_ENTITY_POT = register("orange_glazed_flower_pot_entity",
        settings -> new FlowerPotEntityBlock(CustomFlowerPotBlock.POT_FROM_COLOR.get(class_1767.field_7946.method_7792()), FPPBlocks.flowerPotProperties(settings), null));
    public static final class_2248 WHITE_GLAZED_FLOWER_ENTITY_POT = register("white_glazed_flower_pot_entity",
        settings -> new FlowerPotEntityBlock(CustomFlowerPotBlock.POT_FROM_COLOR.get(class_1767.field_7952.method_7792()), FPPBlocks.flowerPotProperties(settings), null));

    /**
     * Dyed pots look up their base pot in DyedFlowerPotBlock.POT_FROM_COLOR and also pass the
     * class_1767 value itself. In every entry, glazed or dyed, the id string, the map key and any
     * third argument must name the same color. Nothing checks this, so a red id built with a black
     * key registers without error.
     */
    public static final class_2248 BLACK_FLOWER_ENTITY_POT = register("black_flower_pot_entity",
        settings -> new FlowerPotEntityBlock(DyedFlowerPotBlock.POT_FROM_COLOR.get(class_1767.field_7963.method_7792()), FPPBlocks.flowerPotProperties(settings), class_1767.field_7963));
    public static final class_2248 RED_FLOWER_ENTITY_POT = register("red_flower_pot_entity",
        settings -> new FlowerPotEntityBlock(DyedFlowerPotBlock.POT_FROM_COLOR.get(class_1767.field_7964.method_7792()), FPPBlocks.flowerPotProperties(settings), class_1767.field_7964));
    public static final class_2248 GREEN_FLOWER_ENTITY_POT = register("green_flower_pot_entity",
        settings -> new FlowerPotEntityBlock(DyedFlowerPotBlock.POT_FROM_COLOR.get(class_1767.field_7942.method_7792()), FPPBlocks.flowerPotProperties(settings), class_1767.field_7942));
    public static final class_2248 BROWN_FLOWER_ENTITY_POT = register("brown_flower_pot_entity",
        settings -> new FlowerPotEntityBlock(DyedFlowerPotBlock.POT_FROM_COLOR.get(class_1767.field_7957.method_7792()), FPPBlocks.flowerPotProperties(settings), class_1767.field_7957));

    public static final class_2248 BLUE_FLOWER_ENTITY_POT = register("blue_flower_pot_entity",
        settings -> new FlowerPotEntityBlock(DyedFlowerPotBlock.POT_FROM_COLOR.get(class_1767.field_7966.method_7792()), FPPBlocks.flowerPotProperties(settings), class_1767.field_7966));
    public static final class_2248 PURPLE_FLOWER_ENTITY_POT = register("purple_flower_pot_entity",
        settings -> new FlowerPotEntityBlock(DyedFlowerPotBlock.POT_FROM_COLOR.get(class_1767.field_7945.method_7792()), FPPBlocks.flowerPotProperties(settings), class_1767.field_7945));
    public static final class_2248 CYAN_FLOWER_ENTITY_POT = register("cyan_flower_pot_entity",
        settings -> new FlowerPotEntityBlock(DyedFlowerPotBlock.POT_FROM_COLOR.get(class_1767.field_7955.method_7792()), FPPBlocks.flowerPotProperties(settings), class_1767.field_7955));
    public static final class_2248 LIGHT_GRAY_FLOWER_ENTITY_POT = register("light_gray_flower_pot_entity",
        settings -> new FlowerPotEntityBlock(DyedFlowerPotBlock.POT_FROM_COLOR.get(class_1767.field_7967.method_7792()), FPPBlocks.flowerPotProperties(settings), class_1767.field_7967));

    public static final class_2248 GRAY_FLOWER_ENTITY_POT = register("gray_flower_pot_entity",
        settings -> new FlowerPotEntityBlock(DyedFlowerPotBlock.POT_FROM_COLOR.get(class_1767.field_7944.method_7792()), FPPBlocks.flowerPotProperties(settings), class_1767.field_7944));
    public static final class_2248 PINK_FLOWER_ENTITY_POT = register("pink_flower_pot_entity",
        settings -> new FlowerPotEntityBlock(DyedFlowerPotBlock.POT_FROM_COLOR.get(class_1767.field_7954.method_7792()), FPPBlocks.flowerPotProperties(settings), class_1767.field_7954));
    public static final class_2248 LIME_FLOWER_ENTITY_POT = register("lime_flower_pot_entity",
        settings -> new FlowerPotEntityBlock(DyedFlowerPotBlock.POT_FROM_COLOR.get(class_1767.field_7961.method_7792()), FPPBlocks.flowerPotProperties(settings), class_1767.field_7961));
    public static final class_2248 YELLOW_FLOWER_ENTITY_POT = register("yellow_flower_pot_entity",
        settings -> new FlowerPotEntityBlock(DyedFlowerPotBlock.POT_FROM_COLOR.get(class_1767.field_7947.method_7792()), FPPBlocks.flowerPotProperties(settings), class_1767.field_7947));

    public static final class_2248 LIGHT_BLUE_FLOWER_ENTITY_POT = register("light_blue_flower_pot_entity",
        settings -> new FlowerPotEntityBlock(DyedFlowerPotBlock.POT_FROM_COLOR.get(class_1767.field_7951.method_7792()), FPPBlocks.flowerPotProperties(settings), class_1767.field_7951));
    public static final class_2248 MAGENTA_FLOWER_ENTITY_POT = register("magenta_flower_pot_entity",
        settings -> new FlowerPotEntityBlock(DyedFlowerPotBlock.POT_FROM_COLOR.get(class_1767.field_7958.method_7792()), FPPBlocks.flowerPotProperties(settings), class_1767.field_7958));
    public static final class_2248 ORANGE_FLOWER_ENTITY_POT = register("orange_flower_pot_entity",
        settings -> new FlowerPotEntityBlock(DyedFlowerPotBlock.POT_FROM_COLOR.get(class_1767.field_7946.method_7792()), FPPBlocks.flowerPotProperties(settings), class_1767.field_7946));
    public static final class_2248 WHITE_FLOWER_ENTITY_POT = register("white_flower_pot_entity",
        settings -> new FlowerPotEntityBlock(DyedFlowerPotBlock.POT_FROM_COLOR.get(class_1767.field_7952.method_7792()), FPPBlocks.flowerPotProperties(settings), class_1767.field_7952));

    /**
     * The block's settings receive FPPBlocks.blockResourceKey(name) before the block is
     * constructed, and the same name forms the registry id. For example, "red_flower_pot_entity"
     * is registered as fpplus:red_flower_pot_entity. Building the key and the id from separate
     * strings would let them disagree.
     */
    private static class_2248 register(String name, Function<class_4970.class_2251, class_2248> block) {
        return class_2378.method_10230(class_7923.field_41175, class_2960.method_60655("fpplus", name),
            block.apply(class_4970.class_2251.method_9637().method_63500(FPPBlocks.blockResourceKey(name))));
    }

    /**
     * The empty body is enough: calling it forces class initialization, which runs every register
     * call above.
     */
    public static void initialize() {}
}
