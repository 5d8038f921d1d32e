// Stand-in for Minecraft's Items: the game's items that the code names, and an item for each of the
// game's blocks except air and the potted ones (which, as in the game, have none).
package net.minecraft.world.item;

import java.util.ArrayList;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.FlowerPotBlock;

/**
 * Each listed block gets a plain BlockItem from the loop, reached through Block.asItem rather than
 * a field, where the game gives two-block-tall plants a double-height block item.
 */
public final class Items {
    public static final Item AIR = register("air", new Item(new Item.Properties()));

    static {
        for (Block block : new ArrayList<>(Blocks.ALL)) {
            if (block != Blocks.AIR && !(block instanceof FlowerPotBlock pot && pot.getPotted() != Blocks.AIR)) {
                String name = BuiltInRegistries.BLOCK.getKey(block).getPath();
                register(name, new BlockItem(block, new Item.Properties().setId(key(name))));
            }
        }
    }

    public static final Item FLOWER_POT = Blocks.FLOWER_POT.asItem();
    public static final Item BRICK = register("brick", new Item(new Item.Properties().setId(key("brick"))));

    public static final Item WHITE_DYE = dye(DyeColor.WHITE);
    public static final Item ORANGE_DYE = dye(DyeColor.ORANGE);
    public static final Item MAGENTA_DYE = dye(DyeColor.MAGENTA);
    public static final Item LIGHT_BLUE_DYE = dye(DyeColor.LIGHT_BLUE);
    public static final Item YELLOW_DYE = dye(DyeColor.YELLOW);
    public static final Item LIME_DYE = dye(DyeColor.LIME);
    public static final Item PINK_DYE = dye(DyeColor.PINK);
    public static final Item GRAY_DYE = dye(DyeColor.GRAY);
    public static final Item LIGHT_GRAY_DYE = dye(DyeColor.LIGHT_GRAY);
    public static final Item CYAN_DYE = dye(DyeColor.CYAN);
    public static final Item PURPLE_DYE = dye(DyeColor.PURPLE);
    public static final Item BLUE_DYE = dye(DyeColor.BLUE);
    public static final Item BROWN_DYE = dye(DyeColor.BROWN);
    public static final Item GREEN_DYE = dye(DyeColor.GREEN);
    public static final Item RED_DYE = dye(DyeColor.RED);
    public static final Item BLACK_DYE = dye(DyeColor.BLACK);

    public static final Item WHITE_GLAZED_TERRACOTTA = glazed(DyeColor.WHITE);
    public static final Item ORANGE_GLAZED_TERRACOTTA = glazed(DyeColor.ORANGE);
    public static final Item MAGENTA_GLAZED_TERRACOTTA = glazed(DyeColor.MAGENTA);
    public static final Item LIGHT_BLUE_GLAZED_TERRACOTTA = glazed(DyeColor.LIGHT_BLUE);
    public static final Item YELLOW_GLAZED_TERRACOTTA = glazed(DyeColor.YELLOW);
    public static final Item LIME_GLAZED_TERRACOTTA = glazed(DyeColor.LIME);
    public static final Item PINK_GLAZED_TERRACOTTA = glazed(DyeColor.PINK);
    public static final Item GRAY_GLAZED_TERRACOTTA = glazed(DyeColor.GRAY);
    public static final Item LIGHT_GRAY_GLAZED_TERRACOTTA = glazed(DyeColor.LIGHT_GRAY);
    public static final Item CYAN_GLAZED_TERRACOTTA = glazed(DyeColor.CYAN);
    public static final Item PURPLE_GLAZED_TERRACOTTA = glazed(DyeColor.PURPLE);
    public static final Item BLUE_GLAZED_TERRACOTTA = glazed(DyeColor.BLUE);
    public static final Item BROWN_GLAZED_TERRACOTTA = glazed(DyeColor.BROWN);
    public static final Item GREEN_GLAZED_TERRACOTTA = glazed(DyeColor.GREEN);
    public static final Item RED_GLAZED_TERRACOTTA = glazed(DyeColor.RED);
    public static final Item BLACK_GLAZED_TERRACOTTA = glazed(DyeColor.BLACK);

    private Items() {}

    private static Item dye(DyeColor color) {
        String name = color.getName() + "_dye";
        return register(name, new DyeItem(color, new Item.Properties().setId(key(name))));
    }

    /**
     * In the game each glazed terracotta is a block item whose name comes from its block; here it
     * is a plain Item with no block, so its description id starts with item. rather than block.
     */
    private static Item glazed(DyeColor color) {
        String name = color.getName() + "_glazed_terracotta";
        return register(name, new Item(new Item.Properties().setId(key(name))));
    }

    private static ResourceKey<Item> key(String name) {
        return ResourceKey.create(Registries.ITEM, ResourceLocation.withDefaultNamespace(name));
    }

    private static Item register(String name, Item item) {
        return Registry.register(BuiltInRegistries.ITEM, ResourceLocation.withDefaultNamespace(name), item);
    }
}
