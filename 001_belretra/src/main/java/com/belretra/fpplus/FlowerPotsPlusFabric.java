package com.belretra.fpplus;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.event.player.UseBlockCallback;
import net.fabricmc.fabric.api.itemgroup.v1.FabricItemGroupEntries;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.minecraft.class_7706;

public class FlowerPotsPlusFabric implements ModInitializer {

    @Override
    public void onInitialize() {
        // This has to run before the two Fabric registries, whose static fields read the pot maps
        // and FPPBlocks.
        FlowerPotsPlus.init();
        FabricBlockRegistry.initialize();
        FabricBlockEntityRegistry.initialize();

        // Registers one listener per pot item, and each listener adds a single entry to
        // field_40197.
        FPPBlocks.POT_ITEMS.forEach( pot ->
            ItemGroupEvents.modifyEntriesEvent(class_7706.field_40197)
                .register((FabricItemGroupEntries entries) -> {
                    entries.method_45421(pot);
                })
        );

        UseBlockCallback.EVENT.register(new DyeFlowerPotEvent());
    }
}
