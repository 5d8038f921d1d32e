/*
 * Writes US English names for every pot item by turning its registry path into title case.
 * Underscores become spaces and each word is capitalized, so a path such as red_flower_pot reads
 * Red Flower Pot.
 */
package com.belretra.fpplus.datagen;

import com.belretra.fpplus.NeoForgeBlockRegistry;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.data.PackOutput;
import net.minecraft.world.item.Item;
import net.neoforged.neoforge.common.data.LanguageProvider;
import net.neoforged.neoforge.registries.DeferredHolder;

import org.apache.commons.lang3.text.WordUtils;

public class LangUS extends LanguageProvider {

    public LangUS(PackOutput output) {
        super(output, "fpplus", "en_us");
    }

    @Override
    protected void addTranslations() {
        for (DeferredHolder<Item, ? extends Item> item : NeoForgeBlockRegistry.POT_ITEMS.getEntries()) {
            add(item.get(), WordUtils.capitalizeFully(name(item.get()).replace("_", " ")));
        }
    }

    private String name(Item item) {
        return BuiltInRegistries.ITEM.getKey(item).getPath();
    }
}
