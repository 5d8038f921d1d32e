/*
 * Defines the fpplus:plants item tag; the right-click handler lets only its members go into an
 * empty IFlowerPot.
 */
package com.belretra.fpplus;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Item;

public class FPPTags {
    public static TagKey<Item> PLANTS = mod("plants");

    private static TagKey<Item> mod(String path) {
        return TagKey.create(Registries.ITEM, ResourceLocation.fromNamespaceAndPath("fpplus", path));
    }
}
