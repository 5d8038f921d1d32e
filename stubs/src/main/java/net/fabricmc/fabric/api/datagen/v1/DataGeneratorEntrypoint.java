// Stand-in for Fabric's DataGeneratorEntrypoint: a mod's entry point in a data generation run.
package net.fabricmc.fabric.api.datagen.v1;

@FunctionalInterface
public interface DataGeneratorEntrypoint {
    void onInitializeDataGenerator(FabricDataGenerator fabricDataGenerator);
}
