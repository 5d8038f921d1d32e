/*
 * Defines block tag keys in the fpplus namespace; PLANTS names fpplus:plants, whose members come
 * from data pack tag files.
 */
package com.belretra.flowerpotsplus;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.BlockTags;
import net.minecraft.tags.TagKey;
import net.minecraft.world.level.block.Block;

public class FPPTags {
    public static TagKey<Block> PLANTS = mod("plants");

    private static TagKey<Block> mod(String path) {
        return BlockTags.create(ResourceLocation.fromNamespaceAndPath("fpplus", path));
    }
}
