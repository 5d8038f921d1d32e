/*
 * Generates en_us display names for every item in POT_ITEMS, built from each item's registry path.
 */
package com.belretra.fpplus.datagen;

import com.belretra.fpplus.ForgeBlockRegistry;

import net.minecraft.data.PackOutput;
import net.minecraft.world.item.Item;
import net.minecraftforge.common.data.LanguageProvider;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

import org.apache.commons.lang3.text.WordUtils;

public class LangUS extends LanguageProvider {

    public LangUS(PackOutput output) {
        super(output, "fpplus", "en_us");
    }

    @Override
    protected void addTranslations() {
        for (RegistryObject<Item> item : ForgeBlockRegistry.POT_ITEMS.getEntries()) {
            // Turns the path into words, so light_blue_flower_pot becomes "Light Blue Flower Pot".
            add(item.get(), WordUtils.capitalizeFully(name(item.get()).replace("_", " ")));
        }
    }

    private String name(Item item) {
        return ForgeRegistries.ITEMS.getKey(item).getPath();
    }
}
