// Stand-in for Minecraft's PackOutput: the folder a data generator run writes to, and where each file goes in it.
package net.minecraft.data;

import java.nio.file.Path;

import net.minecraft.resources.ResourceLocation;

public class PackOutput {
    private final Path outputFolder;

    public PackOutput(Path outputFolder) {
        this.outputFolder = outputFolder;
    }

    /** The file of an id: <output>/<assets or data>/<namespace>/<kind>/<path>.json. */
    public Path json(Target target, String kind, ResourceLocation id) {
        return outputFolder.resolve(target.folder).resolve(id.getNamespace()).resolve(kind).resolve(id.getPath() + ".json");
    }

    public enum Target {
        /** Client resources, under assets/. */
        RESOURCE_PACK("assets"),
        /** Server data, under data/. */
        DATA_PACK("data");

        private final String folder;

        Target(String folder) {
            this.folder = folder;
        }
    }
}
