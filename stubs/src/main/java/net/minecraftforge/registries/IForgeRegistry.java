// Stand-in for Forge's IForgeRegistry: Forge's view of one of the game's registries.
package net.minecraftforge.registries;

import java.util.Collection;
import java.util.List;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceLocation;

@FunctionalInterface
public interface IForgeRegistry<T> {
    Registry<T> registry();

    default ResourceLocation getKey(T value) {
        return registry().getKey(value);
    }

    default Collection<T> getValues() {
        return List.copyOf(registry().stream().toList());
    }
}
