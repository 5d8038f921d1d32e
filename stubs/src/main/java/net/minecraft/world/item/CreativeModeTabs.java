// Stand-in for Minecraft's CreativeModeTabs: the tab keys, and the contents each tab was built with.
package net.minecraft.world.item;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BiConsumer;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public final class CreativeModeTabs {
    public static final ResourceKey<CreativeModeTab> NATURAL_BLOCKS = key("natural_blocks");
    public static final ResourceKey<CreativeModeTab> FUNCTIONAL_BLOCKS = key("functional_blocks");
    private static final Map<ResourceKey<CreativeModeTab>, List<Item>> CONTENTS = new LinkedHashMap<>();

    private CreativeModeTabs() {}

    private static ResourceKey<CreativeModeTab> key(String name) {
        return ResourceKey.create(Registries.CREATIVE_MODE_TAB, ResourceLocation.withDefaultNamespace(name));
    }

    /** Builds every tab anew; the loader hands each tab's output to the mods (its tab contents event). */
    public static void buildAllTabContents(BiConsumer<ResourceKey<CreativeModeTab>, CreativeModeTab.Output> loaderHook) {
        for (ResourceKey<CreativeModeTab> tab : List.of(NATURAL_BLOCKS, FUNCTIONAL_BLOCKS)) {
            List<Item> items = new ArrayList<>();
            loaderHook.accept(tab, item -> items.add(item.asItem()));
            CONTENTS.put(tab, items);
        }
    }

    public static List<Item> contents(ResourceKey<CreativeModeTab> tab) {
        return CONTENTS.getOrDefault(tab, List.of());
    }
}
