/*
 * Verifies remapped output against the class headers held by a ClassIndex and collects each
 * problem as a message in errors rather than stopping at the first. check scans one class file for
 * type names, member references and duplicate declarations. checkMapping confirms that each real
 * name the Mapping lists exists, and checkImplementations looks for abstract methods a concrete
 * project class leaves unimplemented. Member existence is resolved by hasMethod and hasField,
 * which climb supertypes through the index with a seen set so diamond or cyclic hierarchies end.
 * Classes under an ignore prefix are treated as present when the index cannot find them.
 */
package remap;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.ClassVisitor;
import org.objectweb.asm.FieldVisitor;
import org.objectweb.asm.Handle;
import org.objectweb.asm.MethodVisitor;
import org.objectweb.asm.Opcodes;
import org.objectweb.asm.commons.Remapper;

/**
 * After the remap: every class, field and method that a project class references must exist in
 * the project or on the runtime class path (library jars, JDK); no stub name may be left; no
 * concrete project class may miss an implementation of an abstract library method (a method that
 * should have been renamed to override it); no class may declare a member twice.
 */
final class LinkCheck {
    private final Mapping m;
    private final ClassIndex index;
    private final List<String> ignore;
    /**
     * A TreeSet, so messages print sorted and a problem reported from several places appears once.
     */
    final Set<String> errors = new TreeSet<>();

    LinkCheck(Mapping m, ClassIndex index, List<String> ignore) { this.m = m; this.index = index; this.ignore = ignore; }

    private boolean ignored(String cls) {
        for (String p : ignore) if (cls.startsWith(p)) return true;
        return false;
    }

    void check(byte[] bytes) {
        ClassReader cr = new ClassReader(bytes);
        String self = cr.getClassName();
        // 1. every class name anywhere in the class (descriptors, signatures, instructions, ...)
        Set<String> types = new HashSet<>();
        // An identity remapper: ClassRemapper routes every class name through map, so this records
        // them without changing what it feeds onward.
        Remapper recorder = new Remapper() {
            @Override public String map(String name) { types.add(name); return name; }
        };
        // 2. member references
        List<String[]> refs = new ArrayList<>(); // kind, owner, name, desc
        // Keys carry an F or M prefix so a field and a method with the same name and descriptor
        // text are not taken for duplicates of each other.
        Set<String> declared = new HashSet<>();
        ClassVisitor refCollector = new ClassVisitor(Opcodes.ASM9) {
            @Override public FieldVisitor visitField(int a, String n, String d, String s, Object v) {
                if (!declared.add("F" + n + ":" + d)) errors.add("duplicate field " + self + "." + n + ":" + d);
                return null;
            }
            @Override public MethodVisitor visitMethod(int a, String n, String d, String s, String[] e) {
                if (!declared.add("M" + n + d)) errors.add("duplicate method " + self + "." + n + d);
                return new MethodVisitor(Opcodes.ASM9) {
                    @Override public void visitFieldInsn(int op, String o, String n2, String d2) { refs.add(new String[] {"F", o, n2, d2}); }
                    @Override public void visitMethodInsn(int op, String o, String n2, String d2, boolean itf) { refs.add(new String[] {"M", o, n2, d2}); }
                    @Override public void visitInvokeDynamicInsn(String n2, String d2, Handle bsm, Object... args) {
                        handle(bsm);
                        for (Object arg : args) if (arg instanceof Handle) handle((Handle) arg);
                    }
                    @Override public void visitLdcInsn(Object v) { if (v instanceof Handle) handle((Handle) v); }
                    private void handle(Handle h) {
                        // Handle tags 1 to 4 are the field get and put kinds; all higher tags
                        // refer to methods.
                        boolean field = h.getTag() <= Opcodes.H_PUTSTATIC;
                        refs.add(new String[] {field ? "F" : "M", h.getOwner(), h.getName(), h.getDesc()});
                    }
                };
            }
        };
        cr.accept(new org.objectweb.asm.commons.ClassRemapper(refCollector, recorder), 0);

        for (String t : types) {
            if (t.charAt(0) == '[') continue;
            // A stub name still present means the remap left it; identity stub entries are not
            // keys of classes and so are not reported here.
            if (m.classes.containsKey(t)) errors.add("stub class left unmapped: " + t + " (in " + self + ")");
            else if (index.get(t) == null && !ignored(t)) errors.add("missing class " + t + " (in " + self + ")");
        }
        for (String[] r : refs) {
            String owner = r[1];
            // MethodHandle and VarHandle invocations are signature-polymorphic, so their call
            // descriptors match no declared method and are skipped.
            if (owner.charAt(0) == '[' || owner.equals("java/lang/invoke/MethodHandle") || owner.equals("java/lang/invoke/VarHandle")) continue;
            if (index.get(owner) == null) continue; // reported above unless ignored
            boolean ok = r[0].equals("M") ? hasMethod(owner, r[2] + r[3], new HashSet<>()) : hasField(owner, r[2] + ":" + r[3], new HashSet<>());
            if (!ok) errors.add("missing " + (r[0].equals("M") ? "method " : "field ") + owner + "." + r[2] + (r[0].equals("M") ? "" : ":") + r[3] + " (in " + self + ")");
        }
    }

    /** Every class on the left of the mapping, and every member line, must exist in the real jars (exact descriptor, supertypes looked up). */
    void checkMapping() {
        for (String[] r : m.realRefs) {
            String cls = r[2].replace('/', '.');
            if (index.get(r[2]) == null) {
                if (!ignored(r[2])) errors.add("mapping " + r[0] + ": no class " + cls + " in the real jars");
            } else if (r[1].equals("M") ? !hasMethod(r[2], r[3], new HashSet<>()) : r[1].equals("F") && !hasField(r[2], r[3], new HashSet<>())) {
                errors.add("mapping " + r[0] + ": " + cls + " has no " + (r[1].equals("M") ? "method " : "field ") + r[3]);
            }
        }
    }

    /** A concrete project class must implement every abstract method of its supertypes. */
    void checkImplementations() {
        for (ClassIndex.Info c : index.projectClasses()) {
            if ((c.access & (Opcodes.ACC_ABSTRACT | Opcodes.ACC_INTERFACE)) != 0) continue;
            Set<String> abstracts = new TreeSet<>();
            collectAbstract(c, abstracts, new HashSet<>());
            for (String nd : abstracts) {
                // An entry such as java/lang/Runnable run()V splits at the space into owner
                // java/lang/Runnable and member run()V for the message.
                if (!implemented(c, nd)) errors.add("class " + c.name + " does not implement abstract " + nd.substring(nd.indexOf(' ') + 1) + " of " + nd.substring(0, nd.indexOf(' ')));
            }
        }
    }

    private void collectAbstract(ClassIndex.Info i, Set<String> out, Set<String> seen) {
        if (!seen.add(i.name)) return;
        // Every abstract method anywhere in the hierarchy is gathered, even one a subtype in
        // between already implements; implemented settles that afterwards.
        i.methods.forEach((nd, acc) -> { if ((acc & Opcodes.ACC_ABSTRACT) != 0) out.add(i.name + " " + nd); });
        for (String s : index.supers(i)) { ClassIndex.Info si = index.get(s); if (si != null) collectAbstract(si, out, seen); }
    }

    private boolean implemented(ClassIndex.Info c, String ownerAndNd) {
        String nd = ownerAndNd.substring(ownerAndNd.indexOf(' ') + 1);
        // Only the superclass chain can supply an inherited concrete body here; interfaces are
        // left to hasDefault.
        for (ClassIndex.Info i = c; i != null; i = i.superName == null ? null : index.get(i.superName)) {
            Integer acc = i.methods.get(nd);
            if (acc != null && (acc & Opcodes.ACC_ABSTRACT) == 0) return true;
        }
        return hasDefault(c, nd, new HashSet<>());
    }

    private boolean hasDefault(ClassIndex.Info i, String nd, Set<String> seen) {
        if (i == null || !seen.add(i.name)) return false;
        Integer acc = i.methods.get(nd);
        // A default method is a non-abstract, non-static interface method; static interface
        // methods are not inherited, so they do not count.
        if (i.isInterface() && acc != null && (acc & (Opcodes.ACC_ABSTRACT | Opcodes.ACC_STATIC)) == 0) return true;
        // Supertypes include superclasses, so defaults reached through interfaces of an ancestor
        // class are found too.
        for (String s : index.supers(i)) if (hasDefault(index.get(s), nd, seen)) return true;
        return false;
    }

    private boolean hasMethod(String cls, String nd, Set<String> seen) {
        if (!seen.add(cls)) return false;
        ClassIndex.Info i = index.get(cls);
        // An unknown class outside the ignore prefixes yields false, so a reference through it
        // counts as missing.
        if (i == null) return ignored(cls); // unknown, ignored library: assume present
        if (i.methods.containsKey(nd)) return true;
        if (nd.startsWith("<init>")) return false; // constructors are not inherited
        for (String s : index.supers(i)) if (hasMethod(s, nd, seen)) return true;
        // Interface headers are searched for Object members as well, since an interface type can
        // own a call to a method Object declares.
        return i.isInterface() && hasMethod("java/lang/Object", nd, seen);
    }

    private boolean hasField(String cls, String nd, Set<String> seen) {
        if (!seen.add(cls)) return false;
        ClassIndex.Info i = index.get(cls);
        if (i == null) return ignored(cls);
        if (i.fields.containsKey(nd)) return true;
        // Superinterfaces are searched too, which finds constants inherited from interfaces.
        for (String s : index.supers(i)) if (hasField(s, nd, seen)) return true;
        return false;
    }
}
