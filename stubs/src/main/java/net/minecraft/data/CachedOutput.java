// Stand-in for Minecraft's CachedOutput: what a data provider writes its files through during one run.
package net.minecraft.data;

import java.io.IOException;
import java.nio.file.Path;

import com.google.gson.JsonElement;

public interface CachedOutput {
    /** Writes the JSON, pretty-printed, to the file at path (below the generator's output folder). */
    void writeJson(Path path, JsonElement json) throws IOException;
}
