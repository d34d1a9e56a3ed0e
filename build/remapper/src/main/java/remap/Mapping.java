package remap;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Reads a mapping in ProGuard/R8 "mapping.txt" syntax, real names on the left, the names the
 * decompiled code uses on the right:
 *
 * <pre>
 * kotlin.jvm.functions.Function2 -> ac.Function2:
 *     java.lang.Object invoke(java.lang.Object,java.lang.Object) -> q
 * androidx.compose.ui.Modifier -> androidx.compose.ui.Modifier:
 *     androidx.compose.ui.Modifier$Companion Companion -> a_5
 * </pre>
 *
 * Member types are written with REAL class names (as javap prints them), so aliases (two stub
 * names for one real class) share member entries. Lookups are keyed by real owner, stub member
 * name and real descriptor.
 */
final class Mapping {
    /** stub internal name -> real internal name, only where they differ. */
    final Map<String, String> classes = new HashMap<>();
    /** every stub class named on a right-hand side (also identity "shadow" entries). */
    final Set<String> stubClasses = new HashSet<>();
    /** realOwner + '.' + stubName + realDesc -> realName */
    final Map<String, String> methods = new HashMap<>();
    /** realOwner + '.' + stubName + ':' + realDesc -> realName */
    final Map<String, String> fields = new HashMap<>();
    final Set<String> methodNames = new HashSet<>();
    final Set<String> fieldNames = new HashSet<>();
    /** what each line names on the real side, for the check against the jars: {file:line, kind C/M/F, owner, member} */
    final List<String[]> realRefs = new ArrayList<>();

    /** A mapping file, or a folder of them (every *.txt in it, one library area a file). */
    static Mapping read(Path file) throws IOException {
        Mapping m = new Mapping();
        if (Files.isDirectory(file)) {
            try (java.util.stream.Stream<Path> s = Files.list(file)) {
                for (Path f : (Iterable<Path>) s.filter(f -> f.toString().endsWith(".txt")).sorted()::iterator) m.readFile(f);
            }
        } else {
            m.readFile(file);
        }
        return m;
    }

    private void readFile(Path file) throws IOException {
        Mapping m = this;
        List<String> lines = Files.readAllLines(file);
        String realOwner = null;
        int no = 0;
        for (String raw : lines) {
            no++;
            String line = raw.strip();
            if (line.isEmpty() || line.startsWith("#")) continue;
            int arrow = line.indexOf(" -> ");
            if (arrow < 0) throw new IllegalArgumentException(file + ":" + no + ": no ' -> '");
            String left = line.substring(0, arrow).strip();
            String right = line.substring(arrow + 4).strip();
            if (!Character.isWhitespace(raw.charAt(0))) { // class line
                if (!right.endsWith(":")) throw new IllegalArgumentException(file + ":" + no + ": class line must end with ':'");
                String real = left.replace('.', '/');
                String stub = right.substring(0, right.length() - 1).strip().replace('.', '/');
                m.stubClasses.add(stub);
                if (!stub.equals(real)) {
                    String old = m.classes.put(stub, real);
                    if (old != null && !old.equals(real)) throw new IllegalArgumentException(file + ":" + no + ": " + stub + " mapped twice");
                }
                realOwner = real;
                m.realRefs.add(new String[] {file.getFileName() + ":" + no, "C", real, null});
                continue;
            }
            if (realOwner == null) throw new IllegalArgumentException(file + ":" + no + ": member before class");
            int sp = left.indexOf(' ');
            String type = left.substring(0, sp);
            String rest = left.substring(sp + 1).strip();
            int paren = rest.indexOf('(');
            String put;
            if (paren >= 0) { // method
                String realName = rest.substring(0, paren);
                String args = rest.substring(paren + 1, rest.lastIndexOf(')')).strip();
                StringBuilder d = new StringBuilder("(");
                if (!args.isEmpty()) for (String a : args.split(",")) d.append(desc(a.strip()));
                d.append(')').append(desc(type));
                m.realRefs.add(new String[] {file.getFileName() + ":" + no, "M", realOwner, realName + d});
                put = m.methods.put(realOwner + "." + right + d, realName);
                if (realName.equals(put)) put = null; // an alias block repeating an entry
                m.methodNames.add(right);
            } else { // field
                m.realRefs.add(new String[] {file.getFileName() + ":" + no, "F", realOwner, rest + ":" + desc(type)});
                put = m.fields.put(realOwner + "." + right + ":" + desc(type), rest);
                if (rest.equals(put)) put = null;
                m.fieldNames.add(right);
            }
            if (put != null) throw new IllegalArgumentException(file + ":" + no + ": duplicate member " + right);
        }
    }

    /** Java type name as javap prints it (java.lang.String, int[], a.B$C) to a descriptor. */
    static String desc(String t) {
        if (t.endsWith("[]")) return "[" + desc(t.substring(0, t.length() - 2));
        switch (t) {
            case "void": return "V";
            case "boolean": return "Z";
            case "byte": return "B";
            case "char": return "C";
            case "short": return "S";
            case "int": return "I";
            case "long": return "J";
            case "float": return "F";
            case "double": return "D";
            default: return "L" + t.replace('.', '/') + ";";
        }
    }
}
