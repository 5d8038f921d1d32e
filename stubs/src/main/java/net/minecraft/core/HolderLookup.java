// Stand-in for Minecraft's HolderLookup: here only the Provider type that save, load and data generation pass on.
package net.minecraft.core;

public interface HolderLookup {
    /** The stand-in's registries are global (BuiltInRegistries), so a provider carries nothing more. */
    interface Provider {
    }
}
