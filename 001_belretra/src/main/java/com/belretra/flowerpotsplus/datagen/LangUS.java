/*
 * Generates the en_us language file, deriving a display name for each item registered in
 * FPPBlocks.POT_ITEMS from its registry path.
 */
package com.belretra.flowerpotsplus.datagen;

import com.belretra.flowerpotsplus.FPPBlocks;

import net.minecraft.data.PackOutput;
import net.minecraft.world.item.Item;
import net.minecraftforge.common.data.LanguageProvider;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

import org.apache.commons.lang3.text.WordUtils;

public class LangUS extends LanguageProvider {
    public LangUS(PackOutput output) { super(output, "fpplus", "en_us"); }

    @Override
    protected void addTranslations() {
        for (RegistryObject<Item> item : FPPBlocks.POT_ITEMS.getEntries()) {
            // Underscores become spaces and each word is capitalised, so a path such as
            // red_flower_pot becomes "Red Flower Pot".
            add(item.get(), WordUtils.capitalizeFully(name(item.get()).replace("_", " ")));
        }
    }

    private String name(Item item) {
        return ForgeRegistries.ITEMS.getKey(item).getPath();
    }
}
