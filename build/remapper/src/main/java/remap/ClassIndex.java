/*
 * Indexes class headers (name, supertypes, access flags, declared member keys) so member lookups
 * can climb type hierarchies without loading classes. Headers come from three sources with fixed
 * precedence in get: project classes added through addProject, then class-path entries, then the
 * JDK through the platform class loader. Class directories on the path are parsed eagerly in the
 * constructor. Jar entries are only recorded with their open ZipFile and parsed on first request.
 * After that, results, including misses, are memoized in cache. read parses a header alone,
 * skipping bytecode, debug info and frames.
 */
package remap;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.ClassVisitor;
import org.objectweb.asm.FieldVisitor;
import org.objectweb.asm.MethodVisitor;
import org.objectweb.asm.Opcodes;

/** Headers (supertypes, members) of the project classes, the library jars and the JDK. */
final class ClassIndex {
    static final class Info {
        String name;
        String superName;
        String[] interfaces;
        int access;
        final Map<String, Integer> methods = new HashMap<>(); // name + desc -> access
        final Map<String, Integer> fields = new HashMap<>(); // name + ':' + desc -> access
        boolean isInterface() { return (access & Opcodes.ACC_INTERFACE) != 0; }
    }

    private final Map<String, Info> project = new HashMap<>();
    private final Map<String, ZipFile> jarOf = new HashMap<>();
    /**
     * Parsed class-path headers by internal name; a null value records that a name was looked up
     * and found nowhere.
     */
    private final Map<String, Info> cache = new HashMap<>();

    ClassIndex(List<Path> classpath) throws IOException {
        for (Path p : classpath) {
            if (Files.isDirectory(p)) {
                // a class directory on the class path (not the one being remapped): index lazily too
                try (var s = Files.walk(p)) {
                    for (Path f : (Iterable<Path>) s::iterator) {
                        if (f.toString().endsWith(".class")) {
                            Info i = read(Files.readAllBytes(f));
                            // Skipping names an earlier jar already claimed, and using putIfAbsent
                            // against earlier directories, keeps first-on-the-path precedence
                            // across both kinds of entry.
                            if (!jarOf.containsKey(i.name)) cache.putIfAbsent(i.name, i);
                        }
                    }
                }
                continue;
            }
            if (!Files.isRegularFile(p)) continue;
            // The ZipFile stays open for the lifetime of the index, because get reads entries from
            // it later.
            ZipFile z = new ZipFile(p.toFile());
            for (Enumeration<? extends ZipEntry> e = z.entries(); e.hasMoreElements(); ) {
                String n = e.nextElement().getName();
                if (n.endsWith(".class") && !n.startsWith("META-INF/")) {
                    // Strips the six characters of .class, so a/B.class becomes the internal name
                    // a/B.
                    jarOf.putIfAbsent(n.substring(0, n.length() - 6), z); // first on the path wins
                }
            }
        }
    }

    void addProject(byte[] bytes) { Info i = read(bytes); project.put(i.name, i); }

    boolean isProject(String name) { return project.containsKey(name); }

    Iterable<Info> projectClasses() { return project.values(); }

    /** null when the class is nowhere (project, jars, JDK). */
    Info get(String name) {
        Info i = project.get(name);
        if (i != null) return i;
        // containsKey rather than a null check, so a cached miss returns null without searching
        // the jars and JDK again.
        if (cache.containsKey(name)) return cache.get(name);
        try {
            byte[] b = null;
            ZipFile z = jarOf.get(name);
            if (z != null) {
                try (InputStream in = z.getInputStream(z.getEntry(name + ".class"))) { b = in.readAllBytes(); }
            } else {
                try (InputStream in = ClassLoader.getPlatformClassLoader().getResourceAsStream(name + ".class")) {
                    if (in != null) b = in.readAllBytes();
                }
            }
            i = b == null ? null : read(b);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        cache.put(name, i);
        return i;
    }

    /** Direct supertypes: superclass first, then interfaces. */
    List<String> supers(Info i) {
        List<String> l = new ArrayList<>();
        if (i.superName != null) l.add(i.superName);
        for (String s : i.interfaces) l.add(s);
        return l;
    }

    static Info read(byte[] bytes) {
        Info info = new Info();
        new ClassReader(bytes).accept(new ClassVisitor(Opcodes.ASM9) {
            @Override public void visit(int v, int access, String name, String sig, String sup, String[] itf) {
                // A missing interface array becomes empty so supers can iterate it without a null
                // check; superName stays null only when the class file names no superclass.
                info.name = name; info.access = access; info.superName = sup; info.interfaces = itf == null ? new String[0] : itf;
            }
            @Override public FieldVisitor visitField(int access, String name, String desc, String sig, Object value) {
                info.fields.put(name + ":" + desc, access); return null;
            }
            @Override public MethodVisitor visitMethod(int access, String name, String desc, String sig, String[] ex) {
                info.methods.put(name + desc, access); return null;
            }
        }, ClassReader.SKIP_CODE | ClassReader.SKIP_DEBUG | ClassReader.SKIP_FRAMES);
        return info;
    }
}
