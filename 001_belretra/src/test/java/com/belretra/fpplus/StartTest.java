/*
 * Drives a launched start through its console the way a player would, then checks the block at the
 * target, the hand count and the held plant. The console field is shared by the whole class, so
 * reset runs before each test: it clears the target, leaves creative mode and takes back what the
 * player was given. The checks cover registration, the creative tab, dyeing, planting into and
 * taking from both kinds of pot, saving the held plant, tinting and rendering.
 */
package com.belretra.fpplus;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.belretra.fpplus.block.FlowerPotEntityBlock;
import com.belretra.fpplus.blockentity.FlowerPotBlockEntity;
import com.belretra.fpplus.blocks.AbstractFlowerPotBlock;

import java.util.List;

import net.minecraft.client.main.Console;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.FlowerPotBlock;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/**
 * What every start does, each through the start's console as a player types it. A subclass
 * launches its start once, in a JVM of its own.
 */
abstract class StartTest {
    protected static Console console;

    /** The layer potted blocks are drawn in under this start. */
    abstract String pottedLayer();

    static List<String> run(String command) {
        return console.execute(command);
    }

    static String block() {
        return console.level().getBlockState(Console.TARGET).toString();
    }

    static int handCount() {
        return console.player().getMainHandItem().getCount();
    }

    /**
     * The cast fails unless the target holds a FlowerPotBlockEntity, so call this only after an
     * entity pot is in place.
     */
    static ItemStack heldPlant() {
        return ((FlowerPotBlockEntity) console.level().getBlockEntity(Console.TARGET)).getFlower();
    }

    @BeforeEach
    void reset() {
        run("place minecraft:air");
        run("creative off");
        console.player().takeGiven();
    }

    @Test
    void registersThePotsThePottedBlocksAndTheBlockEntityType() {
        List<Block> blocks = BuiltInRegistries.BLOCK.stream().filter(b -> BuiltInRegistries.BLOCK.getKey(b).getNamespace().equals("fpplus")).toList();
        // Empty and filled pots are told apart by isEmpty, which holds when the pot's plant is
        // AIR.
        assertEquals(32, blocks.stream().filter(b -> b instanceof AbstractFlowerPotBlock pot && pot.isEmpty()).count());
        assertEquals(1760, blocks.stream().filter(b -> b instanceof AbstractFlowerPotBlock pot && !pot.isEmpty()).count());
        assertEquals(18, blocks.stream().filter(b -> b instanceof FlowerPotBlock).count());
        // Each entity pot is built with one empty pot and stored in POT_MAP, so this count follows
        // the empty pots' count.
        assertEquals(32, blocks.stream().filter(b -> b instanceof FlowerPotEntityBlock).count());
        assertEquals(32, BuiltInRegistries.ITEM.keySet().stream().filter(id -> id.getNamespace().equals("fpplus")).count());
        assertTrue(BuiltInRegistries.BLOCK_ENTITY_TYPE.containsKey(ResourceLocation.fromNamespaceAndPath("fpplus", "flower_pot")));

        run("place fpplus:red_glazed_potted_poppy");
        assertEquals("block fpplus:red_glazed_potted_poppy", run("look").get(0));
        assertEquals(List.of("error: unknown block fpplus:nope"), run("place fpplus:nope"));
    }

    @Test
    void putsThePotItemsInTheFunctionalBlocksTabOnly() {
        List<String> tab = run("tab");
        assertEquals("functional blocks tab: 32 fpplus entries", tab.get(0));
        assertTrue(tab.contains("fpplus:black_glazed_flower_pot"));
        assertTrue(CreativeModeTabs.contents(CreativeModeTabs.NATURAL_BLOCKS).isEmpty());
    }

    @Test
    void dyesTheGamesEmptyPotAndUsesUpTheDye() {
        run("place minecraft:flower_pot");
        // Any answer but PASS ends the click, so the game's own pot handling does not run on top
        // of the dyeing.
        assertNotEquals("result PASS", run("use minecraft:red_dye 2").get(0));
        assertEquals("fpplus:red_flower_pot", block());
        assertEquals(1, handCount());
    }

    @Test
    void dyesAPotHoldingAPlantOfPlantsIntoTheDyedPottedBlock() {
        run("place fpplus:tall_potted_sunflower");
        run("use minecraft:light_blue_dye");
        // A plant that has a dyed filled block of its own swaps straight to that block, with no
        // entity pot.
        assertEquals("fpplus:light_blue_tall_potted_sunflower", block());
    }

    @Test
    void dyesAPotHoldingAnotherPlantIntoAnEntityPotAndUsesUpTheDye() {
        run("place minecraft:potted_bush");
        List<String> used = run("use minecraft:green_dye 2");
        assertNotEquals("result PASS", used.get(0));
        assertTrue(used.contains("sound minecraft:item.dye.use"));
        // The bush has no green filled block, so it goes into the green entity pot as an item.
        assertEquals("fpplus:green_flower_pot_entity", block());
        assertEquals(Blocks.BUSH.asItem(), heldPlant().getItem());
        assertEquals(1, handCount());
    }

    @Test
    void creativePlayersKeepTheDyeAndThePlant() {
        run("creative on");
        run("place minecraft:flower_pot");
        run("use minecraft:red_dye");
        assertEquals("fpplus:red_flower_pot", block());
        assertEquals(1, handCount());
        // Large fern goes into the red entity pot, and in creative the hand keeps its one fern.
        run("use minecraft:large_fern");
        assertEquals("fpplus:red_flower_pot_entity", block());
        assertEquals(1, handCount());
    }

    @Test
    void harmlessMistakesChangeAndUseUpNothing() {
        run("place minecraft:poppy");
        run("use minecraft:red_dye");
        assertEquals("minecraft:poppy", block());
        assertEquals(1, handCount());
        run("place fpplus:red_flower_pot");
        // Brick is no BlockItem, so useItemOn finds no filled pot and returns TRY_WITH_EMPTY_HAND;
        // useWithoutItem then sees an empty pot and returns CONSUME without changing anything.
        run("use minecraft:brick");
        assertEquals("fpplus:red_flower_pot", block());
        assertEquals(1, handCount());
    }

    @Test
    void putsATaggedPlantIntoAnEmptyPotAsItsEntityPot() {
        run("place fpplus:cyan_glazed_flower_pot");
        run("use minecraft:tall_grass 3");
        assertEquals("fpplus:cyan_glazed_flower_pot_entity", block());
        assertEquals(Blocks.TALL_GRASS.asItem(), heldPlant().getItem());
        assertEquals(2, handCount());
    }

    @Test
    void aTaggedPlantDoesNotGoIntoAFilledPot() {
        run("place fpplus:red_potted_poppy");
        run("use minecraft:tall_grass");
        assertTrue(!block().endsWith("_entity"));
        assertEquals(1, handCount());
    }

    @Test
    void plantsIntoAndTakesOutOfADyedPot() {
        run("place fpplus:red_flower_pot");
        run("use minecraft:poppy");
        assertEquals("fpplus:red_potted_poppy", block());
        // useItemOn finds the filled pot of this kind with the same colour and plant, sets it in
        // place and takes the one poppy in hand.
        assertEquals(0, handCount());
        // An empty hand reaches useWithoutItem, which gives the poppy back and sets the empty pot.
        run("use");
        assertEquals("fpplus:red_flower_pot", block());
        assertTrue(run("look").contains("given 1 minecraft:poppy"));
    }

    @Test
    void takesThePlantOutOfAnEntityPot() {
        run("place fpplus:red_glazed_flower_pot");
        run("use minecraft:pink_petals");
        // FlowerPotEntityBlock.useWithoutItem hands over the petals and sets the empty pot it
        // finds in POT_MAP.
        run("use");
        assertEquals("fpplus:red_glazed_flower_pot", block());
        assertTrue(run("look").contains("given 1 minecraft:pink_petals"));
    }

    @Test
    void anEntityPotKeepsItsPlantThroughSaveLoadAndTheClientUpdate() {
        run("place fpplus:red_flower_pot");
        run("use minecraft:tall_grass");
        // The plant is saved as a one-slot item list, and the load, the client update tag and the
        // client packet must all carry the same form.
        String held = "{Items:[{Slot:0b,id:\"minecraft:tall_grass\",count:1}]}";
        assertEquals(List.of("loaded " + held, "client update tag " + held, "client packet " + held), run("reload"));
        assertEquals(Blocks.TALL_GRASS.asItem(), heldPlant().getItem());
    }

    @Test
    void tintsFernAndGrassPotsOnly() {
        run("place fpplus:red_potted_fern");
        // Only the format is checked, because the colour comes from the biome's grass.
        assertTrue(run("color").get(0).matches("color #[0-9a-f]{6}"));
        // This uncoloured pot is tinted too, because isTinted's substring test finds grass in its
        // name.
        run("place fpplus:potted_short_grass");
        assertTrue(run("color").get(0).matches("color #[0-9a-f]{6}"));
        run("place fpplus:red_potted_poppy");
        // poppy contains none of fern, grass or potted_bush, so no colour is given.
        assertEquals(List.of("color none"), run("color"));
    }

    @Test
    void drawsPottedBlocksInTheirLayer() {
        run("place fpplus:red_glazed_potted_poppy");
        assertEquals(List.of("layer " + pottedLayer()), run("layer"));
    }

    @Test
    void rendersBothHalvesOfATallPlantInThePot() {
        run("place fpplus:red_flower_pot");
        run("use minecraft:tall_grass");
        // The plant is scaled to 0.80 and offset 0.10 on x and z, which centres it: (1 - 0.80) / 2
        // = 0.10. The upper half sits one scaled block above the lower: 0.20 + 0.80 = 1.00.
        assertEquals(List.of("drew minecraft:tall_grass[half=lower] at 0.10 0.20 0.10 scale 0.80",
                "drew minecraft:tall_grass[half=upper] at 0.10 1.00 0.10 scale 0.80"), run("render"));
    }

    @Test
    void rendersNothingForAnEmptyPotOrAnItemThatIsNoBlock() {
        run("place fpplus:red_flower_pot_entity");
        assertEquals(List.of("drew nothing"), run("render"));
        ((FlowerPotBlockEntity) console.level().getBlockEntity(Console.TARGET)).setFlower(new ItemStack(Items.BRICK));
        assertEquals(List.of("drew nothing"), run("render"));
    }
}
