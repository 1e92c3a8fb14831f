// The stand-in host's resource reading: files under a folder of every classpath directory, as resource and data packs are read.
package standin;

import java.io.*;
import java.net.*;
import java.nio.file.*;
import java.util.*;
import java.util.stream.Stream;

import net.minecraft.resources.ResourceLocation;

public final class Classpath {
    public static ClassLoader loader() { return Thread.currentThread().getContextClassLoader(); }

    public static Map<String, Path> files(String dir) {
        Map<String, Path> found = new TreeMap<>();
        try {
            for (URL url : Collections.list(loader().getResources(dir))) {
                Path root = Path.of(url.toURI());
                try (Stream<Path> walk = Files.walk(root)) {
                    // For a repeated path the first classpath root wins, where Minecraft gives the
                    // later, higher pack priority.
                    walk.filter(Files::isRegularFile).forEach(file -> found.putIfAbsent(root.relativize(file).toString().replace('\\', '/'), file));
                }
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        } catch (URISyntaxException e) {
            throw new IllegalStateException(e);
        }
        return found;
    }

    public static void requireAsset(ResourceLocation texture) {
        if (loader().getResource("assets/" + texture.m_135827_() + "/" + texture.m_135815_()) == null) throw new IllegalStateException("Missing texture " + texture);
    }
}
