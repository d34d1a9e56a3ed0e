package remap;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.attribute.FileTime;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.ClassWriter;

/**
 * remap + link check over a class directory, in place.
 * Args: CLASSES_DIR MAPPING_FILE CLASSPATH [ignore-prefix,...]
 * CLASSPATH: the runtime class path (library jars), File.pathSeparator-separated.
 */
public final class Main {
    public static void main(String[] args) throws Exception {
        Path classes = Paths.get(args[0]);
        Mapping mapping = Mapping.read(Paths.get(args[1]));
        List<Path> cp = new ArrayList<>();
        for (String e : args[2].split(File.pathSeparator)) {
            if (!e.isBlank() && !Paths.get(e).toAbsolutePath().normalize().equals(classes.toAbsolutePath().normalize())) cp.add(Paths.get(e));
        }
        List<String> ignore = args.length > 3 && !args[3].isBlank() ? List.of(args[3].split(",")) : List.of();

        List<Path> files;
        try (Stream<Path> s = Files.walk(classes)) {
            files = s.filter(f -> f.toString().endsWith(".class")).sorted().collect(Collectors.toList());
        }
        // A stamp keeps the remap idempotent when Maven runs it again over classes it already rewrote.
        Path stamp = classes.resolve(".remapped");
        FileTime done = Files.exists(stamp) ? Files.getLastModifiedTime(stamp) : FileTime.fromMillis(0);

        ClassIndex index = new ClassIndex(cp);
        LinkCheck mappingCheck = new LinkCheck(mapping, index, ignore); // before any project class joins the index
        mappingCheck.checkMapping();
        if (!mappingCheck.errors.isEmpty()) {
            mappingCheck.errors.forEach(e -> System.out.println("[link-check] ERROR " + e));
            throw new IllegalStateException("mapping check failed: " + mappingCheck.errors.size() + " line(s) name what the real jars lack");
        }
        List<Path> todo = new ArrayList<>();
        for (Path f : files) {
            byte[] b = Files.readAllBytes(f);
            String name = new ClassReader(b).getClassName();
            if (mapping.stubClasses.contains(name) && (mapping.classes.containsKey(name) || !index.isProject(name))) {
                // a stub that got compiled into the output: never ship it
                Files.delete(f);
                System.out.println("[remap] deleted compiled stub " + name);
                continue;
            }
            index.addProject(b);
            if (Files.getLastModifiedTime(f).compareTo(done) > 0) todo.add(f);
        }
        StubRemapper remapper = new StubRemapper(mapping, index);
        for (Path f : todo) {
            ClassReader cr = new ClassReader(Files.readAllBytes(f));
            ClassWriter cw = new ClassWriter(0);
            cr.accept(StubRemapper.classRemapper(cw, remapper), 0);
            Files.write(f, cw.toByteArray());
        }
        Files.write(stamp, new byte[0]);
        System.out.println("[remap] remapped " + todo.size() + " of " + files.size() + " classes");

        // link check over everything, with the project headers as rewritten
        ClassIndex after = new ClassIndex(cp);
        List<byte[]> all = new ArrayList<>();
        for (Path f : files) {
            if (!Files.exists(f)) continue;
            byte[] b = Files.readAllBytes(f);
            after.addProject(b);
            all.add(b);
        }
        LinkCheck check = new LinkCheck(mapping, after, ignore);
        for (byte[] b : all) check.check(b);
        check.checkImplementations();
        if (!check.errors.isEmpty()) {
            check.errors.forEach(e -> System.out.println("[link-check] ERROR " + e));
            // after fixing a stub or the mapping, rebuild from source: mvn clean ...
            throw new IllegalStateException("link check failed: " + check.errors.size() + " error(s)");
        }
        System.out.println("[link-check] OK: " + all.size() + " classes");
    }
}
