// Stand-in for Forge's LanguageProvider: a mod's translations in one locale. Forge and NeoForge share this
// provider, so the stand-in keeps one implementation, NeoForge's.
package net.minecraftforge.common.data;

import net.minecraft.data.PackOutput;

public abstract class LanguageProvider extends net.neoforged.neoforge.common.data.LanguageProvider {
    public LanguageProvider(PackOutput output, String modid, String locale) {
        super(output, modid, locale);
    }
}
