// Stand-in for Minecraft's FeatureFlagRegistry: the feature flags there are.
package net.minecraft.world.flag;

import java.util.Set;

import net.minecraft.resources.ResourceLocation;

public final class FeatureFlagRegistry {
    private final Set<ResourceLocation> flags;

    FeatureFlagRegistry(Set<ResourceLocation> flags) {
        this.flags = Set.copyOf(flags);
    }

    public FeatureFlagSet allFlags() {
        return new FeatureFlagSet(flags);
    }
}
