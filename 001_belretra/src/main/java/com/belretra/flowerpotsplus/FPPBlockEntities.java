/*
 * Creates a deferred register for block entity types in the fpplus namespace; this class adds no
 * entries to it.
 */
package com.belretra.flowerpotsplus;

import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;

public class FPPBlockEntities {

    public static final DeferredRegister<BlockEntityType<?>> BLOCK_ENTITIES = DeferredRegister.create(ForgeRegistries.BLOCK_ENTITY_TYPES, "fpplus");
}
