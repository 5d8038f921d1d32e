// Stand-in for Minecraft's IntrinsicHolderTagsProvider (Forge's constructor): collects tags of values that
// know their own keys. Nothing in the mod starts it, so it only keeps what it is given.
package net.minecraft.data.tags;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CompletableFuture;
import java.util.function.Function;

import net.minecraft.core.HolderLookup;
import net.minecraft.core.Registry;
import net.minecraft.data.PackOutput;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraftforge.common.data.ExistingFileHelper;

public abstract class IntrinsicHolderTagsProvider<T> {
    private final Function<T, ResourceKey<T>> keyExtractor;
    private final Map<TagKey<T>, IntrinsicTagAppender<T>> tags = new LinkedHashMap<>();

    public IntrinsicHolderTagsProvider(PackOutput output, ResourceKey<? extends Registry<T>> registryKey, CompletableFuture<HolderLookup.Provider> lookupProvider,
            Function<T, ResourceKey<T>> keyExtractor, String modId, ExistingFileHelper existingFileHelper) {
        this.keyExtractor = keyExtractor;
    }

    protected abstract void addTags(HolderLookup.Provider provider);

    protected IntrinsicTagAppender<T> tag(TagKey<T> tag) {
        return tags.computeIfAbsent(tag, t -> new IntrinsicTagAppender<>(keyExtractor));
    }

    /** Adds values to a tag, by the keys the values know. */
    public static class IntrinsicTagAppender<T> {
        private final Function<T, ResourceKey<T>> keyExtractor;
        private final List<ResourceLocation> values = new ArrayList<>();

        IntrinsicTagAppender(Function<T, ResourceKey<T>> keyExtractor) {
            this.keyExtractor = keyExtractor;
        }

        public IntrinsicTagAppender<T> add(T value) {
            values.add(keyExtractor.apply(value).location());
            return this;
        }
    }
}
