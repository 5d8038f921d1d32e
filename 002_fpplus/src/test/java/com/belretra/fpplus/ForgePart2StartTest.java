package com.belretra.fpplus;

import net.minecraftforge.fml.Launcher;

import org.junit.jupiter.api.BeforeAll;

/** Part 2's Forge start, on the older Forge event bus. */
class ForgePart2StartTest extends StartTest {
    @BeforeAll
    static void launch() {
        console = Launcher.launch();
    }

    /** Part 2's code sets no layer; its block models carry it. */
    @Override
    String pottedLayer() {
        return "solid";
    }
}
