package remap;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import org.objectweb.asm.ClassVisitor;
import org.objectweb.asm.Handle;
import org.objectweb.asm.MethodVisitor;
import org.objectweb.asm.Opcodes;
import org.objectweb.asm.Type;
import org.objectweb.asm.commons.ClassRemapper;
import org.objectweb.asm.commons.MethodRemapper;
import org.objectweb.asm.commons.Remapper;

/**
 * Stub names -> real names. Member lookups climb the supertypes (project classes as compiled,
 * library classes from the jars), so a reference whose owner is a project subclass, and a method
 * that a project class declares to implement a stub interface method, are renamed too.
 */
final class StubRemapper extends Remapper {
    private final Mapping m;
    private final ClassIndex index;
    private final Map<String, String> memo = new HashMap<>();

    StubRemapper(Mapping m, ClassIndex index) { this.m = m; this.index = index; }

    @Override
    public String map(String internalName) {
        String r = m.classes.get(internalName);
        if (r != null) return r;
        int d = internalName.lastIndexOf('$'); // u0/Composer$Companion when only u0/Composer is mapped
        if (d > 0) {
            String outer = m.classes.get(internalName.substring(0, d));
            if (outer != null) return outer + internalName.substring(d);
        }
        return internalName;
    }

    @Override
    public String mapMethodName(String owner, String name, String desc) {
        if (name.charAt(0) == '<' || owner.charAt(0) == '[' || !m.methodNames.contains(name)) return name;
        String r = find(map(owner), name + mapMethodDesc(desc), true, new HashSet<>());
        return r == null ? name : r;
    }

    @Override
    public String mapFieldName(String owner, String name, String desc) {
        if (!m.fieldNames.contains(name)) return name;
        String r = find(map(owner), name + ":" + mapDesc(desc), false, new HashSet<>());
        return r == null ? name : r;
    }

    /** Looks for a mapping entry on cls, then on its supertypes (names mapped to real first). */
    private String find(String cls, String member, boolean method, Set<String> seen) {
        if (!seen.add(cls)) return null;
        String key = cls + "." + member;
        if (memo.containsKey(key)) return memo.get(key);
        String r = (method ? m.methods : m.fields).get(key);
        if (r == null) {
            ClassIndex.Info i = index.get(cls);
            if (i != null) {
                for (String s : index.supers(i)) {
                    r = find(map(s), member, method, seen);
                    if (r != null) break;
                }
            }
        }
        memo.put(key, r);
        return r;
    }

    /** ClassRemapper whose method visitors also rename lambda (LambdaMetafactory) method names. */
    static ClassVisitor classRemapper(ClassVisitor next, Remapper r) {
        // two stub names of one real interface (ac.a_2 and ac.Function0) implemented together become one
        ClassVisitor distinctInterfaces = new ClassVisitor(Opcodes.ASM9, next) {
            @Override
            public void visit(int version, int access, String name, String sig, String sup, String[] itf) {
                if (itf != null) itf = new java.util.LinkedHashSet<>(java.util.Arrays.asList(itf)).toArray(new String[0]);
                super.visit(version, access, name, sig, sup, itf);
            }
        };
        return new ClassRemapper(Opcodes.ASM9, distinctInterfaces, r) {
            @Override
            public void visitInnerClass(String name, String outerName, String innerName, int access) {
                // a stub nested in a stub of the same real class (n0.a_2$a_3 and n0.a_2, both Icons) is no nesting once renamed
                if (outerName != null && remapper.mapType(name).equals(remapper.mapType(outerName))) return;
                super.visitInnerClass(name, outerName, innerName, access);
            }

            @Override
            protected MethodVisitor createMethodRemapper(MethodVisitor mv) {
                return new MethodRemapper(Opcodes.ASM9, mv, remapper) {
                    @Override
                    public void visitInvokeDynamicInsn(String name, String desc, Handle bsm, Object... args) {
                        if (bsm.getOwner().equals("java/lang/invoke/LambdaMetafactory") && args.length > 0 && args[0] instanceof Type) {
                            // name is the interface method; the interface is the call site's return type
                            String itf = Type.getReturnType(desc).getInternalName();
                            name = remapper.mapMethodName(itf, name, ((Type) args[0]).getDescriptor());
                        }
                        super.visitInvokeDynamicInsn(name, desc, bsm, args);
                    }
                };
            }
        };
    }
}
