/*
 * Registers a single block entity type, "flower_pot" in the "fpplus" namespace, through a Forge
 * DeferredRegister. Instances are built with FlowerPotBlockEntity's constructor, and the type is
 * bound to 32 pot blocks: 16 glazed colors and 16 plain colors. The register does nothing on its
 * own; the mod constructor attaches it to the mod event bus.
 */
package com.belretra.fpplus;

import com.belretra.fpplus.blockentity.FlowerPotBlockEntity;

import java.util.Set;

import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class FPPBlockEntities {

    /**
     * Entries added here are only queued; Forge creates them when the block entity type registry
     * event fires on the mod bus this register was attached to.
     */
    public static final DeferredRegister<BlockEntityType<?>> BLOCK_ENTITIES = DeferredRegister.create(ForgeRegistries.BLOCK_ENTITY_TYPES, "fpplus");

    /**
     * The supplier runs lazily during registration, so the .get() calls on the pot RegistryObjects
     * succeed because Forge registers blocks before block entity types. The set lists the blocks
     * this type accepts, so a new pot block needs an entry here. Set.of throws on a duplicate
     * element, so each pot may be listed only once.
     */
    public static final RegistryObject<BlockEntityType<FlowerPotBlockEntity>> FLOWER_POT = BLOCK_ENTITIES.register("flower_pot", () -> new BlockEntityType<>(FlowerPotBlockEntity::new, Set.of(
            ForgeBlockRegistry.BLACK_GLAZED_FLOWER_ENTITY_POT.get(),
            ForgeBlockRegistry.RED_GLAZED_FLOWER_ENTITY_POT.get(),
            ForgeBlockRegistry.GREEN_GLAZED_FLOWER_ENTITY_POT.get(),
            ForgeBlockRegistry.BROWN_GLAZED_FLOWER_ENTITY_POT.get(),
            ForgeBlockRegistry.BLUE_GLAZED_FLOWER_ENTITY_POT.get(),
            ForgeBlockRegistry.PURPLE_GLAZED_FLOWER_ENTITY_POT.get(),
            ForgeBlockRegistry.CYAN_GLAZED_FLOWER_ENTITY_POT.get(),
            ForgeBlockRegistry.LIGHT_GRAY_GLAZED_FLOWER_ENTITY_POT.get(),
            ForgeBlockRegistry.GRAY_GLAZED_FLOWER_ENTITY_POT.get(),
            ForgeBlockRegistry.PINK_GLAZED_FLOWER_ENTITY_POT.get(),
            ForgeBlockRegistry.LIME_GLAZED_FLOWER_ENTITY_POT.get(),
            ForgeBlockRegistry.YELLOW_GLAZED_FLOWER_ENTITY_POT.get(),
            ForgeBlockRegistry.LIGHT_BLUE_GLAZED_FLOWER_ENTITY_POT.get(),
            ForgeBlockRegistry.MAGENTA_GLAZED_FLOWER_ENTITY_POT.get(),
            ForgeBlockRegistry.ORANGE_GLAZED_FLOWER_ENTITY_POT.get(),
            ForgeBlockRegistry.WHITE_GLAZED_FLOWER_ENTITY_POT.get(),
            ForgeBlockRegistry.BLACK_FLOWER_ENTITY_POT.get(),
            ForgeBlockRegistry.RED_FLOWER_ENTITY_POT.get(),
            ForgeBlockRegistry.GREEN_FLOWER_ENTITY_POT.get(),
            ForgeBlockRegistry.BROWN_FLOWER_ENTITY_POT.get(),
            ForgeBlockRegistry.BLUE_FLOWER_ENTITY_POT.get(),
            ForgeBlockRegistry.PURPLE_FLOWER_ENTITY_POT.get(),
            ForgeBlockRegistry.CYAN_FLOWER_ENTITY_POT.get(),
            ForgeBlockRegistry.LIGHT_GRAY_FLOWER_ENTITY_POT.get(),
            ForgeBlockRegistry.GRAY_FLOWER_ENTITY_POT.get(),
            ForgeBlockRegistry.PINK_FLOWER_ENTITY_POT.get(),
            ForgeBlockRegistry.LIME_FLOWER_ENTITY_POT.get(),
            ForgeBlockRegistry.YELLOW_FLOWER_ENTITY_POT.get(),
            ForgeBlockRegistry.LIGHT_BLUE_FLOWER_ENTITY_POT.get(),
            ForgeBlockRegistry.MAGENTA_FLOWER_ENTITY_POT.get(),
            ForgeBlockRegistry.ORANGE_FLOWER_ENTITY_POT.get(),
            ForgeBlockRegistry.WHITE_FLOWER_ENTITY_POT.get()
    )));

}
