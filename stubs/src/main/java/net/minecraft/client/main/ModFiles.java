// Stand-in for how NeoForge and Forge find a mod file: the class path entry (folder or jar) that holds the
// loader's mods.toml, read for its modId and scanned for its classes. A mod id found twice is taken from the
// entry that comes first on the class path, the one whose classes win there too.
package net.minecraft.client.main;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.net.JarURLConnection;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.jar.JarFile;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

public final class ModFiles {
    private static final Pattern MOD_ID = Pattern.compile("(?m)^\\s*modId\\s*=\\s*\"([a-z0-9_]+)\"");

    public record ModFile(String modId, List<Class<?>> classes) {
    }

    private ModFiles() {}

    /** The mod files that hold the given metadata file, one a mod id. */
    public static List<ModFile> find(String metadataFile) {
        ClassLoader loader = ModFiles.class.getClassLoader();
        Map<String, ModFile> mods = new LinkedHashMap<>();
        try {
            for (URL url : Collections.list(loader.getResources(metadataFile))) {
                String toml;
                try (InputStream in = url.openStream()) {
                    toml = new String(in.readAllBytes(), StandardCharsets.UTF_8);
                }
                Matcher matcher = MOD_ID.matcher(toml);
                if (!matcher.find()) {
                    throw new IllegalStateException(url + " names no modId");
                }
                if (!mods.containsKey(matcher.group(1))) {
                    mods.put(matcher.group(1), new ModFile(matcher.group(1), classes(url, metadataFile, loader)));
                }
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return new ArrayList<>(mods.values());
    }

    private static List<Class<?>> classes(URL metadata, String metadataFile, ClassLoader loader) throws IOException {
        List<String> names = new ArrayList<>();
        if (metadata.getProtocol().equals("jar")) {
            try (JarFile jar = new JarFile(((JarURLConnection) metadata.openConnection()).getJarFileURL().getPath())) {
                jar.stream().map(e -> e.getName()).filter(n -> n.endsWith(".class")).forEach(names::add);
            }
        } else {
            Path root;
            try {
                root = Path.of(metadata.toURI());
            } catch (URISyntaxException e) {
                throw new IOException(e);
            }
            for (int i = metadataFile.split("/").length; i > 0; i--) {
                root = root.getParent();
            }
            Path folder = root;
            try (Stream<Path> files = Files.walk(folder)) {
                files.filter(p -> p.toString().endsWith(".class")).forEach(p -> names.add(folder.relativize(p).toString().replace('\\', '/')));
            }
        }
        List<Class<?>> classes = new ArrayList<>();
        for (String name : names) {
            if (!name.endsWith("module-info.class")) {
                try {
                    classes.add(Class.forName(name.substring(0, name.length() - 6).replace('/', '.'), false, loader));
                } catch (ClassNotFoundException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
        return classes;
    }
}
