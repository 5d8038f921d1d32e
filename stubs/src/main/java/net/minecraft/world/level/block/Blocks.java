// Stand-in for Minecraft's Blocks: the game's blocks that the code and the mod's tag file name, and the game's
// potted bush (a pot holding a plant outside the mod's list), registered under minecraft: as the class loads.
// Two-block-tall plants are DoublePlantBlocks.
package net.minecraft.world.level.block;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.state.BlockBehaviour;

public final class Blocks {
    /** Every block registered here, in order. */
    public static final List<Block> ALL = new ArrayList<>();

    public static final Block AIR = register("air", new Block(BlockBehaviour.Properties.of()));
    public static final Block OAK_SAPLING = plant("oak_sapling", false);
    public static final Block SPRUCE_SAPLING = plant("spruce_sapling", false);
    public static final Block BIRCH_SAPLING = plant("birch_sapling", false);
    public static final Block JUNGLE_SAPLING = plant("jungle_sapling", false);
    public static final Block ACACIA_SAPLING = plant("acacia_sapling", false);
    public static final Block DARK_OAK_SAPLING = plant("dark_oak_sapling", false);
    public static final Block FERN = plant("fern", false);
    public static final Block DANDELION = plant("dandelion", false);
    public static final Block POPPY = plant("poppy", false);
    public static final Block BLUE_ORCHID = plant("blue_orchid", false);
    public static final Block ALLIUM = plant("allium", false);
    public static final Block AZURE_BLUET = plant("azure_bluet", false);
    public static final Block BAMBOO = plant("bamboo", false);
    public static final Block RED_TULIP = plant("red_tulip", false);
    public static final Block ORANGE_TULIP = plant("orange_tulip", false);
    public static final Block WHITE_TULIP = plant("white_tulip", false);
    public static final Block PINK_TULIP = plant("pink_tulip", false);
    public static final Block OXEYE_DAISY = plant("oxeye_daisy", false);
    public static final Block CORNFLOWER = plant("cornflower", false);
    public static final Block LILY_OF_THE_VALLEY = plant("lily_of_the_valley", false);
    public static final Block WITHER_ROSE = plant("wither_rose", false);
    public static final Block RED_MUSHROOM = plant("red_mushroom", false);
    public static final Block BROWN_MUSHROOM = plant("brown_mushroom", false);
    public static final Block DEAD_BUSH = plant("dead_bush", false);
    public static final Block CACTUS = plant("cactus", false);
    public static final Block CRIMSON_FUNGUS = plant("crimson_fungus", false);
    public static final Block WARPED_FUNGUS = plant("warped_fungus", false);
    public static final Block CRIMSON_ROOTS = plant("crimson_roots", false);
    public static final Block WARPED_ROOTS = plant("warped_roots", false);
    public static final Block MANGROVE_PROPAGULE = plant("mangrove_propagule", false);
    public static final Block AZALEA = plant("azalea", false);
    public static final Block FLOWERING_AZALEA = plant("flowering_azalea", false);
    public static final Block TORCHFLOWER = plant("torchflower", false);
    public static final Block CHERRY_SAPLING = plant("cherry_sapling", false);
    public static final Block PALE_OAK_SAPLING = plant("pale_oak_sapling", false);
    public static final Block CLOSED_EYEBLOSSOM = plant("closed_eyeblossom", false);
    public static final Block OPEN_EYEBLOSSOM = plant("open_eyeblossom", false);
    public static final Block SHORT_GRASS = plant("short_grass", false);
    public static final Block NETHER_WART = plant("nether_wart", false);
    public static final Block SUGAR_CANE = plant("sugar_cane", false);
    public static final Block TUBE_CORAL = plant("tube_coral", false);
    public static final Block BRAIN_CORAL = plant("brain_coral", false);
    public static final Block BUBBLE_CORAL = plant("bubble_coral", false);
    public static final Block FIRE_CORAL = plant("fire_coral", false);
    public static final Block HORN_CORAL = plant("horn_coral", false);
    public static final Block DEAD_TUBE_CORAL = plant("dead_tube_coral", false);
    public static final Block DEAD_BRAIN_CORAL = plant("dead_brain_coral", false);
    public static final Block DEAD_BUBBLE_CORAL = plant("dead_bubble_coral", false);
    public static final Block DEAD_FIRE_CORAL = plant("dead_fire_coral", false);
    public static final Block DEAD_HORN_CORAL = plant("dead_horn_coral", false);
    public static final Block PINK_PETALS = plant("pink_petals", false);
    public static final Block SUNFLOWER = plant("sunflower", true);
    public static final Block LILAC = plant("lilac", true);
    public static final Block ROSE_BUSH = plant("rose_bush", true);
    public static final Block PEONY = plant("peony", true);
    public static final Block PITCHER_PLANT = plant("pitcher_plant", true);
    public static final Block TALL_GRASS = plant("tall_grass", true);
    public static final Block LARGE_FERN = plant("large_fern", true);
    public static final Block BUSH = plant("bush", false);
    public static final Block FLOWER_POT = register("flower_pot", new FlowerPotBlock(AIR, BlockBehaviour.Properties.of().instabreak().noOcclusion()));
    public static final Block POTTED_ALLIUM = register("potted_allium", new FlowerPotBlock(ALLIUM, BlockBehaviour.Properties.of().instabreak().noOcclusion()));
    public static final Block POTTED_BUSH = register("potted_bush", new FlowerPotBlock(BUSH, BlockBehaviour.Properties.of().instabreak().noOcclusion()));

    private Blocks() {}

    /**
     * The game gives these plants their own classes, such as saplings, flowers, corals and cactus,
     * and their own sounds and strengths, so cactus and bamboo take time to break there; here each
     * is a plain Block, or a DoublePlantBlock when tall, that breaks at once.
     */
    private static Block plant(String name, boolean tall) {
        BlockBehaviour.Properties properties = BlockBehaviour.Properties.of().instabreak().noOcclusion()
                .setId(ResourceKey.create(Registries.BLOCK, ResourceLocation.withDefaultNamespace(name)));
        return register(name, tall ? new DoublePlantBlock(properties) : new Block(properties));
    }

    private static Block register(String name, Block block) {
        ALL.add(block);
        return Registry.register(BuiltInRegistries.BLOCK, ResourceLocation.withDefaultNamespace(name), block);
    }
}
