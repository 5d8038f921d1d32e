/*
 * Serves as the Fabric data generation entrypoint, but its hook creates no packs or providers, so
 * this class contributes no generated data.
 */
package com.belretra.flowerpotsplus;

import net.fabricmc.fabric.api.datagen.v1.DataGeneratorEntrypoint;
import net.fabricmc.fabric.api.datagen.v1.FabricDataGenerator;

public class FlowerPotsPlusDataGenerator implements DataGeneratorEntrypoint {
    /**
     * Fabric calls this during a data generation run; packs would be created from the generator
     * passed in.
     */
    @Override
    public void onInitializeDataGenerator(FabricDataGenerator fabricDataGenerator) {
    }
}
