// Stand-in for Minecraft's DataProvider: one kind of generated files; runs once per data generator run.
package net.minecraft.data;

import java.io.IOException;

public interface DataProvider {
    void run(CachedOutput output) throws IOException;

    /** The provider's name; the names in one generator are unique. */
    String getName();
}
