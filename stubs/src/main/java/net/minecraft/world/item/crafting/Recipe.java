// Stand-in for Minecraft's Recipe: only the type that recipe keys are made of.
package net.minecraft.world.item.crafting;

public interface Recipe<T> {
}
