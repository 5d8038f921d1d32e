package com.belretra.fpplus;

import net.neoforged.fml.Launcher;

import org.junit.jupiter.api.BeforeAll;

class NeoForgeStartTest extends StartTest {
    @BeforeAll
    static void launch() {
        console = Launcher.launch();
    }

    /** NeoForge's code sets no layer; its block models carry it. */
    @Override
    String pottedLayer() {
        return "solid";
    }
}
