// Stand-in for Minecraft's ModelTemplates: templates on the game's own parent models.
package net.minecraft.client.data.models.model;

import java.util.Optional;

import net.minecraft.resources.Identifier;

public final class ModelTemplates {
    /** A flat item drawn from its layer0 texture. */
    public static final ModelTemplate FLAT_ITEM = new ModelTemplate(Optional.of(Identifier.withDefaultNamespace("item/generated")), Optional.empty(), TextureSlot.LAYER0);

    private ModelTemplates() {}

    /** A template on the game's block model minecraft:block/<name>. */
    public static ModelTemplate create(String name, TextureSlot... requiredSlots) {
        return new ModelTemplate(Optional.of(Identifier.withDefaultNamespace("block/" + name)), Optional.empty(), requiredSlots);
    }
}
