/*
 * Registers one block entity type, fpplus:flower_pot, whose FlowerPotBlockEntity instances can sit
 * in the 32 entity pot blocks from FabricBlockRegistry. The type is built and registered while
 * this class initializes. The empty initialize() exists only so a caller can force that to happen
 * at a chosen point. Reading the block fields below also forces FabricBlockRegistry to initialize
 * first if it has not yet.
 */
package com.belretra.fpplus;

import com.belretra.fpplus.blockentity.FlowerPotBlockEntity;

import net.fabricmc.fabric.api.object.builder.v1.block.entity.FabricBlockEntityTypeBuilder;
import net.minecraft.core.Registry;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.core.registries.BuiltInRegistries;

public class FabricBlockEntityRegistry {
    /**
     * The 32 arguments are the 16 glazed and 16 dyed pots, one of each per DyeColor. A new entity
     * pot block added to FabricBlockRegistry must also be listed here for this type to accept it.
     * FlowerPotBlockEntity::new is the factory the type uses to create its entities.
     */
    public static final BlockEntityType<FlowerPotBlockEntity> FLOWER_POT =
        registerBlockEntity("flower_pot",
            FabricBlockEntityTypeBuilder.create(FlowerPotBlockEntity::new,
                FabricBlockRegistry.BLACK_GLAZED_FLOWER_ENTITY_POT, FabricBlockRegistry.RED_GLAZED_FLOWER_ENTITY_POT, FabricBlockRegistry.GREEN_GLAZED_FLOWER_ENTITY_POT,
                FabricBlockRegistry.BROWN_GLAZED_FLOWER_ENTITY_POT, FabricBlockRegistry.BLUE_GLAZED_FLOWER_ENTITY_POT, FabricBlockRegistry.PURPLE_GLAZED_FLOWER_ENTITY_POT,
                FabricBlockRegistry.CYAN_GLAZED_FLOWER_ENTITY_POT, FabricBlockRegistry.LIGHT_GRAY_GLAZED_FLOWER_ENTITY_POT, FabricBlockRegistry.GRAY_GLAZED_FLOWER_ENTITY_POT,
                FabricBlockRegistry.PINK_GLAZED_FLOWER_ENTITY_POT, FabricBlockRegistry.LIME_GLAZED_FLOWER_ENTITY_POT, FabricBlockRegistry.YELLOW_GLAZED_FLOWER_ENTITY_POT,
                FabricBlockRegistry.LIGHT_BLUE_GLAZED_FLOWER_ENTITY_POT, FabricBlockRegistry.MAGENTA_GLAZED_FLOWER_ENTITY_POT, FabricBlockRegistry.ORANGE_GLAZED_FLOWER_ENTITY_POT,
                FabricBlockRegistry.WHITE_GLAZED_FLOWER_ENTITY_POT,
                FabricBlockRegistry.BLACK_FLOWER_ENTITY_POT, FabricBlockRegistry.RED_FLOWER_ENTITY_POT, FabricBlockRegistry.GREEN_FLOWER_ENTITY_POT,
                FabricBlockRegistry.BROWN_FLOWER_ENTITY_POT, FabricBlockRegistry.BLUE_FLOWER_ENTITY_POT, FabricBlockRegistry.PURPLE_FLOWER_ENTITY_POT, FabricBlockRegistry.CYAN_FLOWER_ENTITY_POT,
                FabricBlockRegistry.LIGHT_GRAY_FLOWER_ENTITY_POT, FabricBlockRegistry.GRAY_FLOWER_ENTITY_POT, FabricBlockRegistry.PINK_FLOWER_ENTITY_POT, FabricBlockRegistry.LIME_FLOWER_ENTITY_POT,
                FabricBlockRegistry.YELLOW_FLOWER_ENTITY_POT, FabricBlockRegistry.LIGHT_BLUE_FLOWER_ENTITY_POT, FabricBlockRegistry.MAGENTA_FLOWER_ENTITY_POT,
                FabricBlockRegistry.ORANGE_FLOWER_ENTITY_POT, FabricBlockRegistry.WHITE_FLOWER_ENTITY_POT
            ).build());

    private static <T extends BlockEntityType<?>> T registerBlockEntity(String name, T blockEntity) {
        // Registry.register returns the object it was given, so the field and the registry hold
        // one instance. For example, the name "flower_pot" becomes fpplus:flower_pot.
        return Registry.register(BuiltInRegistries.BLOCK_ENTITY_TYPE, ResourceLocation.fromNamespaceAndPath("fpplus", name), blockEntity);
    }

    /**
     * Empty on purpose: any call to a static method makes the JVM run this class's static
     * initializer if it has not run yet.
     */
    public static void initialize() {}
}
