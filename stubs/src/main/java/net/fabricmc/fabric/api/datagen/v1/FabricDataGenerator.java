// Stand-in for Fabric's FabricDataGenerator: the data generator a Fabric mod is given in a data generation run.
package net.fabricmc.fabric.api.datagen.v1;

import java.nio.file.Path;

import net.minecraft.data.DataGenerator;

public final class FabricDataGenerator extends DataGenerator {
    public FabricDataGenerator(Path outputFolder) {
        super(outputFolder);
    }
}
