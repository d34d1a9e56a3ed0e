import java.io.IOException;
import java.nio.file.*;
import java.util.*;
import java.util.stream.*;

/**
 * Single-file program: java build/tools/SelectSources.java SRC_DIR LIST_FILE OUT_DIR
 * Copies every .java and .kt file under SRC_DIR to OUT_DIR, less those named in LIST_FILE (one path a line,
 * relative to SRC_DIR; '#' starts a comment). Those are the sources kept out of the build for now.
 */
public class SelectSources {
    public static void main(String[] args) throws IOException {
        Path src = Paths.get(args[0]), out = Paths.get(args[2]);
        Set<String> out_of_build = new HashSet<>();
        for (String line : Files.readAllLines(Paths.get(args[1]))) {
            line = line.replaceFirst("#.*", "").strip();
            if (!line.isEmpty()) out_of_build.add(line);
        }
        List<Path> files;
        try (Stream<Path> s = Files.walk(src)) {
            files = s.filter(p -> p.toString().endsWith(".java") || p.toString().endsWith(".kt")).sorted().collect(Collectors.toList());
        }
        Set<String> seen = new HashSet<>();
        int copied = 0;
        for (Path f : files) {
            String rel = src.relativize(f).toString().replace('\\', '/');
            seen.add(rel);
            if (out_of_build.contains(rel)) continue;
            Path to = out.resolve(rel);
            Files.createDirectories(to.getParent());
            Files.copy(f, to, StandardCopyOption.REPLACE_EXISTING, StandardCopyOption.COPY_ATTRIBUTES);
            copied++;
        }
        for (String rel : out_of_build) {
            if (!seen.contains(rel)) System.out.println("SelectSources: WARNING listed but not found: " + rel);
        }
        System.out.println("SelectSources: " + copied + " sources in the build, " + (files.size() - copied) + " out of it");
    }
}
