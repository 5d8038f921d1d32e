// Stand-in for Minecraft's FeatureFlags: the game's feature flags; this stand-in knows only the vanilla one.
package net.minecraft.world.flag;

import java.util.Set;

import net.minecraft.resources.ResourceLocation;

public final class FeatureFlags {
    public static final FeatureFlagRegistry REGISTRY = new FeatureFlagRegistry(Set.of(ResourceLocation.withDefaultNamespace("vanilla")));

    private FeatureFlags() {}
}
