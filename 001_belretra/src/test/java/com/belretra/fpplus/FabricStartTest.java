/*
 * Runs the shared StartTest checks under the Fabric start, which draws potted blocks in the cutout
 * layer, plus one more: with red_potted_allium taken out of FPPBlocks.POTTED_FLOWERS, red dye
 * leaves a game potted allium unchanged and is not used up.
 */
package com.belretra.fpplus;

import static org.junit.jupiter.api.Assertions.assertEquals;

import net.fabricmc.loader.Launcher;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Block;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class FabricStartTest extends StartTest {
    @BeforeAll
    static void launch() {
        console = Launcher.launch();
    }

    @Override
    String pottedLayer() {
        return "cutout";
    }

    @Test
    void dyeingAPottedPlantWithNoDyedVariantChangesAndUsesUpNothing() {
        Block redAllium = BuiltInRegistries.BLOCK.getValue(ResourceLocation.fromNamespaceAndPath("fpplus", "red_potted_allium"));
        int index = FPPBlocks.POTTED_FLOWERS.indexOf(redAllium);
        FPPBlocks.POTTED_FLOWERS.remove(index);
        try {
            run("place minecraft:potted_allium");
            run("use minecraft:red_dye");
            assertEquals("minecraft:potted_allium", block());
            assertEquals(1, handCount());
        } finally {
            // Put back at its old index even when an assertion fails, so later tests see the list
            // unchanged.
            FPPBlocks.POTTED_FLOWERS.add(index, redAllium);
        }
    }
}
