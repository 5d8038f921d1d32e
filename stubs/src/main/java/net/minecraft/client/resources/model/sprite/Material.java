// Stand-in for Minecraft's Material: a texture (sprite) a model uses, by its id, such as minecraft:block/poppy.
package net.minecraft.client.resources.model.sprite;

import net.minecraft.resources.Identifier;

public record Material(Identifier sprite) {
}
