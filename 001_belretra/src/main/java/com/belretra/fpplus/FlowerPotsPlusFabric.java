/*
 * Runs shared setup, forces both registries to load, adds each pot item to the functional blocks
 * tab and hooks the pot interaction handler into block use.
 */
package com.belretra.fpplus;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.event.player.UseBlockCallback;
import net.fabricmc.fabric.api.itemgroup.v1.FabricItemGroupEntries;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.minecraft.world.item.CreativeModeTabs;

public class FlowerPotsPlusFabric implements ModInitializer {

    @Override
    public void onInitialize() {
        FlowerPotsPlus.init();
        FabricBlockRegistry.initialize();
        // Called after FabricBlockRegistry, though reading that class's fields would force it to
        // load anyway.
        FabricBlockEntityRegistry.initialize();

        // Registers one listener per pot item, and each listener adds a single entry to
        // FUNCTIONAL_BLOCKS.
        FPPBlocks.POT_ITEMS.forEach( pot ->
            ItemGroupEvents.modifyEntriesEvent(CreativeModeTabs.FUNCTIONAL_BLOCKS)
                .register((FabricItemGroupEntries entries) -> {
                    entries.accept(pot);
                })
        );

        // Registered last, once every block the handler swaps pots into exists.
        UseBlockCallback.EVENT.register(new DyeFlowerPotEvent());
    }
}
