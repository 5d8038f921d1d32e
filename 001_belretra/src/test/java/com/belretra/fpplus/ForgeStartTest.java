package com.belretra.fpplus;

import net.minecraftforge.fml.Launcher;

import org.junit.jupiter.api.BeforeAll;

/** Part 1's Forge start, on the newer Forge event bus. */
class ForgeStartTest extends StartTest {
    @BeforeAll
    static void launch() {
        console = Launcher.launch();
    }

    @Override
    String pottedLayer() {
        return "cutout";
    }
}
