/*
 * Declares the mod's one block entity type, fpplus:flower_pot, through a NeoForge deferred
 * register that the mod constructor attaches to the mod bus. The type builds FlowerPotBlockEntity
 * instances and is valid on 32 entity pot blocks from NeoForgeBlockRegistry, one plain and one
 * glazed for each of 16 colours. Its entities are filled by the plant-placing and dyeing handlers
 * and drawn by the client renderer bound to FLOWER_POT.
 */
package com.belretra.fpplus;

import com.belretra.fpplus.blockentity.FlowerPotBlockEntity;

import java.util.function.Supplier;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.neoforged.neoforge.registries.DeferredRegister;

public class NeoForgeBlockEntityRegistry {
    /**
     * Entries here exist only once this register has been attached to the mod bus and registration
     * has fired; before that FLOWER_POT has nothing to resolve to.
     */
    public static final DeferredRegister<BlockEntityType<?>> BLOCK_ENTITIES = DeferredRegister.create(BuiltInRegistries.BLOCK_ENTITY_TYPE, "fpplus");

    /**
     * The block suppliers are resolved inside this factory, which runs during block entity
     * registration, so those blocks must already be registered by then. The listed blocks are the
     * only ones this type is valid on, so a new entity pot block has to be added to this array
     * too, glazed and plain alike.
     */
    public static final Supplier<BlockEntityType<FlowerPotBlockEntity>> FLOWER_POT = BLOCK_ENTITIES.register("flower_pot",
            () -> new BlockEntityType<>(FlowerPotBlockEntity::new, new Block[]{
                    NeoForgeBlockRegistry.BLACK_GLAZED_FLOWER_ENTITY_POT.get(),
                    NeoForgeBlockRegistry.RED_GLAZED_FLOWER_ENTITY_POT.get(),
                    NeoForgeBlockRegistry.GREEN_GLAZED_FLOWER_ENTITY_POT.get(),
                    NeoForgeBlockRegistry.BROWN_GLAZED_FLOWER_ENTITY_POT.get(),
                    NeoForgeBlockRegistry.BLUE_GLAZED_FLOWER_ENTITY_POT.get(),
                    NeoForgeBlockRegistry.PURPLE_GLAZED_FLOWER_ENTITY_POT.get(),
                    NeoForgeBlockRegistry.CYAN_GLAZED_FLOWER_ENTITY_POT.get(),
                    NeoForgeBlockRegistry.LIGHT_GRAY_GLAZED_FLOWER_ENTITY_POT.get(),
                    NeoForgeBlockRegistry.GRAY_GLAZED_FLOWER_ENTITY_POT.get(),
                    NeoForgeBlockRegistry.PINK_GLAZED_FLOWER_ENTITY_POT.get(),
                    NeoForgeBlockRegistry.LIME_GLAZED_FLOWER_ENTITY_POT.get(),
                    NeoForgeBlockRegistry.YELLOW_GLAZED_FLOWER_ENTITY_POT.get(),
                    NeoForgeBlockRegistry.LIGHT_BLUE_GLAZED_FLOWER_ENTITY_POT.get(),
                    NeoForgeBlockRegistry.MAGENTA_GLAZED_FLOWER_ENTITY_POT.get(),
                    NeoForgeBlockRegistry.ORANGE_GLAZED_FLOWER_ENTITY_POT.get(),
                    NeoForgeBlockRegistry.WHITE_GLAZED_FLOWER_ENTITY_POT.get(),
                    NeoForgeBlockRegistry.BLACK_FLOWER_ENTITY_POT.get(),
                    NeoForgeBlockRegistry.RED_FLOWER_ENTITY_POT.get(),
                    NeoForgeBlockRegistry.GREEN_FLOWER_ENTITY_POT.get(),
                    NeoForgeBlockRegistry.BROWN_FLOWER_ENTITY_POT.get(),
                    NeoForgeBlockRegistry.BLUE_FLOWER_ENTITY_POT.get(),
                    NeoForgeBlockRegistry.PURPLE_FLOWER_ENTITY_POT.get(),
                    NeoForgeBlockRegistry.CYAN_FLOWER_ENTITY_POT.get(),
                    NeoForgeBlockRegistry.LIGHT_GRAY_FLOWER_ENTITY_POT.get(),
                    NeoForgeBlockRegistry.GRAY_FLOWER_ENTITY_POT.get(),
                    NeoForgeBlockRegistry.PINK_FLOWER_ENTITY_POT.get(),
                    NeoForgeBlockRegistry.LIME_FLOWER_ENTITY_POT.get(),
                    NeoForgeBlockRegistry.YELLOW_FLOWER_ENTITY_POT.get(),
                    NeoForgeBlockRegistry.LIGHT_BLUE_FLOWER_ENTITY_POT.get(),
                    NeoForgeBlockRegistry.MAGENTA_FLOWER_ENTITY_POT.get(),
                    NeoForgeBlockRegistry.ORANGE_FLOWER_ENTITY_POT.get(),
                    NeoForgeBlockRegistry.WHITE_FLOWER_ENTITY_POT.get()
            })
            );
}
