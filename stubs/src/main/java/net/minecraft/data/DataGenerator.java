// Stand-in for Minecraft's DataGenerator: runs its providers in order and writes their files as pretty-printed JSON.
package net.minecraft.data;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

public class DataGenerator {
    private static final Gson GSON = new GsonBuilder().setPrettyPrinting().disableHtmlEscaping().create();

    private final Path outputFolder;
    private final PackOutput packOutput;
    private final List<DataProvider> providers = new ArrayList<>();

    public DataGenerator(Path outputFolder) {
        this.outputFolder = outputFolder.toAbsolutePath().normalize();
        this.packOutput = new PackOutput(this.outputFolder);
    }

    public PackOutput getPackOutput() {
        return packOutput;
    }

    /** Adds the provider to this run when run is true. */
    public <T extends DataProvider> T addProvider(boolean run, T provider) {
        if (run) {
            providers.add(provider);
        }
        return provider;
    }

    /**
     * Runs each provider in the order added and returns how many files were written of each kind, by kind name:
     * the folder of the file below assets/<namespace>/ or data/<namespace>/, such as "models/block".
     */
    public Map<String, Integer> run() throws IOException {
        Map<String, Integer> written = new TreeMap<>();
        CachedOutput output = (path, json) -> {
            Path file = path.toAbsolutePath().normalize();
            Path relative = outputFolder.relativize(file);
            Files.createDirectories(file.getParent());
            Files.writeString(file, GSON.toJson(json) + "\n", StandardCharsets.UTF_8);
            String kind = relative.subpath(2, relative.getNameCount() - 1).toString().replace('\\', '/');
            written.merge(kind, 1, Integer::sum);
        };
        for (DataProvider provider : providers) {
            provider.run(output);
        }
        return Collections.unmodifiableMap(written);
    }
}
